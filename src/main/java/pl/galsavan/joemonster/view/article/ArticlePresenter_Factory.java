/*
 * Builds a fully injected ArticlePresenter each time get is called. It creates the object with the
 * no-arg constructor, then sets the view, then sets the service on both the ContentPresenter field
 * and this class's own field. create only wraps the two providers, and newInstance alone skips all
 * injection.
 */
package pl.galsavan.joemonster.view.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;
import pl.galsavan.joemonster.view.base.content.ContentPresenter_MembersInjector;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final Provider<ArticleView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public ArticlePresenter_Factory(
      Provider<ArticleView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public ArticlePresenter get() {
    ArticlePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    // The service provider is queried twice, once per field, so the two fields hold the same
    // object only if the provider returns the same one.
    ContentPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    ArticlePresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    return instance;
  }

  public static ArticlePresenter_Factory create(
      Provider<ArticleView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new ArticlePresenter_Factory(viewProvider, joeMonsterServiceProvider);
  }

  public static ArticlePresenter newInstance() {
    return new ArticlePresenter();
  }
}
