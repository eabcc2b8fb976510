/*
 * One entry of the feed: a Type tag plus the single payload that tag refers to (an Article, Movie,
 * Picture or ShortJoke), along with the page and position it came from. Each constructor sets the
 * tag together with at most one payload, and optionally page and position. The other payload
 * fields stay null. The class is marked for Parceler, so FeedItem$$Parcelable can pass it in a
 * Parcel.
 */
package pl.galsavan.joemonster.view.feed;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import pl.galsavan.joemonster.service.model.Article;
import pl.galsavan.joemonster.service.model.Movie;
import pl.galsavan.joemonster.service.model.Picture;
import pl.galsavan.joemonster.service.model.ShortJoke;

@Parcel
public class FeedItem {

    @Parcel public enum Type {
        ARTICLE,
        PICTURE,
        MOVIE,
        MOVIE_WAITING,
        ADVERT,
        SHORT_JOKE
    }

    /**
     * These fields are package-visible so FeedItem$$Parcelable can read and write them directly.
     * Only the payload matching type is expected to be non-null.
     */
    Article article;
    Movie movie;
    ShortJoke shortJoke;
    Picture picture;
    Type type;
    /**
     * -1 means no page or position was given. Only the four-argument constructors and the setters
     * change these values.
     */
    int position = -1;
    int page = -1;

    /**
     * FeedItem$$Parcelable.read uses this constructor to create an empty item and then fills each
     * field itself.
     */
    @ParcelConstructor
    public FeedItem() {
    }

    public FeedItem(Type type) {
        this.type = type;
    }

    public FeedItem(Type type, Article article) {
        this.type = type;
        this.article = article;
    }

    public FeedItem(Type type, Article article, int page, int position) {
        this.type = type;
        this.article = article;
        this.page = page;
        this.position = position;
    }

    public FeedItem(Type type, Movie movie) {
        this.type = type;
        this.movie = movie;
    }

    public FeedItem(Type type, Movie movie, int page, int position) {
        this.type = type;
        this.movie = movie;
        this.page = page;
        this.position = position;
    }

    public FeedItem(Type type, Picture picture) {
        this.type = type;
        this.picture = picture;
    }

    public FeedItem(Type type, Picture picture, int page, int position) {
        this.type = type;
        this.picture = picture;
        this.page = page;
        this.position = position;
    }

    public FeedItem(Type type, ShortJoke shortJoke) {
        this.type = type;
        this.shortJoke = shortJoke;
    }

    public FeedItem(Type type, ShortJoke shortJoke, int page, int position) {
        this.type = type;
        this.shortJoke = shortJoke;
        this.page = page;
        this.position = position;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public Movie getMovie() {
        return movie;
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
    }

    public ShortJoke getShortJoke() {
        return shortJoke;
    }

    public void setShortJoke(ShortJoke shortJoke) {
        this.shortJoke = shortJoke;
    }
}
