/*
 * Callbacks that LoginPresenter drives on the login screen, in addition to those inherited from
 * BaseView.
 */
package pl.galsavan.joemonster.view.login;

import pl.galsavan.joemonster.view.base.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess();

    void onLoginFailed();

    void showProgress();

    void hideProgress();

}
