package pl.galsavan.joemonster.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.galsavan.joemonster.bus.FeedListBus;

/**
 * Factory for the FeedListBus; each get() builds a new bus, so sharing depends on the component
 * wrapping this in DoubleCheck.
 */
public final class AppModule_ProvideFeedListBusFactory implements Factory<FeedListBus> {
  private final AppModule module;

  public AppModule_ProvideFeedListBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeedListBus get() {
    return provideFeedListBus(module);
  }

  public static AppModule_ProvideFeedListBusFactory create(AppModule module) {
    return new AppModule_ProvideFeedListBusFactory(module);
  }

  public static FeedListBus provideFeedListBus(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedListBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
