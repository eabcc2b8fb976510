/*
 * View contract for the picture screen: ContentView's states plus setPicture, the callback
 * PicturePresenter uses for each loaded picture.
 */
package pl.galsavan.joemonster.view.picture;

import pl.galsavan.joemonster.service.model.Picture;
import pl.galsavan.joemonster.view.base.content.ContentView;

public interface PictureView extends ContentView {

    void setPicture (Picture picture);

}
