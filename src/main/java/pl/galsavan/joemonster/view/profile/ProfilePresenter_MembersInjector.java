/*
 * Fills the two injected fields of an existing ProfilePresenter. injectMembers takes the view and
 * the service from their providers. It assigns the view through the base presenter's injector and
 * the service through the static injectJoeMonsterService, which the factory also calls.
 */
package pl.galsavan.joemonster.view.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ProfileView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public ProfilePresenter_MembersInjector(Provider<ProfileView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  public static MembersInjector<ProfilePresenter> create(Provider<ProfileView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new ProfilePresenter_MembersInjector(viewProvider, joeMonsterServiceProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
  }

  public static void injectJoeMonsterService(ProfilePresenter instance,
      JoeMonsterService joeMonsterService) {
    // Writes the package-private field directly, so this class must stay in the presenter's
    // package.
    instance.joeMonsterService = joeMonsterService;
  }
}
