/*
 * View contract for the movie screen: ContentView's states plus setMovie, which MoviePresenter
 * calls with each loaded movie.
 */
package pl.galsavan.joemonster.view.movie;

import pl.galsavan.joemonster.service.model.Movie;
import pl.galsavan.joemonster.view.base.content.ContentView;

public interface MovieView extends ContentView {

    void setMovie (Movie movie);

}
