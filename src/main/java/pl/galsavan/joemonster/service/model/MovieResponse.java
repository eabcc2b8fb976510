/*
 * Holds a list of Movie; getMovie returns element 0 and throws if the list is empty or null.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

public class MovieResponse {

    List<Movie> movie;

    public Movie getMovie() {
        return movie.get(0);
    }

    @Override
    public String toString() {
        return "MovieResponse{" +
                "movie=" + movie +
                '}';
    }
}
