/*
 * Provides MainPresenter instances for injection. get builds a new presenter with the no-argument
 * constructor, then sets its view from the provider through the base presenter's member injector.
 * As a result every call returns a fresh presenter already bound to a view.
 */
package pl.galsavan.joemonster.view.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainView> viewProvider;

  public MainPresenter_Factory(Provider<MainView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance();
    // The view is set after construction because MainPresenter's constructor takes no arguments.
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<MainView> viewProvider) {
    return new MainPresenter_Factory(viewProvider);
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
