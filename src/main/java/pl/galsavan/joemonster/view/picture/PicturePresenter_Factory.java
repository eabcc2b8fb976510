/*
 * Builds PicturePresenter instances: get creates the presenter with its no-argument constructor
 * and then fills the view and service fields the constructor leaves unset, while newInstance alone
 * returns a presenter with those fields still empty.
 */
package pl.galsavan.joemonster.view.picture;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;
import pl.galsavan.joemonster.view.base.content.ContentPresenter_MembersInjector;

public final class PicturePresenter_Factory implements Factory<PicturePresenter> {
  private final Provider<PictureView> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public PicturePresenter_Factory(
      Provider<PictureView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public PicturePresenter get() {
    PicturePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    ContentPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    // The service provider is asked twice, once for the field set through the ContentPresenter
    // injector and once for PicturePresenter's own field, so each field gets the result of its own
    // get call.
    PicturePresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    return instance;
  }

  public static PicturePresenter_Factory create(
      Provider<PictureView> viewProvider,
      Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new PicturePresenter_Factory(viewProvider, joeMonsterServiceProvider);
  }

  public static PicturePresenter newInstance() {
    return new PicturePresenter();
  }
}
