/*
 * Fragment-scoped Dagger subcomponent that injects a LoginFragment; its module extends
 * FragmentModule typed to LoginView and is built around the fragment being injected.
 */
package pl.galsavan.joemonster.view.login;

import dagger.Module;
import dagger.Subcomponent;

import pl.galsavan.joemonster.di.FragmentModule;
import pl.galsavan.joemonster.di.scope.FragmentScope;
import pl.galsavan.joemonster.view.base.BaseFragment;

@Subcomponent(modules = LoginComponent.LoginModule.class)
@FragmentScope
public interface LoginComponent {

    void inject(LoginFragment loginFragment);

    @Module
    class LoginModule extends FragmentModule<LoginView> {

        public LoginModule(BaseFragment fragment) {
            super(fragment);
        }

    }
}
