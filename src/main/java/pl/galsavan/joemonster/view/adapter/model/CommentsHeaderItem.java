/*
 * List entry holding a comment count, with Lombok-generated accessors; the count starts at zero.
 */
package pl.galsavan.joemonster.view.adapter.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CommentsHeaderItem implements ListItem {
    private int commentsCount;
}
