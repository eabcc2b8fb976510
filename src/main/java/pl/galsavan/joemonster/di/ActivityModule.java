package pl.galsavan.joemonster.di;

import dagger.Provides;

import pl.galsavan.joemonster.di.scope.ActivityScope;
import pl.galsavan.joemonster.view.base.BaseActivity;
import pl.galsavan.joemonster.view.base.BaseView;

/**
 * Base for activity modules; the constructor enforces that the activity is also a BaseView.
 */
@dagger.Module
public abstract class ActivityModule<T extends BaseView> {

    private T mView;

    public ActivityModule(BaseActivity activity) {

        // Fails fast at module creation rather than with a ClassCastException at injection.
        if (!(activity instanceof BaseView)) {
            throw new RuntimeException("Activity has to implement BaseView interface");
        }
        mView = (T) activity;
    }

    @ActivityScope
    @Provides
    public T provideView() {
        return mView;
    }
}
