/*
 * Callbacks a presenter uses to show errors, progress and a title; BaseFragment forwards each of
 * them to its BaseActivity.
 */
package pl.galsavan.joemonster.view.base;

public interface BaseView {
    void showError(String error);
    void showInternalError();
    void showNetworkError();
    void showGlobalProgress();
    void hideGlobalProgress();
    void setTitle(String title);
}
