/*
 * Wraps a list of ShortJoke; getShortJokes returns the held list itself, or null when it was never
 * set.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class ShortJokesList {

    List<ShortJoke> shortJokes;

    public List<ShortJoke> getShortJokes() {
        return shortJokes;
    }

    @Override
    public String toString() {
        return "ShortJokesList{" +
                "shortJokes=" + shortJokes +
                '}';
    }
}
