/*
 * Builds presenters for content screens from two providers. get() makes a bare presenter with the
 * no-argument constructor, then sets its view and its service through the members-injector
 * helpers, in that order, so neither is available inside the constructor. Each get() call asks
 * both providers again and returns a new presenter. create only wraps the providers, and
 * newInstance returns a presenter with nothing set.
 */
package pl.galsavan.joemonster.view.base.content;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class ContentPresenter_Factory<T extends ContentView>
    implements Factory<ContentPresenter<T>> {
  private final Provider<T> viewProvider;

  private final Provider<JoeMonsterService> joeMonsterServiceProvider;

  public ContentPresenter_Factory(
      Provider<T> viewProvider, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    this.viewProvider = viewProvider;
    this.joeMonsterServiceProvider = joeMonsterServiceProvider;
  }

  @Override
  public ContentPresenter<T> get() {
    ContentPresenter<T> instance = newInstance();
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    ContentPresenter_MembersInjector.injectJoeMonsterService(instance, joeMonsterServiceProvider.get());
    return instance;
  }

  public static <T extends ContentView> ContentPresenter_Factory<T> create(
      Provider<T> viewProvider, Provider<JoeMonsterService> joeMonsterServiceProvider) {
    return new ContentPresenter_Factory<T>(viewProvider, joeMonsterServiceProvider);
  }

  public static <T extends ContentView> ContentPresenter<T> newInstance() {
    return new ContentPresenter<T>();
  }
}
