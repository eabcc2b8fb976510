/*
 * Produces UIViewNavigator instances through FragmentModule. get first pulls a FeedListBus from
 * the injected provider, then hands it with the module to the static provideUiFragmentNavigator.
 * That method calls the module and throws NullPointerException on a null result.
 */
package pl.galsavan.joemonster.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.galsavan.joemonster.bus.FeedListBus;
import pl.galsavan.joemonster.view.UIViewNavigator;
import pl.galsavan.joemonster.view.base.BaseView;

public final class FragmentModule_ProvideUiFragmentNavigatorFactory<T extends BaseView>
    implements Factory<UIViewNavigator> {
  private final FragmentModule<T> module;

  private final Provider<FeedListBus> feedListBusProvider;

  public FragmentModule_ProvideUiFragmentNavigatorFactory(
      FragmentModule<T> module, Provider<FeedListBus> feedListBusProvider) {
    this.module = module;
    this.feedListBusProvider = feedListBusProvider;
  }

  @Override
  public UIViewNavigator get() {
    // Each call fetches a bus and has the module construct a new UIViewNavigator. Sharing one
    // navigator, or one bus, depends on scoped providers around this factory and behind
    // feedListBusProvider.
    return provideUiFragmentNavigator(module, feedListBusProvider.get());
  }

  public static <T extends BaseView> FragmentModule_ProvideUiFragmentNavigatorFactory<T> create(
      FragmentModule<T> module, Provider<FeedListBus> feedListBusProvider) {
    return new FragmentModule_ProvideUiFragmentNavigatorFactory<T>(module, feedListBusProvider);
  }

  public static <T extends BaseView> UIViewNavigator provideUiFragmentNavigator(
      FragmentModule<T> instance, FeedListBus feedListBus) {
    return Preconditions.checkNotNull(
        instance.provideUiFragmentNavigator(feedListBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
