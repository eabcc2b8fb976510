/*
 * Builds a FeedPresenter for the injector. get calls the no-argument constructor, then sets the
 * view, the five stores and the service, each taken from its own provider on every call. The
 * providers are fixed at construction, either through the constructor or through create.
 * newInstance only runs the constructor, so its result has no view, stores or service until
 * something sets them.
 */
package pl.galsavan.joemonster.view.feed;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.ArticlesList;
import pl.galsavan.joemonster.service.model.MoviesList;
import pl.galsavan.joemonster.service.model.PicturesList;
import pl.galsavan.joemonster.service.model.SearchResult;
import pl.galsavan.joemonster.service.model.ShortJokesList;
import pl.galsavan.joemonster.service.params.QueryParams;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  /**
   * Supplies the view that BasePresenter's injector sets. The other providers match
   * FeedPresenter's injected fields one to one.
   */
  private final Provider<FeedView> viewProvider;

  private final Provider<Store<ArticlesList, QueryParams>> articlesListStoreProvider;

  private final Provider<Store<PicturesList, QueryParams>> picturesListStoreProvider;

  private final Provider<Store<MoviesList, QueryParams>> moviesListStoreProvider;

  private final Provider<Store<ShortJokesList, QueryParams>> shortJokesListStoreProvider;

  private final Provider<Store<List<SearchResult>, QueryParams>> searchResultsStoreProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public FeedPresenter_Factory(
      Provider<FeedView> viewProvider,
      Provider<Store<ArticlesList, QueryParams>> articlesListStoreProvider,
      Provider<Store<PicturesList, QueryParams>> picturesListStoreProvider,
      Provider<Store<MoviesList, QueryParams>> moviesListStoreProvider,
      Provider<Store<ShortJokesList, QueryParams>> shortJokesListStoreProvider,
      Provider<Store<List<SearchResult>, QueryParams>> searchResultsStoreProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.articlesListStoreProvider = articlesListStoreProvider;
    this.picturesListStoreProvider = picturesListStoreProvider;
    this.moviesListStoreProvider = moviesListStoreProvider;
    this.shortJokesListStoreProvider = shortJokesListStoreProvider;
    this.searchResultsStoreProvider = searchResultsStoreProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  /**
   * Each call builds a separate presenter. Whether presenters share stores depends only on what
   * the providers return.
   */
  @Override
  public FeedPresenter get() {
    // The fields are set after construction, so they are still null while the constructor runs.
    FeedPresenter instance = new FeedPresenter();
    // Every field is set before get returns, so the presenter is ready for use only once get
    // finishes.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    FeedPresenter_MembersInjector.injectArticlesListStore(instance, articlesListStoreProvider.get());
    FeedPresenter_MembersInjector.injectPicturesListStore(instance, picturesListStoreProvider.get());
    FeedPresenter_MembersInjector.injectMoviesListStore(instance, moviesListStoreProvider.get());
    FeedPresenter_MembersInjector.injectShortJokesListStore(instance, shortJokesListStoreProvider.get());
    FeedPresenter_MembersInjector.injectSearchResultsStore(instance, searchResultsStoreProvider.get());
    FeedPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same providers.
   */
  public static FeedPresenter_Factory create(Provider<FeedView> viewProvider,
      Provider<Store<ArticlesList, QueryParams>> articlesListStoreProvider,
      Provider<Store<PicturesList, QueryParams>> picturesListStoreProvider,
      Provider<Store<MoviesList, QueryParams>> moviesListStoreProvider,
      Provider<Store<ShortJokesList, QueryParams>> shortJokesListStoreProvider,
      Provider<Store<List<SearchResult>, QueryParams>> searchResultsStoreProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new FeedPresenter_Factory(viewProvider, articlesListStoreProvider, picturesListStoreProvider, moviesListStoreProvider, shortJokesListStoreProvider, searchResultsStoreProvider, joeMonsterServiceProvider);
  }

  /**
   * Creates a bare presenter without asking any provider.
   */
  public static FeedPresenter newInstance() {
    return new FeedPresenter();
  }
}
