/*
 * Dagger subcomponent in activity scope. Its module hands the activity to ActivityModule typed for
 * MainView, and inject fills MainActivity's fields.
 */
package pl.galsavan.joemonster.view.main;

import dagger.Module;
import dagger.Subcomponent;

import pl.galsavan.joemonster.di.ActivityModule;
import pl.galsavan.joemonster.di.scope.ActivityScope;
import pl.galsavan.joemonster.view.base.BaseActivity;

@ActivityScope
@Subcomponent(modules = MainComponent.MainModule.class)
public interface MainComponent {
    void inject(MainActivity mainActivity);

    @Module
    class MainModule extends ActivityModule<MainView> {

        public MainModule(BaseActivity activity) {
            super(activity);
        }
    }
}
