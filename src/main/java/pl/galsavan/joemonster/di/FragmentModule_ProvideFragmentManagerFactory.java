/*
 * Exposes FragmentModule.provideFragmentManager as a Dagger Factory. get passes the stored module
 * to the static provideFragmentManager, which calls the module and rejects a null manager with a
 * NullPointerException. The static method is public, so code that already holds a module can get a
 * manager without creating a factory.
 */
package pl.galsavan.joemonster.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.galsavan.joemonster.view.base.BaseView;

public final class FragmentModule_ProvideFragmentManagerFactory<T extends BaseView>
    implements Factory<FragmentManager> {
  private final FragmentModule<T> module;

  public FragmentModule_ProvideFragmentManagerFactory(FragmentModule<T> module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static <T extends BaseView> FragmentModule_ProvideFragmentManagerFactory<T> create(
      FragmentModule<T> module) {
    return new FragmentModule_ProvideFragmentManagerFactory<T>(module);
  }

  public static <T extends BaseView> FragmentManager provideFragmentManager(
      FragmentModule<T> instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
