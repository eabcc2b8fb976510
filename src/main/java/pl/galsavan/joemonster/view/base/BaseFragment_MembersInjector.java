/*
 * Dagger members injector for BaseFragment: injectMembers takes one presenter from the provider
 * and stores it in the fragment's presenter field. ContentFragment's injector reuses the static
 * injectPresenter.
 */
package pl.galsavan.joemonster.view.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BasePresenter> void injectPresenter(
      BaseFragment<P> instance, P presenter) {
    // A plain field write with no null check, so the fragment's presenter becomes whatever the
    // provider returned.
    instance.presenter = presenter;
  }
}
