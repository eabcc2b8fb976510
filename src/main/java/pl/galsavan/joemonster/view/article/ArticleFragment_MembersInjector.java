/*
 * Sets the presenter of an ArticleFragment. On each injectMembers call it takes an
 * ArticlePresenter from the provider and hands it to the BaseFragment injector.
 */
package pl.galsavan.joemonster.view.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.view.base.BaseFragment_MembersInjector;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticlePresenter> presenterProvider;

  public ArticleFragment_MembersInjector(Provider<ArticlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticlePresenter> presenterProvider) {
    return new ArticleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Each call asks the provider again, so which instance arrives depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
