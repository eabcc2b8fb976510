/*
 * Injects an existing short-joke presenter. The view goes through the base presenter's injector,
 * and then the service is written directly to the package-visible field.
 */
package pl.galsavan.joemonster.view.shortjoke;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class ShortJokePresenter_MembersInjector
    implements MembersInjector<ShortJokePresenter> {
  private final Provider<ShortJokeView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public ShortJokePresenter_MembersInjector(
      Provider<ShortJokeView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  public static MembersInjector<ShortJokePresenter> create(
      Provider<ShortJokeView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new ShortJokePresenter_MembersInjector(viewProvider, joeMonsterServiceProvider);
  }

  @Override
  public void injectMembers(ShortJokePresenter instance) {
    // The view is set before the service. Both come from fresh provider calls on each injection.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
  }

  /**
   * Static so the factory can set the service without a members-injector instance. It relies on
   * the field being package-private within this same package.
   */
  public static void injectJoeMonsterService(
      ShortJokePresenter instance, JoeMonsterService joeMonsterService) {
    instance.joeMonsterService = joeMonsterService;
  }
}
