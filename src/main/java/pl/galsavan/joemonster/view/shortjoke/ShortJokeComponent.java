/*
 * Declares a fragment-scoped Dagger subcomponent, built from a module that wraps the fragment
 * instance, whose inject method fills the short-joke fragment's members from the parent graph.
 */
package pl.galsavan.joemonster.view.shortjoke;

import dagger.Module;
import dagger.Subcomponent;

import pl.galsavan.joemonster.di.FragmentModule;
import pl.galsavan.joemonster.di.scope.FragmentScope;
import pl.galsavan.joemonster.view.base.BaseFragment;

@FragmentScope
@Subcomponent(modules = {ShortJokeComponent.ShortJokeModule.class})
public interface ShortJokeComponent {

    @Module
    class ShortJokeModule extends FragmentModule<ShortJokeView> {

        public ShortJokeModule(BaseFragment fragment) {
            super(fragment);
        }
    }

    void inject(ShortJokeFragment fragment);
}
