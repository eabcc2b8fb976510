/*
 * Loads one page of feed items for a FeedView and adds adverts to it. fetchFeed picks a loader by
 * feed type. Each loader fetches through an injected Store on the threads set by RxUI, turns the
 * results into FeedItems, and reports through shared subscribe, success, error and completed
 * handlers. The mixed feed zips several stores, interleaves their lists item by item and spreads
 * short jokes through the result. setQuery and setFilters must be called before fetchFeed. The
 * builder field keeps the last query built, and the movie loaders read its status when results
 * arrive.
 */
package pl.galsavan.joemonster.view.feed;

import android.text.TextUtils;

import com.nytimes.android.external.store.base.impl.Store;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.mapper.SearchResultMapper;
import pl.galsavan.joemonster.service.model.ArticlesList;
import pl.galsavan.joemonster.service.model.MoviesList;
import pl.galsavan.joemonster.service.model.PicturesList;
import pl.galsavan.joemonster.service.model.SearchResult;
import pl.galsavan.joemonster.service.model.ShortJoke;
import pl.galsavan.joemonster.service.model.ShortJokesList;
import pl.galsavan.joemonster.service.model.TypeEnum;
import pl.galsavan.joemonster.service.params.QueryParams;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.base.BasePresenter;
import pl.galsavan.joemonster.view.filter.util.FilterParam;

import rx.Observable;

public class FeedPresenter extends BasePresenter<FeedView> {

  /**
   * Items asked of each list store per page, and also the number of interleave rounds in the mixed
   * feed.
   */
  public static final int PAGE_SIZE = 18;

  /**
   * Works out to 6. It is both the index of the first short joke and the gap added between jokes.
   */
  private static final int SHORT_JOKE_INDEX = PAGE_SIZE / 3;

  /**
   * Number of feed items shown between adverts.
   */
  private static final int FREQUENCY_INSERT_ADVERT_BETWEEN_ITEMS = 7;

  @Inject
  public JoeMonsterService joeMonsterService;

  @Inject
  public Store<ArticlesList, QueryParams> articlesListStore;

  @Inject
  public Store<PicturesList, QueryParams> picturesListStore;

  @Inject
  public Store<MoviesList, QueryParams> moviesListStore;

  @Inject
  public Store<ShortJokesList, QueryParams> shortJokesListStore;

  @Inject
  public Store<List<SearchResult>, QueryParams> searchResultsStore;

  /**
   * Replaced by every getQueryParams call. The movie paths read its status later to choose MOVIE
   * or MOVIE_WAITING.
   */
  private QueryParams.Builder builder;

  /**
   * Search text, used only by fetchSearchResults.
   */
  private String query;

  /**
   * Replaced as a whole by setFilters. When it is empty, the mixed feed asks all four stores.
   * Otherwise only checked filters are fetched.
   */
  private ArrayList<FilterParam> filters = new ArrayList<>();

  @Inject
  public FeedPresenter() {
  }

  public void setQuery(String query) {
    this.query = query;
  }

  /**
   * Pages are numbered from 1, so page 3 gives offset (3-1)*18 = 36. The status comes from the
   * first checked MOVIES filter: "glowna" when it is main, "poczekalnia" otherwise. With no such
   * filter, no status is set.
   */
  private QueryParams getQueryParams(int page) {
    builder = new QueryParams.Builder();
    builder.limit(PAGE_SIZE);
    builder.offset((page - 1) * PAGE_SIZE);
    builder.showComments(false);
    builder.shortText(true);
    builder.order("DESC");

    for (FilterParam param : filters) {
      if (param.getType().equals(TypeEnum.MOVIES) && param.isChecked()) {
        builder.status(param.isMain() ? "glowna" : "poczekalnia");
        break;
      }
    }

    return builder.build();
  }

  /**
   * Uses the same 1-based paging with a caller-chosen limit, so page 2 with limit 9 gives offset
   * 9.
   */
  private QueryParams getShortJokesQueryParams(int page, int limit) {
    QueryParams.Builder queryParamsBuilder = new QueryParams.Builder();
    queryParamsBuilder.limit(limit);
    queryParamsBuilder.offset((page - 1) * limit);

    return queryParamsBuilder.build();
  }

