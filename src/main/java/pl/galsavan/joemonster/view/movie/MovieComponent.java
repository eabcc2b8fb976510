/*
 * Dagger subcomponent in fragment scope. Its module hands the fragment to FragmentModule typed for
 * MovieView, and inject fills MovieFragment's fields.
 */
package pl.galsavan.joemonster.view.movie;

import dagger.Module;
import dagger.Subcomponent;

import pl.galsavan.joemonster.di.FragmentModule;
import pl.galsavan.joemonster.di.scope.FragmentScope;
import pl.galsavan.joemonster.view.base.BaseFragment;

@FragmentScope
@Subcomponent(modules = MovieComponent.MovieModule.class)
public interface MovieComponent {
    void inject(MovieFragment movieFragment);

    @Module
    class MovieModule extends FragmentModule<MovieView> {

        public MovieModule(BaseFragment fragment) {
            super(fragment);
        }
    }
}
