/*
 * Fills the injectable fields of an existing PicturePresenter: the view at the BasePresenter
 * level, then the service at the ContentPresenter level and in PicturePresenter itself; the static
 * injectJoeMonsterService is also called by PicturePresenter_Factory.
 */
package pl.galsavan.joemonster.view.picture;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;
import pl.galsavan.joemonster.view.base.content.ContentPresenter_MembersInjector;

public final class PicturePresenter_MembersInjector implements MembersInjector<PicturePresenter> {
  private final Provider<PictureView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public PicturePresenter_MembersInjector(
      Provider<PictureView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  public static MembersInjector<PicturePresenter> create(
      Provider<PictureView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new PicturePresenter_MembersInjector(viewProvider, joeMonsterServiceProvider);
  }

  @Override
  public void injectMembers(PicturePresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    ContentPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    // Runs after the base-class fields are set; it makes its own provider get call, separate from
    // the one above, so the two service fields hold whatever each call returned.
    injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
  }

  public static void injectJoeMonsterService(PicturePresenter instance,
      JoeMonsterService joeMonsterService) {
    // Assigns the package-private field directly, which only works because this class is in the
    // same package as PicturePresenter.
    instance.joeMonsterService = joeMonsterService;
  }
}
