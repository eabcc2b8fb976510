/*
 * Wraps a list of Comment; getComments returns the held list itself, or null when it was never
 * set.
 */
package pl.galsavan.joemonster.service.model;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class CommentsList {

    List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }

    @Override
    public String toString() {
        return "CommentsList{" +
                "comments=" + comments +
                '}';
    }
}
