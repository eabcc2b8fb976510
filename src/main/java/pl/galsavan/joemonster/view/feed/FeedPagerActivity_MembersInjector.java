/*
 * Injects a FeedPagerActivity's fields from two providers. injectMembers asks the presenter
 * provider for a FeedPresenter and hands it to the base-activity injector, then sets feedListBus
 * directly. Each call to injectMembers asks both providers for a value again.
 */
package pl.galsavan.joemonster.view.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.bus.FeedListBus;
import pl.galsavan.joemonster.view.base.BaseActivity_MembersInjector;

public final class FeedPagerActivity_MembersInjector implements MembersInjector<FeedPagerActivity> {
  private final Provider<FeedPresenter> presenterProvider;

  private final Provider<FeedListBus> feedListBusProvider;

  public FeedPagerActivity_MembersInjector(Provider<FeedPresenter> presenterProvider,
      Provider<FeedListBus> feedListBusProvider) {
    this.presenterProvider = presenterProvider;
    this.feedListBusProvider = feedListBusProvider;
  }

  public static MembersInjector<FeedPagerActivity> create(Provider<FeedPresenter> presenterProvider,
      Provider<FeedListBus> feedListBusProvider) {
    return new FeedPagerActivity_MembersInjector(presenterProvider, feedListBusProvider);
  }

  @Override
  public void injectMembers(FeedPagerActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeedListBus(instance, feedListBusProvider.get());
  }

  /**
   * Writes the field straight onto the activity, so feedListBus must be reachable from this
   * package.
   */
  public static void injectFeedListBus(FeedPagerActivity instance, FeedListBus feedListBus) {
    instance.feedListBus = feedListBus;
  }
}
