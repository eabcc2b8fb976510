/*
 * Dagger members injector for BaseActivity: it holds a presenter provider and, when injectMembers
 * runs, asks that provider for one presenter and writes it into the activity's presenter field.
 */
package pl.galsavan.joemonster.view.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BasePresenter> void injectPresenter(
      BaseActivity<P> instance, P presenter) {
    // The field is written directly, so it cannot be private in BaseActivity, and the value is
    // stored exactly as given, null included.
    instance.presenter = presenter;
  }
}
