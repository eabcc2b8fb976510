/*
 * Presenter for the main screen; it adds nothing to BasePresenter.
 */
package pl.galsavan.joemonster.view.main;

import javax.inject.Inject;

import pl.galsavan.joemonster.view.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {

    @Inject
    public MainPresenter() {
    }
}
