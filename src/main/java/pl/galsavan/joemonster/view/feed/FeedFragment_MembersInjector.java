/*
 * Sets a FeedFragment's dependencies from three providers. The presenter goes through the base
 * fragment's injector, while the navigator and the feed list bus are written straight into the
 * fragment's fields. injectMembers must run before the fragment uses any of them.
 */
package pl.galsavan.joemonster.view.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.bus.FeedListBus;
import pl.galsavan.joemonster.view.UIViewNavigator;
import pl.galsavan.joemonster.view.base.BaseFragment_MembersInjector;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<FeedPresenter> presenterProvider;

  private final Provider<UIViewNavigator> uiViewNavigatorProvider;

  private final Provider<FeedListBus> feedListBusProvider;

  public FeedFragment_MembersInjector(Provider<FeedPresenter> presenterProvider,
      Provider<UIViewNavigator> uiViewNavigatorProvider,
      Provider<FeedListBus> feedListBusProvider) {
    this.presenterProvider = presenterProvider;
    this.uiViewNavigatorProvider = uiViewNavigatorProvider;
    this.feedListBusProvider = feedListBusProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<FeedPresenter> presenterProvider,
      Provider<UIViewNavigator> uiViewNavigatorProvider,
      Provider<FeedListBus> feedListBusProvider) {
    return new FeedFragment_MembersInjector(
        presenterProvider, uiViewNavigatorProvider, feedListBusProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUiViewNavigator(instance, uiViewNavigatorProvider.get());
    injectFeedListBus(instance, feedListBusProvider.get());
  }

  /**
   * Static, so one field can be set without a whole injector. It writes the field directly, so the
   * field has to be visible from this package.
   */
  public static void injectUiViewNavigator(
      FeedFragment instance, UIViewNavigator uiViewNavigator) {
    instance.uiViewNavigator = uiViewNavigator;
  }

  public static void injectFeedListBus(FeedFragment instance, FeedListBus feedListBus) {
    instance.feedListBus = feedListBus;
  }
}