  /**
   * The search request takes a zero-based page, so page 1 is sent as "0".
   */
  private QueryParams getSearchQueryParams(int page, String query) {
    QueryParams.Builder queryParamsBuilder = new QueryParams.Builder();
    queryParamsBuilder.put("query", query);
    queryParamsBuilder.put("page", String.valueOf(page - 1));

    return queryParamsBuilder.build();
  }

  /**
   * Each getter builds fresh params and applies RxUI's thread schedulers. The article, picture and
   * movie getters also replace the builder field.
   */
  private Observable<ArticlesList> getArticlesObservable(int page) {
    return articlesListStore.fetch(getQueryParams(page))
        .compose(RxUI.applyThreadSchedulers());
  }

  private Observable<PicturesList> getPicturesObservable(int page) {
    return picturesListStore.fetch(getQueryParams(page))
        .compose(RxUI.applyThreadSchedulers());
  }

  private Observable<MoviesList> getMoviesObservable(int page) {
    return moviesListStore.fetch(getQueryParams(page))
        .compose(RxUI.applyThreadSchedulers());
  }

  private Observable<ShortJokesList> getShortJokesObservable(int page, int limit) {
    return shortJokesListStore.fetch(getShortJokesQueryParams(page, limit))
        .compose(RxUI.applyThreadSchedulers());
  }

  private Observable<List<SearchResult>> getSearchObservable(int page, String query) {
    return searchResultsStore.fetch(getSearchQueryParams(page, query))
        .compose(RxUI.applyThreadSchedulers());
  }

  /**
   * Puts jokes at indexes 6, 13, 20 and so on. pos grows by 6 and j by 1 each step, because every
   * insert shifts later items one place. As a result, each joke follows six earlier items. A null
   * list adds nothing.
   */
  private void addShortJokes(List<FeedItem> feedItemList, ShortJokesList shortJokesList) {
    if (shortJokesList == null) {
      return;
    }

    int pos = SHORT_JOKE_INDEX;

    for (int j = 0; j < shortJokesList.getShortJokes().size(); j++) {
      ShortJoke shortJoke = shortJokesList.getShortJokes().get(j);

      // An index equal to the size still inserts at the end. Past that, List.add(index, item)
      // would throw, so the joke is appended instead.
      if (pos + j <= feedItemList.size()) {
        feedItemList.add(pos + j, new FeedItem(FeedItem.Type.SHORT_JOKE, shortJoke));
      } else {
        feedItemList.add(new FeedItem(FeedItem.Type.SHORT_JOKE, shortJoke));
      }

      pos += SHORT_JOKE_INDEX;
    }
  }

