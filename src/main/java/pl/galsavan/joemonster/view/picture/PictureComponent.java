/*
 * Fragment-scoped subcomponent that injects a PictureFragment; PictureFragment.setupComponent
 * obtains it from the app component with a PictureModule built around the fragment itself.
 */
package pl.galsavan.joemonster.view.picture;

import dagger.Subcomponent;

import pl.galsavan.joemonster.di.FragmentModule;
import pl.galsavan.joemonster.di.scope.FragmentScope;
import pl.galsavan.joemonster.view.base.BaseFragment;

@FragmentScope
@Subcomponent(modules = {PictureComponent.PictureModule.class})
public interface PictureComponent {

    void inject (PictureFragment fragment);

    @dagger.Module
    class PictureModule extends FragmentModule<PictureView> {

        public PictureModule (BaseFragment view) {
            super(view);
        }

    }

}
