/*
 * Stand-in for Store 2's StoreBuilder (com.nytimes.android.external.store, not served by the
 * registry): key(), fetcher(...) and open(), as StoreModule builds its stores.
 */
package com.nytimes.android.external.store.base.impl;

import com.nytimes.android.external.store.base.Fetcher;

public final class StoreBuilder<Key, Parsed> {
    private Fetcher<Parsed, Key> fetcher;

    private StoreBuilder() {
    }

    public static <Key, Parsed> StoreBuilder<Key, Parsed> key() {
        return new StoreBuilder<>();
    }

    public StoreBuilder<Key, Parsed> fetcher(Fetcher<Parsed, Key> fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    public Store<Parsed, Key> open() {
        return new Store<>(fetcher);
    }
}