  /**
   * Builds one page of the mixed feed. Without filters it zips all four stores. With filters it
   * zips only the stores of checked filters and matches each result by its class.
   */
  private void fetchMixedFeed(int page, boolean refreshing) {
    if (filters.isEmpty()) {
      // zip emits once every request has produced its list, and a failure in any request sends the
      // page to errorFetchFeedItemList. PAGE_SIZE / 2 is integer division, so Math.ceil gets 9 and
      // 9 jokes are requested.
      addSubscription(
          Observable
              .zip(
                  getArticlesObservable(page),
                  getPicturesObservable(page),
                  getMoviesObservable(page),
                  getShortJokesObservable(page, (int) Math.ceil(PAGE_SIZE / 2)),
                  (articlesList, picturesList, moviesList, shortJokesList) -> {
                    // Rounds add article i, then picture i, then movie i, so a full page holds up
                    // to 54 items before jokes. Each item also carries its page and round index.
                    List<FeedItem> feedItemList = new ArrayList<>();

                    // A list shorter than PAGE_SIZE, as on the last page, gives what it holds.
                    for (int i = 0; i < PAGE_SIZE; i++) {
                      if (i < articlesList.getArticles().size()) {
                        feedItemList.add(
                            new FeedItem(
                                FeedItem.Type.ARTICLE,
                                articlesList.getArticles().get(i),
                                page, i));
                      }

                      if (i < picturesList.getPictures().size()) {
                        feedItemList.add(
                            new FeedItem(
                                FeedItem.Type.PICTURE,
                                picturesList.getPictures().get(i),
                                page, i));
                      }

                      if (i < moviesList.getMovies().size()) {
                        // The status left in builder decides the type: "poczekalnia" marks movies
                        // as MOVIE_WAITING.
                        feedItemList.add(new FeedItem(
                          !TextUtils.isEmpty(builder.getStatus()) && builder.getStatus().equals("poczekalnia")
                              ? FeedItem.Type.MOVIE_WAITING
                              : FeedItem.Type.MOVIE,
                          moviesList.getMovies().get(i),
                          page, i));
                      }
                    }

                    // Jokes are inserted after the interleave, so their positions count the mixed
                    // items.
                    addShortJokes(feedItemList, shortJokesList);

                    return feedItemList;
                  })
              .doOnSubscribe(() -> subscribeFetchFeedItemList(page, refreshing))
              .subscribe(
                  (List<FeedItem> feedItemList) -> successFetchFeedItemList(page, feedItemList),
                  (Throwable throwable) -> errorFetchFeedItemList(page),
                  this::completedFetchFeedItemList));
    } else {
      //build dynamic request by filter
      Observable[] observables = new Observable[filters.size()];

      // Counts the slots filled so far and also gives the next free slot.
      int count = 0;

      for (FilterParam param : filters) {
        if (param.isChecked()) {
          switch (param.getType()) {
            case ARTICLES:
              observables[count++] = getArticlesObservable(page);
              break;
            case PICTURES:
              observables[count++] = getPicturesObservable(page);
              break;
            case MOVIES:
              observables[count++] = getMoviesObservable(page);
              break;
            case SHORT_JOKES:

              // With one filter, jokes fill a whole page. With n filters the limit is
              // ceil((n-1)*18/6.0), so 3 filters give 36/6.0 = 6. The count n includes unchecked
              // filters.
              int pageSize = filters.size() == 1
                  ? PAGE_SIZE
                  : (int) Math.ceil(((filters.size() - 1) * PAGE_SIZE) / 6.0);

              observables[count++] = getShortJokesObservable(page, pageSize);
              break;
          }
        }
      }

      // Unchecked filters leave no observable, so only the filled slots are zipped.
      observables = Arrays.copyOf(observables, count);

      // Zipping an array hands the combiner an Object[] whose order follows the checked filters.
      addSubscription(
          Observable.zip(
              observables, results -> {
                ArticlesList articlesList = null;
                PicturesList picturesList = null;
                MoviesList moviesList = null;
                ShortJokesList shortJokesList = null;

                // Results are matched by class, not by position. A type that was not requested
                // stays null and is skipped below.
                for (Object listObject : results) {
                  if (listObject instanceof ArticlesList) {
                    articlesList = (ArticlesList) listObject;
                  } else if (listObject instanceof PicturesList) {
                    picturesList = (PicturesList) listObject;
                  } else if (listObject instanceof MoviesList) {
                    moviesList = (MoviesList) listObject;
                  } else if (listObject instanceof ShortJokesList) {
                    shortJokesList = (ShortJokesList) listObject;
                  }
                }

                // Uses the same round-by-round interleave as the unfiltered path, with a guard for
                // each list that may be absent.
                List<FeedItem> feedItemList = new ArrayList<>();

                for (int i = 0; i < PAGE_SIZE; i++) {
                  if (articlesList != null && i < articlesList.getArticles().size()) {
                    feedItemList.add(
                        new FeedItem(
                            FeedItem.Type.ARTICLE,
                            articlesList.getArticles().get(i),
                            page, i));
                  }

                  if (picturesList != null && i < picturesList.getPictures().size()) {
                    feedItemList.add(
                        new FeedItem(
                            FeedItem.Type.PICTURE,
                            picturesList.getPictures().get(i),
                            page, i));
                  }

                  if (moviesList != null && i < moviesList.getMovies().size()) {
                    feedItemList.add(
                        new FeedItem(
                            !TextUtils.isEmpty(builder.getStatus()) && builder.getStatus().equals("poczekalnia")
                                ? FeedItem.Type.MOVIE_WAITING
                                : FeedItem.Type.MOVIE,
                            moviesList.getMovies().get(i),
                            page, i));
                  }
                }

                addShortJokes(feedItemList, shortJokesList);

                return feedItemList;
              })
              .doOnSubscribe(() -> subscribeFetchFeedItemList(page, refreshing))
              .subscribe(feedItemList -> successFetchFeedItemList(page, feedItemList),
                  (Throwable throwable) -> errorFetchFeedItemList(page),
                  this::completedFetchFeedItemList));
    }
  }

