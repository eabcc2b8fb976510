/*
 * Fills the view of an existing MainPresenter. injectMembers pulls a view from the provider and
 * passes it to the base presenter's injector, the same step the factory performs right after
 * construction.
 */
package pl.galsavan.joemonster.view.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.view.base.BasePresenter_MembersInjector;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainView> viewProvider;

  public MainPresenter_MembersInjector(Provider<MainView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MainView> viewProvider) {
    return new MainPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
