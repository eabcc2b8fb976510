/*
 * Injects the short-joke fragment by taking a presenter from the provider and passing it to the
 * base fragment injector's injectPresenter.
 */
package pl.galsavan.joemonster.view.shortjoke;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.galsavan.joemonster.view.base.BaseFragment_MembersInjector;

public final class ShortJokeFragment_MembersInjector
        implements MembersInjector<ShortJokeFragment> {
    private final Provider<ShortJokePresenter> presenterProvider;

    public ShortJokeFragment_MembersInjector(Provider<ShortJokePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShortJokeFragment> create(
            Provider<ShortJokePresenter> presenterProvider) {
        return new ShortJokeFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShortJokeFragment instance) {
        // The provider is called once per injection. Whether this yields a new presenter depends
        // on how that provider is bound.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