  /**
   * Flattens the page into FeedItems with index 0, then collects them into one list, so the view
   * gets a single update per page. The picture and movie loaders follow the same pattern.
   */
  private void fetchArticles(int page, boolean refreshing) {
    addSubscription(
        getArticlesObservable(page)
            .flatMapIterable(ArticlesList::getArticles)
            .map(article -> new FeedItem(FeedItem.Type.ARTICLE, article, page, 0))
            .toList()
            .doOnSubscribe(() -> subscribeFetchFeedItemList(page, refreshing))
            .subscribe(
                (List<FeedItem> feedItemList) -> successFetchFeedItemList(page, feedItemList),
                (Throwable throwable) -> errorFetchFeedItemList(page),
                this::completedFetchFeedItemList));
  }

  private void fetchPictures(int page, boolean refreshing) {
    addSubscription(
        getPicturesObservable(page)
            .flatMapIterable(PicturesList::getPictures)
            .map(picture -> new FeedItem(FeedItem.Type.PICTURE, picture, page, 0))
            .toList()
            .doOnSubscribe(() -> subscribeFetchFeedItemList(page, refreshing))
            .subscribe(
                (List<FeedItem> feedItemList) -> successFetchFeedItemList(page, feedItemList),
                (Throwable throwable) -> errorFetchFeedItemList(page),
                this::completedFetchFeedItemList));
  }

  /**
   * The movie type is chosen from builder's status, as in the mixed feed.
   */
  private void fetchMovies(int page, boolean refreshing) {
    addSubscription(
        getMoviesObservable(page)
            .flatMapIterable(MoviesList::getMovies)
            .map(movie -> new FeedItem(
                !TextUtils.isEmpty(builder.getStatus()) && builder.getStatus().equals("poczekalnia")
                    ? FeedItem.Type.MOVIE_WAITING
                    : FeedItem.Type.MOVIE,
                movie,
                page, 0))
            .toList()
            .doOnSubscribe(() -> subscribeFetchFeedItemList(page, refreshing))
            .subscribe(
                (List<FeedItem> feedItemList) -> successFetchFeedItemList(page, feedItemList),
                (Throwable throwable) -> errorFetchFeedItemList(page),
                this::completedFetchFeedItemList));
  }

  /**
   * SearchResultMapper turns the whole result list into feed items, which are emitted one by one
   * and gathered again by toList.
   */
  private void fetchSearchResults(int page, boolean refreshing) {
    addSubscription(
        getSearchObservable(page, query)
            .flatMap(searchResults -> Observable.from(SearchResultMapper.mapSearchResult(searchResults)))
            .toList()
            .doOnSubscribe(() -> subscribeFetchFeedItemList(page, refreshing))
            .subscribe(
                (List<FeedItem> feedItemList) -> successFetchFeedItemList(page, feedItemList),
                (Throwable throwable) -> errorFetchFeedItemList(page),
                this::completedFetchFeedItemList));
  }

