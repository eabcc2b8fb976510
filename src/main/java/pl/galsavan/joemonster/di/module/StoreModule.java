/*
 * Builds one singleton Store per content type (articles, pictures, movies, short jokes and search
 * results), each keyed by QueryParams. Every store's fetcher turns the key into a query map with
 * getQueryMap and calls the matching JoeMonsterService method. All five share the injected service
 * and are opened with only a fetcher configured.
 */
package pl.galsavan.joemonster.di.module;

import com.nytimes.android.external.store.base.impl.Store;
import com.nytimes.android.external.store.base.impl.StoreBuilder;

import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.ArticlesList;
import pl.galsavan.joemonster.service.model.MoviesList;
import pl.galsavan.joemonster.service.model.PicturesList;
import pl.galsavan.joemonster.service.model.SearchResult;
import pl.galsavan.joemonster.service.model.ShortJokesList;
import pl.galsavan.joemonster.service.params.QueryParams;

@dagger.Module
public class StoreModule {

    @Provides
    @Singleton
    public Store<ArticlesList, QueryParams> provideArticlesListStore(JoeMonsterService joeMonsterService) {
        return StoreBuilder
                .<QueryParams, ArticlesList>key()
                .fetcher(params -> joeMonsterService.getArticlesList(params.getQueryMap()))
                .open();
    }

    @Provides
    @Singleton
    public Store<PicturesList, QueryParams> providePicturesListStore(JoeMonsterService joeMonsterService) {
        return StoreBuilder
                .<QueryParams, PicturesList>key()
                .fetcher(params -> joeMonsterService.getPicturesList(params.getQueryMap()))
                .open();
    }

    @Provides
    @Singleton
    public Store<MoviesList, QueryParams> provideMoviesListStore(JoeMonsterService joeMonsterService) {
        return StoreBuilder
                .<QueryParams, MoviesList>key()
                .fetcher(params -> joeMonsterService.getMoviesList(params.getQueryMap()))
                .open();
    }

    @Provides
    @Singleton
    public Store<ShortJokesList, QueryParams> provideShortJokesListStore(JoeMonsterService joeMonsterService) {
        return StoreBuilder
                .<QueryParams, ShortJokesList>key()
                .fetcher(params -> joeMonsterService.getShortJokesList(params.getQueryMap()))
                .open();
    }

    @Provides
    @Singleton
    public Store<List<SearchResult>, QueryParams> provideSearchResultsStore(JoeMonsterService joeMonsterService) {
        // Unlike the other four stores, the value type here is a plain List of SearchResult, so
        // getSearchResults must yield that list type for the store to compile.
        return StoreBuilder
                .<QueryParams, List<SearchResult>>key()
                .fetcher(params -> joeMonsterService.getSearchResults(params.getQueryMap()))
                .open();
    }
}
