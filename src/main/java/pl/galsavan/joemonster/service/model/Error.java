package pl.galsavan.joemonster.service.model;

/**
 * The error object of an API response, e.g. {"code": 401, "message": "..."}.
 */
@SuppressWarnings("UnusedDeclaration")
public class Error {

    int code;

    public int getCode() {
        return code;
    }
}
