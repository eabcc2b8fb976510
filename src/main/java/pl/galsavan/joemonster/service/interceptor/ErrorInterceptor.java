/*
 * OkHttp interceptor that reads each response body and, when it holds an error object with code
 * 401, removes the stored credentials, publishes an "unauthorized_error" event on the app bus and
 * sends the same request again. Reading the body consumes it, so in the normal path the buffered
 * string is wrapped in a fresh ResponseBody before the response moves on.
 */
package pl.galsavan.joemonster.service.interceptor;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pl.galsavan.joemonster.App;
import pl.galsavan.joemonster.service.model.ErrorResponse;

public class ErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Response originalResponse = chain.proceed(chain.request());

        // string() buffers and consumes the body, so it cannot be read again from
        // originalResponse; that is why the body is rebuilt below.
        String bodyString = originalResponse.body().string();

        // This check only proves that Gson can parse the text as ErrorResponse; the null checks on
        // getError() decide whether an error is really present.
        if (bodyString != null && isJsonStringErrorResponse(bodyString)) {
            ErrorResponse errorResponse = new Gson().fromJson(bodyString, ErrorResponse.class);

            if (errorResponse != null && errorResponse.getError() != null) {
                if (errorResponse.getError().getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Prefs.remove("prefs-credentials");
                    App.getBusComponent().getUnauthorizedErrorSubject().onNext("unauthorized_error");
                    // The repeated request's response is returned unchanged, without this 401
                    // check or any body rewrapping.
                    return chain.proceed(chain.request());
                }
            }
        }

        // The rebuilt body keeps the original content type, so later converters can still read the
        // buffered text.
        return originalResponse.newBuilder()
                    .body(ResponseBody.create(originalResponse.body().contentType(), bodyString))
                    .build();
    }

    /**
     * Checks if given string is a json object of type ErrorResponse
     * @param jsonString json
     * @return true if json string is of ErrorResponse type
     */
    public static boolean isJsonStringErrorResponse(String jsonString) {
        // Only a JsonSyntaxException yields false; any other text Gson accepts counts as an
        // ErrorResponse.
        try {
            new Gson().fromJson(jsonString, ErrorResponse.class);
        } catch (JsonSyntaxException e) {
            return false;
        }

        return true;
    }
}
