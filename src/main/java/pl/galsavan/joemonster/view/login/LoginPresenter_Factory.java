/*
 * Builds LoginPresenter instances for injection. get creates one through the no-arg constructor,
 * then sets the view field declared on BasePresenter and the joeMonsterService field, each taken
 * from its provider at that moment. newInstance returns a bare presenter with neither field set.
 */
package pl.galsavan.joemonster.view.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public LoginPresenter_Factory(
      Provider<LoginView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both fields are set before the instance is returned, so signIn can be called right away.
    LoginPresenter instance = new LoginPresenter();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    LoginPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new LoginPresenter_Factory(viewProvider, joeMonsterServiceProvider);
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
