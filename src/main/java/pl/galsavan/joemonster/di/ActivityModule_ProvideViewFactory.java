/*
 * Supplies the view held by an ActivityModule to the graph; get() and the static provideView both
 * end in the module's provideView, checked for null.
 */
package pl.galsavan.joemonster.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.galsavan.joemonster.view.base.BaseView;

/**
 * Factory returning the activity cast to T.
 */
public final class ActivityModule_ProvideViewFactory<T extends BaseView> implements Factory<T> {
  private final ActivityModule<T> module;

  public ActivityModule_ProvideViewFactory(ActivityModule<T> module) {
    this.module = module;
  }

  @Override
  public T get() {
    return provideView(module);
  }

  public static <T extends BaseView> ActivityModule_ProvideViewFactory<T> create(
      ActivityModule<T> module) {
    return new ActivityModule_ProvideViewFactory<T>(module);
  }

  public static <T extends BaseView> T provideView(ActivityModule<T> instance) {
    // A null view from the module throws NullPointerException with this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
