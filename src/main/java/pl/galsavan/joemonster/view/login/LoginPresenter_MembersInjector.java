/*
 * Fills the two injected fields of an existing LoginPresenter. The view goes through
 * BasePresenter's injector because that field lives in the base class. joeMonsterService is
 * package-visible, so the static helper assigns it directly. LoginPresenter_Factory calls the same
 * helper, so both creation paths set the field the same way.
 */
package pl.galsavan.joemonster.view.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public LoginPresenter_MembersInjector(
      Provider<LoginView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new LoginPresenter_MembersInjector(viewProvider, joeMonsterServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
  }

  /**
   * Static so callers that already hold a service, as LoginPresenter_Factory.get does, can set it
   * without a provider.
   */
  public static void injectJoeMonsterService(LoginPresenter instance, JoeMonsterService joeMonsterService) {
    instance.joeMonsterService = joeMonsterService;
  }
}
