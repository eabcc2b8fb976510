package pl.galsavan.joemonster.view.common;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * One app-wide stream of the event strings in RxEvents. A subscriber gets the events set after it
 * subscribed.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<String, String> events = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus instanceOf() {
        return INSTANCE;
    }

    public void setString(String event) {
        events.onNext(event);
    }

    public Observable<String> getEvents() {
        return events.asObservable();
    }
}
