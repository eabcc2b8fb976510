/*
 * Fills the injectable fields of an existing MoviePresenter: the view at the BasePresenter level,
 * then the service at the ContentPresenter level and in MoviePresenter itself; the static
 * injectJoeMonsterService is also called by MoviePresenter_Factory.
 */
package pl.galsavan.joemonster.view.movie;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;
import pl.galsavan.joemonster.view.base.content.ContentPresenter_MembersInjector;

public final class MoviePresenter_MembersInjector implements MembersInjector<MoviePresenter> {
  private final Provider<MovieView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public MoviePresenter_MembersInjector(
      Provider<MovieView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  public static MembersInjector<MoviePresenter> create(
      Provider<MovieView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new MoviePresenter_MembersInjector(viewProvider, joeMonsterServiceProvider);
  }

  @Override
  public void injectMembers(MoviePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    ContentPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    // Runs after the base-class fields are set; it makes its own provider get call, separate from
    // the one above, so the two service fields hold whatever each call returned.
    injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
  }

  public static void injectJoeMonsterService(MoviePresenter instance,
      JoeMonsterService joeMonsterService) {
    // Assigns the package-private field directly, which only works because this class is in the
    // same package as MoviePresenter.
    instance.joeMonsterService = joeMonsterService;
  }
}
