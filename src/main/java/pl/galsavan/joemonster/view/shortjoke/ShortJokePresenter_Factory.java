/*
 * Builds a short-joke presenter with its no-argument constructor. It then fills the view through
 * the base presenter's injector and the service through this package's injector, each taken from
 * its own provider.
 */
package pl.galsavan.joemonster.view.shortjoke;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class ShortJokePresenter_Factory implements Factory<ShortJokePresenter> {
  private final Provider<ShortJokeView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public ShortJokePresenter_Factory(
      Provider<ShortJokeView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public ShortJokePresenter get() {
    // Field injection runs after construction, so the constructor must not touch the view or the
    // service.
    ShortJokePresenter instance = new ShortJokePresenter();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    ShortJokePresenter_MembersInjector.injectJoeMonsterService(
        instance, joeMonsterServiceProvider.get());
    return instance;
  }

  public static ShortJokePresenter_Factory create(
      Provider<ShortJokeView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new ShortJokePresenter_Factory(viewProvider, joeMonsterServiceProvider);
  }

  /**
   * Only constructs the presenter. The caller must still inject the view and the service before
   * getShortJoke is used.
   */
  public static ShortJokePresenter newInstance() {
    return new ShortJokePresenter();
  }
}
