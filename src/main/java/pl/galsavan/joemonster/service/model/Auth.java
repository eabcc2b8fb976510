/*
 * A @Parcel bean holding sign-in state that Auth$$Parcelable copies field by field; it has getters
 * only, so code outside this package can read the fields but cannot set them.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@SuppressWarnings("UnusedDeclaration")
@Parcel
public class Auth {

    boolean authenticated;
    boolean isPaid;
    String accountType;

    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public String getAccountType() {
        return accountType;
    }

    @Override
    public String toString() {
        return "Auth{" +
                "authenticated=" + authenticated +
                ", isPaid=" + isPaid +
                ", accountType='" + accountType + '\'' +
                '}';
    }
}
