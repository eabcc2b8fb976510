/*
 * Dagger members injector for BasePresenter: it stores a view provider and, when injectMembers
 * runs, writes one view obtained from it into the presenter's view field.
 */
package pl.galsavan.joemonster.view.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<T> viewProvider;

  public BasePresenter_MembersInjector(Provider<T> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<T> viewProvider) {
    return new BasePresenter_MembersInjector<T>(viewProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // The view is fetched only when injectMembers runs, not when the injector is built.
    injectView(instance, viewProvider.get());
  }

  public static <T extends BaseView> void injectView(BasePresenter<T> instance, T view) {
    instance.view = view;
  }
}
