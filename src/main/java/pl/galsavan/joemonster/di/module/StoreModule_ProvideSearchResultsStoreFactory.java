/*
 * Creates the search-results Store, whose values are Lists of SearchResult, through StoreModule.
 * get obtains JoeMonsterService from its provider and gives it with the module to the static
 * provideSearchResultsStore. That method calls the module and throws NullPointerException when the
 * store comes back null.
 */
package pl.galsavan.joemonster.di.module;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.SearchResult;
import pl.galsavan.joemonster.service.params.QueryParams;

public final class StoreModule_ProvideSearchResultsStoreFactory
    implements Factory<Store<List<SearchResult>, QueryParams>> {
  private final StoreModule module;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public StoreModule_ProvideSearchResultsStoreFactory(
      StoreModule module, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.module = module;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public Store<List<SearchResult>, QueryParams> get() {
    // This factory holds no result, so calling get twice yields two separately opened stores. Only
    // a caching provider placed around it makes search results share one store.
    return provideSearchResultsStore(module, joeMonsterServiceProvider.get());
  }

  public static StoreModule_ProvideSearchResultsStoreFactory create(
      StoreModule module, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new StoreModule_ProvideSearchResultsStoreFactory(module, joeMonsterServiceProvider);
  }

  public static Store<List<SearchResult>, QueryParams> provideSearchResultsStore(
      StoreModule instance, JoeMonsterService joeMonsterService) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultsStore(joeMonsterService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
