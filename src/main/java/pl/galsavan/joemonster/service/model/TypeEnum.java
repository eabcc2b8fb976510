package pl.galsavan.joemonster.service.model;

import java.util.Locale;

/**
 * Content types as the API names them.
 */
public enum TypeEnum {
    ARTICLES,
    PICTURES,
    MOVIES,
    SHORT_JOKES;

    /**
     * The path segment the API uses for this type, e.g. "movies" or "short_jokes".
     */
    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
