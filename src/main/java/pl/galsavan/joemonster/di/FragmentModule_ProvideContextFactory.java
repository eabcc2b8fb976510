/*
 * Adapts FragmentModule.provideContext to Dagger's Factory. get delegates to the static
 * provideContext, which calls the module and throws NullPointerException if it returns null. No
 * value is kept in this class, so every get reads the fragment's host activity anew.
 */
package pl.galsavan.joemonster.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.galsavan.joemonster.view.base.BaseView;

public final class FragmentModule_ProvideContextFactory<T extends BaseView>
    implements Factory<Context> {
  private final FragmentModule<T> module;

  public FragmentModule_ProvideContextFactory(FragmentModule<T> module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static <T extends BaseView> FragmentModule_ProvideContextFactory<T> create(
      FragmentModule<T> module) {
    return new FragmentModule_ProvideContextFactory<T>(module);
  }

  public static <T extends BaseView> Context provideContext(FragmentModule<T> instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
