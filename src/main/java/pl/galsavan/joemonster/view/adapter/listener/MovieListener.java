/*
 * Declares nothing of its own, so implementers receive only the inherited comment callbacks.
 */
package pl.galsavan.joemonster.view.adapter.listener;

public interface MovieListener extends CommentsListener {
}
