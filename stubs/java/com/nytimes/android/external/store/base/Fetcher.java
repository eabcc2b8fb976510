/*
 * Stand-in for Store 2's Fetcher (com.nytimes.android.external.store, not served by the registry):
 * gets the data for one key.
 */
package com.nytimes.android.external.store.base;

import rx.Observable;

public interface Fetcher<Raw, Key> {
    Observable<Raw> fetch(Key key);
}
