/*
 * Wraps a list of User; getUsers returns the stored list itself.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class UserResponse {

    List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
