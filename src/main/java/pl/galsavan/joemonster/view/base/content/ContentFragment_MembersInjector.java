/*
 * Dagger members injector for ContentFragment. It takes a presenter from its provider and stores
 * it through BaseFragment_MembersInjector.injectPresenter, because the presenter field is declared
 * in BaseFragment.
 */
package pl.galsavan.joemonster.view.base.content;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.view.base.BaseFragment_MembersInjector;

public final class ContentFragment_MembersInjector<P extends ContentPresenter>
    implements MembersInjector<ContentFragment<P>> {
  private final Provider<P> presenterProvider;

  public ContentFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends ContentPresenter> MembersInjector<ContentFragment<P>> create(
      Provider<P> presenterProvider) {
    return new ContentFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(ContentFragment<P> instance) {
    // No field of ContentFragment itself is injected; only the inherited presenter is set.
    BaseFragment_MembersInjector.<P>injectPresenter(instance, presenterProvider.get());
  }
}
