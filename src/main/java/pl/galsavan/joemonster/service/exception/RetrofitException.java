/*
 * Wraps a failed Retrofit call in one unchecked exception tagged with a Kind, so subscribers can
 * branch on network, HTTP or unexpected errors. The three static factories fill only the fields
 * their kind has: HTTP errors carry url, response and the Retrofit instance, while the other two
 * keep the original throwable as the cause.
 */
package pl.galsavan.joemonster.service.exception;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        // The message is the status code and reason; a 404 with reason "Not Found" gives "404 Not
        // Found". No cause is attached.
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        // The IOException supplies the message and becomes the cause; url, response and retrofit
        // stay null.
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    public String getUrl() {
        return url;
    }

    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }
}
