/*
 * Dagger subcomponent, living in fragment scope, that injects FeedFragment. Its module passes the
 * fragment to FragmentModule, typed for FeedView, so the fragment-level bindings can be built from
 * it.
 */
package pl.galsavan.joemonster.view.feed;

import dagger.Module;
import dagger.Subcomponent;

import pl.galsavan.joemonster.di.FragmentModule;
import pl.galsavan.joemonster.di.scope.FragmentScope;
import pl.galsavan.joemonster.view.base.BaseFragment;

@FragmentScope
@Subcomponent(modules = FeedComponent.FeedModule.class)
public interface FeedComponent {

    void inject(FeedFragment feedFragment);

    @Module
    class FeedModule extends FragmentModule<FeedView> {

        public FeedModule(BaseFragment fragment) {
            super(fragment);
        }
    }
}
