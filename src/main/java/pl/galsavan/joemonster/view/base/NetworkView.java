/*
 * Adds show and hide calls for progress and for an error to BaseView; the error call here takes no
 * message.
 */
package pl.galsavan.joemonster.view.base;

public interface NetworkView extends BaseView {
    void showProgress();
    void hideProgress();
    void showError();
    void hideError();
}
