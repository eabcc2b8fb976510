/*
 * Checks how CommentsManager turns a flat list of Comment objects into display rows. Top-level
 * comments are ordered by time, and each is followed by its replies in time order. An add-comment
 * row and advert rows are added depending on stored preferences. Each test builds comments with
 * comment, passes them to setComments, and flattens getCommentItemsList through rows. Expectations
 * therefore read as plain strings like "SUBCOMMENT 5".
 */
package pl.galsavan.joemonster.view.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.service.model.Comment;

@RunWith(RobolectricTestRunner.class)
public class CommentsManagerTest {

    @Test
    public void repliesFollowTheirParentInTimeOrder() {
        // Marking the user as paid keeps advert rows out, so the expected list holds only comments
        // and replies.
        Prefs.putBoolean("prefs-is-paid", true);
        CommentsManager commentsManager = new CommentsManager();
        // Parents 1 (time 10) and 2 (time 50) come out in time order. Replies 5 (time 100) and 3
        // (time 200) follow parent 1, and reply 4 follows parent 2, whatever the input order.
        commentsManager.setComments(Arrays.asList(
                comment(3, 1, 200), comment(2, 2, 50), comment(1, 1, 10),
                comment(5, 1, 100), comment(4, 2, 60)));

        assertEquals(Arrays.asList("COMMENT 1", "SUBCOMMENT 5", "SUBCOMMENT 3", "COMMENT 2", "SUBCOMMENT 4"),
                rows(commentsManager.getCommentItemsList()));
    }

    @Test
    public void aParentSentAfterItsReplyOrSentAgainEditedReplacesItsRow() {
        Prefs.putBoolean("prefs-is-paid", true);
        CommentsManager commentsManager = new CommentsManager();
        commentsManager.setComments(Collections.singletonList(comment(2, 1, 20)));
        // The second call adds to the rows already held rather than replacing them: the reply
        // arrived first, yet its parent is then placed above it.
        commentsManager.setComments(Collections.singletonList(comment(1, 1, 10)));
        assertEquals(Arrays.asList("COMMENT 1", "SUBCOMMENT 2"), rows(commentsManager.getCommentItemsList()));

        // A new object with an existing id replaces the earlier one; assertSame proves the row now
        // holds this instance.
        Comment edited = comment(1, 1, 10);
        commentsManager.setComments(Collections.singletonList(edited));
        assertSame(edited, commentsManager.getCommentItemsList().get(0).getComment());
    }

    @Test
    public void unpaidUserGetsAnAdvertAfterEverySevenRows() {
        CommentsManager longList = new CommentsManager();
        longList.setComments(topLevelComments(15));
        List<String> rows = rows(longList.getCommentItemsList());

        // Fifteen comments plus adverts after row 7 and after row 14 make 17 rows.
        assertEquals(17, rows.size());
        assertEquals("COMMENT 7", rows.get(6));
        assertEquals("ADVERT", rows.get(7));
        assertEquals("COMMENT 14", rows.get(14));
        assertEquals("ADVERT", rows.get(15));
        assertEquals("COMMENT 15", rows.get(16));

        // A short list gets one advert at its end; a signed-in user's add-comment row leads it.
        Prefs.putString("prefs-credentials", "Basic dXNlcjpwYXNz");
        CommentsManager shortList = new CommentsManager();
        shortList.setComments(topLevelComments(3));
        assertEquals(Arrays.asList("ADD_COMMENT", "COMMENT 1", "COMMENT 2", "COMMENT 3", "ADVERT"),
                rows(shortList.getCommentItemsList()));
    }

    private static Comment comment(int id, int parentId, long time) {
        Comment comment = new Comment();
        comment.setId(id);
        comment.setParentId(parentId);
        comment.setTime(time);
        return comment;
    }

    /**
     * Each comment is its own parent, which makes it top-level, and its time equals its id, so
     * input order is already time order.
     */
    private static List<Comment> topLevelComments(int count) {
        List<Comment> comments = new ArrayList<>();
        for (int id = 1; id <= count; id++) {
            comments.add(comment(id, id, id));
        }
        return comments;
    }

    /**
     * Rows without a comment are named by type alone, the others by type and comment id.
     */
    private static List<String> rows(List<CommentItem> items) {
        List<String> rows = new ArrayList<>();
        for (CommentItem item : items) {
            rows.add(item.getComment() == null ? item.getType().name()
                    : item.getType() + " " + item.getComment().getId());
        }
        return rows;
    }
}
