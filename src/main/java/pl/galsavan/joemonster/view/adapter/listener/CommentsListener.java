/*
 * Callbacks a comment row raises: an avatar tap with the user name, a click carrying a NewComment,
 * and a like on a Comment.
 */
package pl.galsavan.joemonster.view.adapter.listener;

import pl.galsavan.joemonster.service.model.Comment;
import pl.galsavan.joemonster.service.model.NewComment;

public interface CommentsListener {
    void onAvatarClick(String userName);
    void onCommentClick(NewComment comment);
    void onLikeClick(Comment comment);
}
