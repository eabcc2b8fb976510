package pl.galsavan.joemonster.view.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drawable of a picture decoded from a stream. attachTileBitmapDrawable decodes off the main
 * thread, shows the placeholder, if any, meanwhile and then the picture, and tells the listener
 * when it starts and ends or why it failed.
 */
public class TileBitmapDrawable extends BitmapDrawable {

    private TileBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    public static void attachTileBitmapDrawable(ImageView imageView, InputStream inputStream,
                                                Drawable placeholder, OnInitializeListener listener) {
        if (placeholder != null) {
            imageView.setImageDrawable(placeholder);
        }
        listener.onStartInitialization();

        Observable.fromCallable(() -> BitmapFactory.decodeStream(inputStream))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // decodeStream gives null for data that is not a picture.
                    if (bitmap == null) {
                        listener.onError(new IOException("The stream holds no picture"));
                        return;
                    }
                    imageView.setImageDrawable(new TileBitmapDrawable(imageView.getResources(), bitmap));
                    listener.onEndInitialization();
                }, throwable -> listener.onError(throwable instanceof Exception
                        ? (Exception) throwable : new Exception(throwable)));
    }

    public interface OnInitializeListener {
        void onStartInitialization();

        void onEndInitialization();

        void onError(Exception e);
    }
}
