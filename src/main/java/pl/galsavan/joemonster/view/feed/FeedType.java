/*
 * Names the kinds of feed a screen can show; FilterActivity reads it to decide which filter
 * controls apply.
 */
package pl.galsavan.joemonster.view.feed;

public enum FeedType {
    /*
    ARTICLES - sub-feed for Articles;
    PICTURES - sub-feed for Pictures;
    MOVIES - sub-feed for Movies;
    MOVIES_WAITING - sub-feed for Waiting Movies
    MIXED - main feed with combinations of all sub-feeds;
    SEARCH - feed for search result items;
    */
    ARTICLES, PICTURES, MOVIES, MOVIES_WAITING, MIXED, SEARCH
}
