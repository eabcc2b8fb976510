/*
 * Builds MoviePresenter instances: get creates the presenter with its no-argument constructor and
 * then fills the view and service fields the constructor leaves unset, while newInstance alone
 * returns a presenter with those fields still empty.
 */
package pl.galsavan.joemonster.view.movie;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;
import pl.galsavan.joemonster.view.base.content.ContentPresenter_MembersInjector;

public final class MoviePresenter_Factory implements Factory<MoviePresenter> {
  private final Provider<MovieView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public MoviePresenter_Factory(
      Provider<MovieView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public MoviePresenter get() {
    MoviePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    // The service provider is asked twice, once for the field set through the ContentPresenter
    // injector and once for MoviePresenter's own field, so each field gets the result of its own
    // get call.
    ContentPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    MoviePresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    return instance;
  }

  public static MoviePresenter_Factory create(
      Provider<MovieView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new MoviePresenter_Factory(viewProvider, joeMonsterServiceProvider);
  }

  public static MoviePresenter newInstance() {
    return new MoviePresenter();
  }
}
