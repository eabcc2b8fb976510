package pl.galsavan.joemonster.service.mapper;

import java.util.ArrayList;
import java.util.List;

import pl.galsavan.joemonster.service.model.Article;
import pl.galsavan.joemonster.service.model.Movie;
import pl.galsavan.joemonster.service.model.Picture;
import pl.galsavan.joemonster.service.model.SearchResult;
import pl.galsavan.joemonster.view.feed.FeedItem;

/**
 * Turns search results into feed items, choosing the item type from the result's type string.
 */
public class SearchResultMapper {

    /**
     * Maps list of SearchResult to proper FeedItem list
     * @param searchResultList searchResult list
     * @return FeedItem list
     */
    public static List<FeedItem> mapSearchResult(List<SearchResult> searchResultList) {
        // The output has the same size and order as the input. Results whose type is not
        // recognised become null entries.
        List<FeedItem> feedItemList = new ArrayList<>();

        for (SearchResult searchResult : searchResultList) {
            feedItemList.add(mapSearchResult(searchResult));
        }

        return feedItemList;
    }

    /**
     * Maps single SearchResult to proper FeedItem
     * @param searchResult searchResult object
     * @return FeedItem object
     */
    public static FeedItem mapSearchResult(SearchResult searchResult) {
        // The comparison is case-sensitive, and a null type throws NullPointerException.
        if (searchResult.getType().equals("article")) {
            return mapArticleSearchResult(searchResult);
        } else if (searchResult.getType().equals("movie")) {
            return mapMovieSearchResult(searchResult);
        } else if (searchResult.getType().equals("picture")) {
            return mapPictureSearchResult(searchResult);
        }

        // Any type other than article, movie or picture yields null.
        return null;
    }

    /**
     * Mapping logic of SearchResult -> Article
     * @param searchResult search result object
     * @return FeedItem of type ARTICLE
     */
    private static FeedItem mapArticleSearchResult(SearchResult searchResult) {
        // Only the fields below are copied. The article gets no content URL, adult flag or
        // dimensions.
        Article article = new Article();
        article.setId(searchResult.getId());
        article.setTitle(searchResult.getTitle());
        article.setTime(searchResult.getTime());
        article.setThumbUrl(searchResult.getThumbUrl());
        article.setCommentsCount(searchResult.getCommentsCount());
        article.setViewsCount(searchResult.getViewsCount());
        article.setVotable(searchResult.getVotable());
        article.setCommentable(searchResult.getCommentable());
        article.setFavCount(searchResult.getFavCount());

        return new FeedItem(FeedItem.Type.ARTICLE, article);
    }

    /**
     * Mapping logic of SearchResult -> Movie
     * @param searchResult search result object
     * @return FeedItem of type MOVIE
     */
    private static FeedItem mapMovieSearchResult(SearchResult searchResult) {
        // The movie takes the content URL and the adult flag, but its votable flag is not set.
        Movie movie = new Movie();

        movie.setId(searchResult.getId());
        movie.setTitle(searchResult.getTitle());
        movie.setThumbUrl(searchResult.getThumbUrl());
        movie.setContentUrl(searchResult.getContentUrl());
        movie.setTime(searchResult.getTime());
        movie.setCommentsCount(searchResult.getCommentsCount());
        movie.setViewsCount(searchResult.getViewsCount());
        movie.setCommentable(searchResult.getCommentable());
        movie.setAdult(searchResult.getAdult());
        movie.setFavCount(searchResult.getFavCount());

        return new FeedItem(FeedItem.Type.MOVIE, movie);
    }

    /**
     * Mapping logic of SearchResult -> Picture
     * @param searchResult search result object
     * @return FeedItem of type PICTURE
     */
    private static FeedItem mapPictureSearchResult(SearchResult searchResult) {
        // The picture keeps its width and height. Views count, votable and commentable are not
        // copied.
        Picture picture = new Picture();

        picture.setId(searchResult.getId());
        picture.setTitle(searchResult.getTitle());
        picture.setTime(searchResult.getTime());
        picture.setCommentsCount(searchResult.getCommentsCount());
        picture.setThumbUrl(searchResult.getThumbUrl());
        picture.setWidth(searchResult.getWidth());
        picture.setHeight(searchResult.getHeight());
        picture.setFavCount(searchResult.getFavCount());

        return new FeedItem(FeedItem.Type.PICTURE, picture);
    }

}
