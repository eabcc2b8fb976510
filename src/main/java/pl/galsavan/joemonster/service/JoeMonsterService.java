/*
 * Declares the REST endpoints as a Retrofit interface, each returning an RxJava Observable that
 * emits the decoded response body. Single items are fetched by id or username, and the paged feeds
 * and search take their filters through a query map. Comments and votes are addressed generically
 * by a {type}/{id} path pair, so one method covers every kind of content. Login sends the
 * Authorization header to the user's auth endpoint, and new comments go as a multipart POST.
 */
package pl.galsavan.joemonster.service;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import pl.galsavan.joemonster.service.model.ArticleResponse;
import pl.galsavan.joemonster.service.model.ArticlesList;
import pl.galsavan.joemonster.service.model.Auth;
import pl.galsavan.joemonster.service.model.CommentsList;
import pl.galsavan.joemonster.service.model.MovieResponse;
import pl.galsavan.joemonster.service.model.MoviesList;
import pl.galsavan.joemonster.service.model.NewCommentResponse;
import pl.galsavan.joemonster.service.model.PictureResponse;
import pl.galsavan.joemonster.service.model.PicturesList;
import pl.galsavan.joemonster.service.model.SearchResult;
import pl.galsavan.joemonster.service.model.ShortJokeResponse;
import pl.galsavan.joemonster.service.model.ShortJokesList;
import pl.galsavan.joemonster.service.model.UserResponse;
import pl.galsavan.joemonster.service.model.VoteResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface JoeMonsterService {

    @GET("short_jokes/{id}")
    Observable<ShortJokeResponse> getShortJoke(@Path("id") Integer id);

    @GET("movies/{id}")
    Observable<MovieResponse> getMovie(@Path("id") Integer id, @Query("status") String status);

    @GET("pictures/{id}")
    Observable<PictureResponse> getPicture(@Path("id") Integer id);

    /**
     * The fixed text_format=json query sits in the path template, so Retrofit sends it on every
     * call together with the id.
     */
    @GET("article/{id}?text_format=json")
    Observable<ArticleResponse> getArticle(@Path("id") Integer id);

    @GET("users/{username}")
    Observable<UserResponse> getUser(@Path("username") String username);

    /**
     * type is a path segment, so one method serves comments of any content kind; for example, type
     * "movies" with id 42 requests movies/42/comments.
     */
    @GET("{type}/{id}/comments")
    Observable<CommentsList> getCommentsList(@Path("type") String type, @Path("id") Integer id);

    /**
     * Each map entry becomes one query parameter; unlike the other list endpoints, the body is
     * decoded as a bare list rather than a wrapper object.
     */
    @GET("search")
    Observable<List<SearchResult>> getSearchResults(@QueryMap Map<String, String> options);

    @GET("articles")
    Observable<ArticlesList> getArticlesList(@QueryMap Map<String, String> options);

    @GET("movies")
    Observable<MoviesList> getMoviesList(@QueryMap Map<String, String> options);

    @GET("pictures")
    Observable<PicturesList> getPicturesList(@QueryMap Map<String, String> options);

    @GET("short_jokes")
    Observable<ShortJokesList> getShortJokesList(@QueryMap Map<String, String> options);

    /**
     * credentials is sent verbatim as the Authorization header, so the caller must pass the
     * complete header value.
     */
    @GET("users/{username}/auth")
    Observable<Auth> userAuth(@Header("Authorization") String credentials, @Path("username") String username);

    /**
     * Without a comment id the vote targets the item itself; the overload below targets one
     * comment under that item.
     */
    @POST("{type}/{id}/votes")
    Observable<VoteResponse> vote(@Path("type") String type, @Path("id") Integer id);

    @POST("{type}/{id}/comments/{comment_id}/votes")
    Observable<VoteResponse> vote(@Path("type") String type, @Path("id") Integer id, @Path("comment_id") Integer commentId);

    /**
     * The comment text goes as a RequestBody part and parent_id as a second part; Retrofit omits a
     * part whose value is null.
     */
    @Multipart
    @POST("{type}/{id}/comments")
    Observable<NewCommentResponse> sendComment(
            @Path("type") String type,
            @Path("id") Integer id,
            @Part("comment") RequestBody comment,
            @Part("parent_id") Integer parentId);
}
