/*
 * Holds one boolean result, false until the field is set.
 */
package pl.galsavan.joemonster.service.model;

@SuppressWarnings("UnusedDeclaration")
public class VoteResponse {

    boolean result;

    public boolean isResult() {
        return result;
    }
}
