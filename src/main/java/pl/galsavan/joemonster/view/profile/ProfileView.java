/*
 * Contract the presenter drives: NetworkView's methods plus setProfile for a loaded user.
 */
package pl.galsavan.joemonster.view.profile;

import pl.galsavan.joemonster.service.model.User;
import pl.galsavan.joemonster.view.base.NetworkView;

public interface ProfileView extends NetworkView {
    void setProfile(User user);
}
