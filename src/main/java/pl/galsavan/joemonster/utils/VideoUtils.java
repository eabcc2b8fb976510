/*
 * Helpers for video links: extracting the id from a YouTube URL, and reading one frame of a video
 * as a bitmap when the returned Observable is subscribed.
 */
package pl.galsavan.joemonster.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

public class VideoUtils {

    public static String getYouTubeId(String videoUrl) {
        String pattern = "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(videoUrl);
        if (matcher.matches()) {
            return matcher.group(1);
        } else {
            return null;
        }
    }

    public static Observable<Bitmap> createVideoThumbnail(Context context, final String videoUri) {
        return Observable.create(subscriber -> {
            // The retriever is released in finally whether or not a frame was read; any throwable
            // is rethrown unchanged, and RxJava 1 passes exceptions thrown from the create
            // callback to the subscriber's onError.
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoUri, new HashMap<>());
                    subscriber.onNext(retriever.getFrameAtTime());
                } finally {
                    retriever.release();
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    // Rethrows any throwable unchecked, so the lambda can propagate checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
