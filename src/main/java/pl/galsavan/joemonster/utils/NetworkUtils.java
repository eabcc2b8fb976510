/*
 * Classifies a failure as a connection problem: a RetrofitException of kind NETWORK or HTTP, or a
 * plain UnknownHostException, gives true; any other throwable, including null, gives false.
 */
package pl.galsavan.joemonster.utils;

import java.net.UnknownHostException;

import pl.galsavan.joemonster.service.exception.RetrofitException;

public class NetworkUtils {

    public static boolean isNetworkError(Throwable e) {
        if (e instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) e;
            switch (retrofitException.getKind()) {
                case NETWORK:
                case HTTP:
                    return true;
                default:
                    break;
            }
        } else if (e instanceof UnknownHostException) {
            return true;
        }
        return false;
    }
}
