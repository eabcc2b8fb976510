/*
 * Stand-in for Store 2's Store (com.nytimes.android.external.store, not served by the registry):
 * fetch(key) runs the fetcher for that key when subscribed.
 */
package com.nytimes.android.external.store.base.impl;

import com.nytimes.android.external.store.base.Fetcher;

import rx.Observable;

public class Store<Parsed, Key> {
    private final Fetcher<Parsed, Key> fetcher;

    Store(Fetcher<Parsed, Key> fetcher) {
        this.fetcher = fetcher;
    }

    public Observable<Parsed> fetch(Key key) {
        return Observable.defer(() -> fetcher.fetch(key));
    }
}
