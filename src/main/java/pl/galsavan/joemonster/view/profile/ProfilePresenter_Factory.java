/*
 * Creates ready ProfilePresenter instances. get builds a new presenter with the no-argument
 * constructor. It then sets the view through the base presenter's injector and the service through
 * ProfilePresenter_MembersInjector, taking one value from each provider per call.
 */
package pl.galsavan.joemonster.view.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public ProfilePresenter_Factory(Provider<ProfileView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Construction comes before field injection, so the constructor must not use the view or the
    // service.
    ProfilePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    ProfilePresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    return instance;
  }

  public static ProfilePresenter_Factory create(Provider<ProfileView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new ProfilePresenter_Factory(viewProvider, joeMonsterServiceProvider);
  }

  public static ProfilePresenter newInstance() {
    return new ProfilePresenter();
  }
}
