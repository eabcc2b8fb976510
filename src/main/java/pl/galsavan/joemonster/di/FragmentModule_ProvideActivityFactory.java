/*
 * Adapts FragmentModule.provideActivity to Dagger's Factory interface. Both get and the static
 * provideActivity call the module method and turn a null result into a NullPointerException
 * carrying the shown message. Nothing is cached here, so each get asks the module again.
 */
package pl.galsavan.joemonster.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.galsavan.joemonster.view.base.BaseView;

public final class FragmentModule_ProvideActivityFactory<T extends BaseView>
    implements Factory<AppCompatActivity> {
  private final FragmentModule<T> module;

  public FragmentModule_ProvideActivityFactory(FragmentModule<T> module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideActivity(module);
  }

  public static <T extends BaseView> FragmentModule_ProvideActivityFactory<T> create(
      FragmentModule<T> module) {
    return new FragmentModule_ProvideActivityFactory<T>(module);
  }

  public static <T extends BaseView> AppCompatActivity provideActivity(FragmentModule<T> instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
