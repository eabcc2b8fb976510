/*
 * Callbacks raised by article rows: image and video taps, opening the comments and liking the
 * article header, on top of the inherited comment callbacks.
 */
package pl.galsavan.joemonster.view.adapter.listener;

import pl.galsavan.joemonster.service.model.ArticleImageAttributes;
import pl.galsavan.joemonster.service.model.ArticleVideoAttributes;
import pl.galsavan.joemonster.view.adapter.model.ArticleHeaderItem;

public interface ArticleListener extends CommentsListener {

    void onImageClicked(ArticleImageAttributes attributes);

    void onVideoClicked(ArticleVideoAttributes videoAttributes);

    /**
     * Takes no argument, so it overloads the inherited onCommentClick(NewComment) rather than
     * replacing it.
     */
    void onCommentClick();

    void onLikeClick(ArticleHeaderItem article);
}
