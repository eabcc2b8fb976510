/*
 * Wraps a list of Movie; getMovies returns the stored list itself.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class MoviesList {

    List<Movie> movies;

    public List<Movie> getMovies() {
        return movies;
    }
}