  /**
   * A null type loads nothing. MOVIES_WAITING and MOVIES share one loader, so the waiting status
   * can come only from the filters.
   */
  public void fetchFeed(FeedType feedType, int currentPage, boolean refreshing) {
    if (feedType == null) {
      return;
    }

    switch (feedType) {
      case ARTICLES:
        fetchArticles(currentPage, refreshing);
        break;
      case PICTURES:
        fetchPictures(currentPage, refreshing);
        break;
      case MOVIES_WAITING:
      case MOVIES:
        fetchMovies(currentPage, refreshing);
        break;
      case MIXED:
        fetchMixedFeed(currentPage, refreshing);
        break;
      case SEARCH:
        fetchSearchResults(currentPage, refreshing);
        break;
    }
  }

  /**
   * Stores the caller's list itself, so later changes to it affect the next fetch.
   */
  public void setFilters(ArrayList<FilterParam> params) {
    filters = params;
  }

  private void subscribeFetchFeedItemList(int page, boolean refreshing) {
    // The progress view is shown only for page 1 loads that are not a pull-to-refresh.
    if (page == 1 && !refreshing) {
      getView().hideError();
      getView().showProgress();
    }
  }

  /**
   * Adverts are added to the list before it reaches the view.
   */
  private void successFetchFeedItemList(int page, List<FeedItem> feedItemList) {
    List<FeedItem> feedItemListWithAdverts = getFeedItemListWithAds(page, feedItemList);

    getView().setFeedList(page, feedItemListWithAdverts);
  }

  /**
   * Errors on later pages leave the view unchanged.
   */
  private void errorFetchFeedItemList(int page) {
    if (page == 1) {
      getView().hideProgress();
      getView().showError();
    }
  }

  /**
   * Runs after the success handler and clears both error and progress for any page.
   */
  private void completedFetchFeedItemList() {
    getView().hideError();
    getView().hideProgress();
  }

  /**
   * Inserts an advert after every 7 items, continuing the spacing from earlier pages by assuming
   * every previous page had the same size; paid users and empty pages get the list unchanged.
   */
  private List<FeedItem> getFeedItemListWithAds(int page, List<FeedItem> feedItemList) {
    // The paid flag is read from preferences on each page. When it is absent, the user counts as
    // unpaid.
    boolean isPaidUser = Prefs.getBoolean("prefs-is-paid", false);

    if (isPaidUser || feedItemList.isEmpty()) {
      return feedItemList;
    }

    int size = feedItemList.size();

    // A page of seven or fewer items gets one advert at its end, so 5 items become 6.
    if (size <= FREQUENCY_INSERT_ADVERT_BETWEEN_ITEMS) {
      feedItemList.add(new FeedItem(FeedItem.Type.ADVERT));
    } else {
      // keep the advert spacing continuous with the previous pages
      int carriedOffset = (size * (page - 1)) % FREQUENCY_INSERT_ADVERT_BETWEEN_ITEMS;

      // When earlier pages ended exactly on a multiple of 7, the advert that was due goes first,
      // and carriedOffset = -1 makes the next one land at index 8.
      if (carriedOffset == 0 && page != 1) {
        feedItemList.add(0, new FeedItem(FeedItem.Type.ADVERT));
        carriedOffset = -1;

        if (feedItemList.size() <= FREQUENCY_INSERT_ADVERT_BETWEEN_ITEMS + 1) {
          feedItemList.add(new FeedItem(FeedItem.Type.ADVERT));
          return feedItemList;
        }
      }

      // On page 1 carriedOffset is 0, so the first advert lands after seven items, at index 7.
      int firstAdvertIndex = FREQUENCY_INSERT_ADVERT_BETWEEN_ITEMS - carriedOffset;

      // The step is 8 because each insert lengthens the list by one. For example, 20 items on page
      // 1 get adverts at 7 and 15, giving 22 entries.
      for (int i = firstAdvertIndex; i < feedItemList.size(); i += FREQUENCY_INSERT_ADVERT_BETWEEN_ITEMS + 1) {
        feedItemList.add(i, new FeedItem(FeedItem.Type.ADVERT));

      }
    }

    return feedItemList;
  }

}
