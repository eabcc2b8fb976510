/*
 * Dagger members injector that fills a FeedPresenter's fields after the presenter is built. The
 * constructor, or the static create factory, keeps one Provider for each dependency: the FeedView,
 * five Store instances keyed by QueryParams (articles, pictures, movies, short jokes and search
 * results), and the JoeMonsterService. injectMembers then asks each Provider for a value and
 * writes it straight into the presenter through the static inject methods, starting with the view,
 * which goes to the base presenter's injector. Each static method can also be called on its own to
 * set a single field.
 */
package pl.galsavan.joemonster.view.feed;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.MembersInjector;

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

public final class FeedPresenter_MembersInjector implements MembersInjector<FeedPresenter> {
  /**
   * The providers are only asked for values inside injectMembers, not when the injector is built,
   * so each injection call gets whatever a provider returns at that moment.
   */
  private final Provider<FeedView> viewProvider;

  private final Provider<Store<ArticlesList, QueryParams>> articlesListStoreProvider;

  private final Provider<Store<PicturesList, QueryParams>> picturesListStoreProvider;

  private final Provider<Store<MoviesList, QueryParams>> moviesListStoreProvider;

  private final Provider<Store<ShortJokesList, QueryParams>> shortJokesListStoreProvider;

  private final Provider<Store<List<SearchResult>, QueryParams>> searchResultsStoreProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public FeedPresenter_MembersInjector(Provider<FeedView> viewProvider,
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
   * Same as calling the constructor; the seven providers must be passed in this fixed order, which
   * matches the field order.
   */
  public static MembersInjector<FeedPresenter> create(Provider<FeedView> viewProvider,
      Provider<Store<ArticlesList, QueryParams>> articlesListStoreProvider,
      Provider<Store<PicturesList, QueryParams>> picturesListStoreProvider,
      Provider<Store<MoviesList, QueryParams>> moviesListStoreProvider,
      Provider<Store<ShortJokesList, QueryParams>> shortJokesListStoreProvider,
      Provider<Store<List<SearchResult>, QueryParams>> searchResultsStoreProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new FeedPresenter_MembersInjector(viewProvider, articlesListStoreProvider, picturesListStoreProvider, moviesListStoreProvider, shortJokesListStoreProvider, searchResultsStoreProvider, joeMonsterServiceProvider);
  }

  @Override
  public void injectMembers(FeedPresenter instance) {
    // The view is set through BasePresenter_MembersInjector because that field belongs to the base
    // presenter type; it is set first, and each get() below runs in the order written.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectArticlesListStore(instance, articlesListStoreProvider.get());
    injectPicturesListStore(instance, picturesListStoreProvider.get());
    injectMoviesListStore(instance, moviesListStoreProvider.get());
    injectShortJokesListStore(instance, shortJokesListStoreProvider.get());
    injectSearchResultsStore(instance, searchResultsStoreProvider.get());
    injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the presenter holding
   * a null store.
   */
  public static void injectArticlesListStore(FeedPresenter instance,
      Store<ArticlesList, QueryParams> articlesListStore) {
    instance.articlesListStore = articlesListStore;
  }

  public static void injectPicturesListStore(FeedPresenter instance,
      Store<PicturesList, QueryParams> picturesListStore) {
    instance.picturesListStore = picturesListStore;
  }

  public static void injectMoviesListStore(FeedPresenter instance,
      Store<MoviesList, QueryParams> moviesListStore) {
    instance.moviesListStore = moviesListStore;
  }

  public static void injectShortJokesListStore(FeedPresenter instance,
      Store<ShortJokesList, QueryParams> shortJokesListStore) {
    instance.shortJokesListStore = shortJokesListStore;
  }

  public static void injectSearchResultsStore(FeedPresenter instance,
      Store<List<SearchResult>, QueryParams> searchResultsStore) {
    instance.searchResultsStore = searchResultsStore;
  }

  /**
   * Like the store setters, this assigns directly, so the field must be reachable from this
   * package.
   */
  public static void injectJoeMonsterService(FeedPresenter instance,
      JoeMonsterService joeMonsterService) {
    instance.joeMonsterService = joeMonsterService;
  }
}
