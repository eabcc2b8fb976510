/*
 * Reusable RxJava 1 pieces for the UI layer: a transformer that runs the work on a new thread and
 * delivers results on the main thread, an action that scrolls a ScrollView to a view when it gains
 * focus, and a transformer that shows the view's network error message.
 */
package pl.galsavan.joemonster.utils;

import android.view.View;
import android.widget.ScrollView;

import pl.galsavan.joemonster.service.exception.RetrofitException;
import pl.galsavan.joemonster.view.base.BaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RxUI {

    /**
     * Transformer for applying thread schedulers
     * Subscribe to new thread and observe to main one
     * @param <T> type of emitted object
     * @return Observable transformer
     */
    public static <T> Observable.Transformer<T, T> applyThreadSchedulers() {
        // Schedulers.newThread starts a separate thread for each subscription.
        return o -> o.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Action1<Boolean> subscribeToScrollFocus(ScrollView scrollView, View view) {
        return hasFocus -> {
            if (hasFocus) {
                scrollView.smoothScrollTo(0, view.getBottom());
            }
        };
    }

    public static <T> Observable.Transformer<T, T> applyNetworkErrorMessage(BaseView view) {
        // doOnError only reacts, so the error still reaches the subscriber, which must handle it;
        // unlike NetworkUtils.isNetworkError, the HTTP kind shows no message here.
        return o -> o.doOnError(throwable -> {
            if (throwable instanceof RetrofitException && ((RetrofitException) throwable).getKind() == RetrofitException.Kind.NETWORK) {
                view.showNetworkError();
            }
        });
    }
}
