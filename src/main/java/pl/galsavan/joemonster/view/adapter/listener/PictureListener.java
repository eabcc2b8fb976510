/*
 * Comment callbacks plus one for a picture tap, which receives the picture's URL.
 */
package pl.galsavan.joemonster.view.adapter.listener;

public interface PictureListener extends CommentsListener {
    void onPictureClick(String url);
}
