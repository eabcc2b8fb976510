/*
 * Declares a fragment-scoped Dagger subcomponent that injects ProfileFragment. Its module passes
 * the fragment to FragmentModule typed with ProfileView, so the bindings for that view come from
 * there.
 */
package pl.galsavan.joemonster.view.profile;

import dagger.Subcomponent;

import pl.galsavan.joemonster.di.FragmentModule;
import pl.galsavan.joemonster.di.scope.FragmentScope;
import pl.galsavan.joemonster.view.base.BaseFragment;

@FragmentScope
@Subcomponent(modules = ProfileComponent.ProfileModule.class)
public interface ProfileComponent {

    void inject(ProfileFragment profileFragment);

    @dagger.Module
    class ProfileModule extends FragmentModule<ProfileView> {
        public ProfileModule(BaseFragment fragment) {
            super(fragment);
        }
    }
}
