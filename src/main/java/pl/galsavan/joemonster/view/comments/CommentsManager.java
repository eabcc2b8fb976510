/*
 * Turns flat comment lists into display rows: each top-level comment followed by its replies in
 * time order, plus an add-comment row and adverts. setComments merges comments by id into a sorted
 * map and attaches replies to items keyed by their parent's id. getCommentItemsList flattens those
 * items and then empties their reply lists, so replies appear only in the list built right after a
 * setComments call.
 */
package pl.galsavan.joemonster.view.comments;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import pl.galsavan.joemonster.service.model.Comment;
import pl.galsavan.joemonster.view.comments.CommentItem.Type;

public class CommentsManager {

    /**
     * Number of rows kept between adverts once the list is longer than this.
     */
    private static final int FREQUENCY_INSERT_ADVERT_BETWEEN_COMMENTS = 7;

    private TreeMap<Integer, Comment> commentsMap = new TreeMap<>();
    /**
     * Keyed by top-level comment id, so ascending id order is the order of threads in the list.
     */
    private TreeMap<Integer, CommentItem> commentItemsMap = new TreeMap<>();

    public void setComments(List<Comment> comments) {
        if (comments == null) {
            return;
        }

        // A comment whose id is already held replaces the older one, so repeated lists merge
        // instead of duplicating.
        for (Comment comment : comments) {
            commentsMap.put(comment.getId(), comment);
        }

        for (Integer commentId : commentsMap.keySet()) {
            Comment comment = commentsMap.get(commentId);

            Integer id = comment.getId();
            Integer parentId = comment.getParentId();

            // A comment whose parent id equals its own id is top-level. An item built around an
            // earlier or missing version of its comment is built again; its replies are added
            // again below, as every pass adds them all.
            if (Objects.equals(id, parentId)) {
                if (!commentItemsMap.containsKey(id) || commentItemsMap.get(id).getComment() != comment) {
                    commentItemsMap.put(id, new CommentItem(Type.COMMENT, comment));
                }
            } else {
                // A reply seen before its parent, such as reply 5 of comment 9, creates item 9
                // here from commentsMap; when id 9 is reached, its item already holds that same
                // object, so it is kept along with reply 5.
                if (!commentItemsMap.containsKey(parentId)
                        || commentItemsMap.get(parentId).getComment() != commentsMap.get(parentId)) {
                    commentItemsMap.put(parentId,
                            new CommentItem(Type.COMMENT, commentsMap.get(parentId)));
                }
                commentItemsMap.get(parentId).addSubcomment(comment);
            }
        }
    }

    public List<CommentItem> getCommentItemsList() {
        final LinkedList<CommentItem> commentItems = new LinkedList<>();

        for (Integer itemId : commentItemsMap.keySet()) {
            CommentItem commentItem = commentItemsMap.get(itemId);
            commentItems.add(commentItem);
            if (commentItem.getSubcommentList() != null) {
                // Sorts the reply list in place, earliest time first.
                Collections.sort(commentItem.getSubcommentList(),
                        (sc1, sc2) -> Long.valueOf(sc1.getTime()).compareTo(Long.valueOf(sc2.getTime())));
                for (Comment comment : commentItem.getSubcommentList()) {
                    commentItems.add(new CommentItem(Type.SUBCOMMENT, comment));
                }
                // Emptied after flattening, because the next setComments pass adds every reply
                // again.
                commentItem.clearSubcommentList();
            }
        }

        // The add-comment row goes first only when stored credentials exist, and it counts toward
        // the advert spacing.
        if (Prefs.contains("prefs-credentials")) {
            commentItems.add(0, new CommentItem(Type.ADD_COMMENT, null));
        }

        final boolean isPaid = Prefs.getBoolean("prefs-is-paid", false);
        if (isPaid) {
            return commentItems;
        }

        // Lists of up to seven rows get a single advert at the end.
        if (commentItems.size() <= FREQUENCY_INSERT_ADVERT_BETWEEN_COMMENTS) {
            commentItems.add(new CommentItem(Type.ADVERT, null));
            return commentItems;
        }

        // Insert an advert after every seven items
        for (int i = FREQUENCY_INSERT_ADVERT_BETWEEN_COMMENTS; i < commentItems.size(); i = i + FREQUENCY_INSERT_ADVERT_BETWEEN_COMMENTS + 1) {
            // Each insert grows the list, so a step of eight leaves seven rows between adverts:
            // with 16 rows, adverts go in at 7 and then 15, making 18 rows, and the loop stops at
            // 23.
            commentItems.add(i, new CommentItem(Type.ADVERT, null));
        }

        return commentItems;
    }
}
