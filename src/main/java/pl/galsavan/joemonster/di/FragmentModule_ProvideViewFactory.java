/*
 * Returns the fragment stored in FragmentModule, typed as its view T, through Dagger's Factory
 * interface. get calls the static provideView, which asks the module and throws
 * NullPointerException if the stored view is null. No extra state is kept beyond the module
 * reference.
 */
package pl.galsavan.joemonster.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.galsavan.joemonster.view.base.BaseView;

public final class FragmentModule_ProvideViewFactory<T extends BaseView> implements Factory<T> {
  private final FragmentModule<T> module;

  public FragmentModule_ProvideViewFactory(FragmentModule<T> module) {
    this.module = module;
  }

  @Override
  public T get() {
    return provideView(module);
  }

  public static <T extends BaseView> FragmentModule_ProvideViewFactory<T> create(
      FragmentModule<T> module) {
    return new FragmentModule_ProvideViewFactory<T>(module);
  }

  public static <T extends BaseView> T provideView(FragmentModule<T> instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
