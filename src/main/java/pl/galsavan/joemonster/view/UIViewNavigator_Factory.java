/*
 * Builds UIViewNavigator instances for dependency injection from two providers. create wraps the
 * providers, get builds an instance from their current values, and newInstance builds one directly
 * from ready objects.
 */
package pl.galsavan.joemonster.view;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.bus.FeedListBus;

public final class UIViewNavigator_Factory implements Factory<UIViewNavigator> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<FeedListBus> feedListBusProvider;

  public UIViewNavigator_Factory(
      Provider<Fragment> fragmentProvider, Provider<FeedListBus> feedListBusProvider) {
    this.fragmentProvider = fragmentProvider;
    this.feedListBusProvider = feedListBusProvider;
  }

  @Override
  public UIViewNavigator get() {
    // Each call asks both providers again and returns a new navigator; no instance is cached here.
    return new UIViewNavigator(fragmentProvider.get(), feedListBusProvider.get());
  }

  public static UIViewNavigator_Factory create(Provider<Fragment> fragmentProvider,
      Provider<FeedListBus> feedListBusProvider) {
    return new UIViewNavigator_Factory(fragmentProvider, feedListBusProvider);
  }

  /**
   * Skips the providers; gives the same result as calling the constructor directly.
   */
  public static UIViewNavigator newInstance(Fragment fragment, FeedListBus feedListBus) {
    return new UIViewNavigator(fragment, feedListBus);
  }
}
