/*
 * Carries one Error value behind a getter and setter, and nothing else.
 */
package pl.galsavan.joemonster.service.model;

@SuppressWarnings("UnusedDeclaration")
public class ErrorResponse {

    Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
