/*
 * Creates the articles-list Store through StoreModule. get pulls JoeMonsterService from the
 * injected provider and passes it with the module to the static provideArticlesListStore. That
 * method calls the module and throws NullPointerException on a null store.
 */
package pl.galsavan.joemonster.di.module;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.ArticlesList;
import pl.galsavan.joemonster.service.params.QueryParams;

public final class StoreModule_ProvideArticlesListStoreFactory
    implements Factory<Store<ArticlesList, QueryParams>> {
  private final StoreModule module;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public StoreModule_ProvideArticlesListStoreFactory(
      StoreModule module, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.module = module;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public Store<ArticlesList, QueryParams> get() {
    // Every call resolves the service and has the module build and open a new Store. Keeping one
    // shared articles store therefore relies on a caching provider wrapping this factory.
    return provideArticlesListStore(module, joeMonsterServiceProvider.get());
  }

  public static StoreModule_ProvideArticlesListStoreFactory create(
      StoreModule module, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new StoreModule_ProvideArticlesListStoreFactory(module, joeMonsterServiceProvider);
  }

  public static Store<ArticlesList, QueryParams> provideArticlesListStore(
      StoreModule instance, JoeMonsterService joeMonsterService) {
    return Preconditions.checkNotNull(
        instance.provideArticlesListStore(joeMonsterService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
