/*
 * A concrete BaseFragment whose component setup does nothing and whose layout id is 0.
 */
package pl.galsavan.joemonster.view.base;

import pl.galsavan.joemonster.di.AppComponent;

public class BaseFeedFragment<P extends BasePresenter> extends BaseFragment<P> {

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayout() {
        return 0;
    }
}
