/*
 * Wraps a single ShortJoke; getShortJoke returns it as held, or null when it was never set.
 */
package pl.galsavan.joemonster.service.model;

@SuppressWarnings("UnusedDeclaration")
public class ShortJokeResponse {

    ShortJoke shortJoke;

    public ShortJoke getShortJoke() {
        return shortJoke;
    }

    @Override
    public String toString() {
        return "ShortJokeResponse{" +
                "shortJoke=" + shortJoke +
                '}';
    }
}
