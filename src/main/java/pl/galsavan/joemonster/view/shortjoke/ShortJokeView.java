/*
 * Network view contract extended with a callback that receives the loaded joke.
 */
package pl.galsavan.joemonster.view.shortjoke;

import pl.galsavan.joemonster.service.model.ShortJoke;
import pl.galsavan.joemonster.view.base.NetworkView;

public interface ShortJokeView extends NetworkView {

    void setShortJoke(ShortJoke joke);
}
