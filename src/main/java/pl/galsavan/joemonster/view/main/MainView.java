/*
 * View contract for the main screen, adding nothing to BaseView.
 */
package pl.galsavan.joemonster.view.main;

import pl.galsavan.joemonster.view.base.BaseView;

public interface MainView extends BaseView {

}
