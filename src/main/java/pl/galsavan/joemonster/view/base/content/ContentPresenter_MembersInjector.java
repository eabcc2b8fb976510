/*
 * Fills the injected fields of a content presenter that already exists. injectMembers takes a view
 * and a service from its providers and writes them, the view through the base presenter's injector
 * and the service straight into the presenter's field. The static injectJoeMonsterService does the
 * same single write and is also called by the factory after construction.
 */
package pl.galsavan.joemonster.view.base.content;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class ContentPresenter_MembersInjector<T extends ContentView>
    implements MembersInjector<ContentPresenter<T>> {
  private final Provider<T> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public ContentPresenter_MembersInjector(
      Provider<T> viewProvider, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  public static <T extends ContentView> MembersInjector<ContentPresenter<T>> create(
      Provider<T> viewProvider, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new ContentPresenter_MembersInjector<T>(viewProvider, joeMonsterServiceProvider);
  }

  @Override
  public void injectMembers(ContentPresenter<T> instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
  }

  public static <T extends ContentView> void injectJoeMonsterService(
      ContentPresenter<T> instance, JoeMonsterService joeMonsterService) {
    // A direct field write, so the field must stay visible to this package; whatever the provider
    // returned, null included, is stored unchanged.
    instance.joeMonsterService = joeMonsterService;
  }
}
