/*
 * Gives a PictureFragment its presenter: each injectMembers call asks the provider held since
 * construction for one PicturePresenter and stores it through the BaseFragment injector, so the
 * filled field belongs to the base fragment.
 */
package pl.galsavan.joemonster.view.picture;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.view.base.BaseFragment_MembersInjector;

public final class PictureFragment_MembersInjector implements MembersInjector<PictureFragment> {
  private final Provider<PicturePresenter> presenterProvider;

  public PictureFragment_MembersInjector(Provider<PicturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PictureFragment> create(
      Provider<PicturePresenter> presenterProvider) {
    return new PictureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PictureFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
