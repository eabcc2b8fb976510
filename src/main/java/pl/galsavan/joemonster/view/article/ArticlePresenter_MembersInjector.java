/*
 * Injects an existing ArticlePresenter. injectMembers sets the view through BasePresenter's
 * injector, then the service through ContentPresenter's injector, and then the service field
 * declared in ArticlePresenter. The static injectJoeMonsterService is the single-field step that
 * ArticlePresenter_Factory also calls.
 */
package pl.galsavan.joemonster.view.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;
import pl.galsavan.joemonster.view.base.content.ContentPresenter_MembersInjector;

public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private final Provider<ArticleView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public ArticlePresenter_MembersInjector(
      Provider<ArticleView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  public static MembersInjector<ArticlePresenter> create(
      Provider<ArticleView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new ArticlePresenter_MembersInjector(viewProvider, joeMonsterServiceProvider);
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    ContentPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    // This step writes the subclass field; ContentPresenter's field was set just above from its
    // own provider call.
    injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
  }

  /**
   * Assigns the value directly, so whatever is passed, null included, is stored. Package access to
   * the field is what lets this class write it.
   */
  public static void injectJoeMonsterService(
      ArticlePresenter instance, JoeMonsterService joeMonsterService) {
    instance.joeMonsterService = joeMonsterService;
  }
}
