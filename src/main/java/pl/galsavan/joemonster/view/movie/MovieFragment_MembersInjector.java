/*
 * Supplies a MovieFragment with its presenter: each injectMembers call asks the provider held
 * since construction for one MoviePresenter and stores it through the BaseFragment injector, so
 * the filled field belongs to the base fragment.
 */
package pl.galsavan.joemonster.view.movie;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.view.base.BaseFragment_MembersInjector;

public final class MovieFragment_MembersInjector implements MembersInjector<MovieFragment> {
  private final Provider<MoviePresenter> presenterProvider;

  public MovieFragment_MembersInjector(Provider<MoviePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MovieFragment> create(
      Provider<MoviePresenter> presenterProvider) {
    return new MovieFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MovieFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
