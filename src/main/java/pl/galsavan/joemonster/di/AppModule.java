package pl.galsavan.joemonster.di;

import dagger.Provides;

import javax.inject.Singleton;

import pl.galsavan.joemonster.bus.FeedListBus;

/**
 * App-wide bindings; the one FeedListBus is shared by the feed screens and the pager.
 */
@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    public FeedListBus provideFeedListBus() {
        return new FeedListBus();
    }
}
