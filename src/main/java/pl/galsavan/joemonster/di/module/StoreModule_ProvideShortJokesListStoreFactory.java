/*
 * Creates the short-jokes-list Store by way of StoreModule. get asks the injected provider for
 * JoeMonsterService and passes it with the module to the static provideShortJokesListStore. That
 * method calls the module and throws NullPointerException if no store is returned.
 */
package pl.galsavan.joemonster.di.module;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.ShortJokesList;
import pl.galsavan.joemonster.service.params.QueryParams;

public final class StoreModule_ProvideShortJokesListStoreFactory
    implements Factory<Store<ShortJokesList, QueryParams>> {
  private final StoreModule module;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public StoreModule_ProvideShortJokesListStoreFactory(
      StoreModule module, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.module = module;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public Store<ShortJokesList, QueryParams> get() {
    // Each invocation resolves the service again and builds a new opened store. The singleton
    // sharing declared in StoreModule depends on a caching wrapper around this factory.
    return provideShortJokesListStore(module, joeMonsterServiceProvider.get());
  }

  public static StoreModule_ProvideShortJokesListStoreFactory create(
      StoreModule module, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new StoreModule_ProvideShortJokesListStoreFactory(module, joeMonsterServiceProvider);
  }

  public static Store<ShortJokesList, QueryParams> provideShortJokesListStore(
      StoreModule instance, JoeMonsterService joeMonsterService) {
    return Preconditions.checkNotNull(
        instance.provideShortJokesListStore(joeMonsterService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
