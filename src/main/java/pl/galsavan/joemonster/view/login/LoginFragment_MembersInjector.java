/*
 * Sets a LoginFragment's presenter field, which is declared on BaseFragment, by taking one
 * LoginPresenter from the provider on each injectMembers call and handing it to BaseFragment's own
 * injector.
 */
package pl.galsavan.joemonster.view.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.view.base.BaseFragment_MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
