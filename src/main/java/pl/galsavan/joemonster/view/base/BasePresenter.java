/*
 * Base for presenters. The injector writes the view; subscriptions added through addSubscription
 * live until destroy, which the owning screen calls when its view goes away.
 */
package pl.galsavan.joemonster.view.base;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<T extends BaseView> {

    @Inject
    T view;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public T getView() {
        return view;
    }

    public void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    public void destroy() {
        compositeSubscription.unsubscribe();
    }
}
