/*
 * Shows one content item followed by its comments in a RecyclerView, and handles liking,
 * commenting on and sharing it. The visible itemList is rebuilt from two parts: headerList from
 * setItems and commentsList from setComments. User actions go to the presenter, and its results
 * come back through the ContentView callbacks. Actions that need an account open a login screen
 * first. A successful login, or a retry, is passed to every ContentFragment page of a
 * FeedPagerActivity. type and itemId must be set before any action, since every request uses them.
 */
package pl.galsavan.joemonster.view.base.content;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.kennyc.bottomsheet.BottomSheet;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.service.model.Comment;
import pl.galsavan.joemonster.service.model.NewComment;
import pl.galsavan.joemonster.service.model.TypeEnum;
import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.adapter.ArticleAdapter;
import pl.galsavan.joemonster.view.adapter.PictureAdapter;
import pl.galsavan.joemonster.view.adapter.listener.CommentsListener;
import pl.galsavan.joemonster.view.adapter.model.CommentsHeaderItem;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.comments.CommentItem;
import pl.galsavan.joemonster.view.comments.CommentsManager;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;
import pl.galsavan.joemonster.view.login.LoginFragment;
import pl.galsavan.joemonster.view.profile.ProfileFragment;

public abstract class ContentFragment<P extends ContentPresenter> extends BaseFragment<P>
        implements ContentView, CommentsListener {

    /**
     * Request code that marks the login screen's result in onActivityResult.
     */
    private static final int REQUEST_LOGIN = 123;
    private TypeEnum type;
    private Integer itemId;

    private RecyclerView.Adapter adapter;

    /**
     * The adapter's backing list. It is handed to getAdapter once and later changed in place, so
     * it must never be reassigned.
     */
    private List<ListItem> itemList = new ArrayList<>();
    /**
     * Content rows from setItems, kept apart from the comments so either part can be replaced
     * without touching the other.
     */
    private List<ListItem> headerList = new ArrayList<>();
    /**
     * The comments header plus the comment rows from the last setComments call.
     */
    private List<ListItem> commentsList = new ArrayList<>();
    private BottomSheet shareBottomSheet;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.view_progress)
    View viewProgress;
    @BindView(R.id.view_error)
    View viewError;

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needed so the menu items handled in onOptionsItemSelected reach this fragment.
        setHasOptionsMenu(true);

        // The adapter exists only from here on, after views are bound, so setItems, setComments
        // and clearItems must not run before onActivityCreated.
        adapter = getAdapter(itemList);

        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItems.setAdapter(adapter);
    }

    public int getLayout() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_comment:
                onComment();
                break;
            case R.id.menu_like:
                onLike();
                break;
            case R.id.menu_share:
                onShare();
                break;
        }
        // Handled ids still return the superclass result, which for a plain Fragment is false.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are acted on; a cancelled login leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOGIN:
                    SparseArray<Fragment> fragments;
                    Fragment fragment;

                    // Outside a FeedPagerActivity only this fragment is updated. Inside one, every
                    // registered ContentFragment page gets the login, since each page shows its
                    // own add-comment row.
                    if (!(getActivity() instanceof FeedPagerActivity)) {
                        onSignInSuccess();
                        break;
                    }

                    fragments = ((FeedPagerActivity) getActivity()).getFragmentsAdapter()
                            .getRegisteredFragments();
                    // Walks the SparseArray by index and reads each value through its key; null
                    // slots are skipped.
                    for (int i = 0; i < fragments.size(); i++) {
                        fragment = fragments.get(fragments.keyAt(i));
                        if (fragment != null && fragment instanceof ContentFragment) {
                            ((ContentFragment) fragment).onSignInSuccess();
                        }
                    }
                    break;
            }
        }
    }

    private void onSignInSuccess() {
        // Inserts the add-comment row just before the computed comments position, and only when
        // credentials are stored. Example: a headerList of three non-header rows gives position 4,
        // so the row goes in at index 3, right after the content rows, and the adapter is told of
        // that one insertion.
        if (Prefs.contains("prefs-credentials")) {
            itemList.add(getCommentItemPosition() - 1,
                    new CommentItem(CommentItem.Type.ADD_COMMENT, null));
            adapter.notifyItemInserted(getCommentItemPosition() - 1);
        }
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    @Override
    public void showProgress() {
        viewProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        viewProgress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        viewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        viewError.setVisibility(View.GONE);
    }

    @Override
    public void onCommentAdded(boolean added, NewComment comment) {
        if (added) {
            // A successful comment reloads the whole comment list from the server and lets the
            // subclass raise its own counter.
            getPresenter().getComments(type.toString(), itemId);
            incrementComments();
        } else {
            Snackbar.make(getView(), R.string.label_votes_comments_fail,
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCommentLiked(boolean liked) {
        if (liked) {
            getPresenter().getComments(type.toString(), itemId);
        } else {
            Snackbar.make(getView(), R.string.label_votes_comments_fail, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onLiked(boolean liked) {
        if (!liked) Snackbar.make(getView(), R.string.label_votes_fail, Snackbar.LENGTH_SHORT)
                .show();
        // Only the content header row is redrawn, with payload false, and only when the subclass
        // opts in through notifyOnLiked.
        if (liked && notifyOnLiked() && adapter != null)
            adapter.notifyItemChanged(getHeaderItemPosition(), false);
        if (liked) incrementLikes();
    }

    @Override
    public void onLikeClick(Comment comment) {
        // Voting on a comment needs stored credentials. Without them the login modal opens, and
        // the vote is not retried after login.
        if (!Prefs.contains("prefs-credentials")) {
            startActivityForResult(ModalActivity.getInstance(getActivity(),
                    LoginFragment.getInstance(true)), REQUEST_LOGIN);
        } else {
            getPresenter().voteComment(type.toString(), itemId, comment.getId());
        }
    }

    @Override
    public void onCommentClick(NewComment comment) {
        // Empty or null text is rejected locally with a message, so no request is sent.
        if (TextUtils.isEmpty(comment.getComment())) {
            Snackbar.make(getView(), R.string.label_add_comment_empty,
                    Snackbar.LENGTH_SHORT).show();
        } else {
            getPresenter().sendComment(type.toString(), itemId, comment);
        }
    }

    @Override
    public void onAvatarClick(String userName) {
        // Opens the tapped user's profile unless that name belongs to the signed-in user.
        if (!Prefs.contains("prefs-credentials")
                || !userName.equals(Prefs.getString("prefs-user-name", ""))) {
            startActivity(ModalActivity.getInstance(getActivity(),
                    ProfileFragment.newInstance(userName, true)));
        }
    }

    protected void setItems(List<ListItem> items) {
        // Replaces only the content part; comments already loaded are kept and appended again by
        // updateAdapter.
        headerList.clear();
        headerList.addAll(items);
        updateAdapter();
    }

    protected void clearItems() {
        // Empties the visible list but leaves headerList and commentsList intact, so the next
        // setItems or setComments brings both parts back.
        itemList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setComments(List<Comment> comments) {
        // The count is the size of the received list, taken before CommentsManager turns it into
        // rows.
        CommentsHeaderItem commentsHeader = new CommentsHeaderItem();
        commentsHeader.setCommentsCount(comments.size());

        CommentsManager commentsManager = new CommentsManager();
        commentsManager.setComments(comments);

        List<ListItem> commentItems = new ArrayList<>();
        commentItems.add(commentsHeader);
        commentItems.addAll(commentsManager.getCommentItemsList());

        commentsList.clear();
        commentsList.addAll(commentItems);

        updateAdapter();
    }

    /**
     * Rebuilds the list as headerList then commentsList with a full notify. This also drops any
     * row inserted directly into itemList, such as the add-comment row from onSignInSuccess.
     */
    private void updateAdapter() {
        itemList.clear();
        itemList.addAll(headerList);
        itemList.addAll(commentsList);

        adapter.notifyDataSetChanged();
    }

    /**
     * Counts the rows in headerList that come before the first CommentsHeaderItem. With none
     * present the result is the size plus one, so 3 rows give 4. With the header at index k the
     * result is k + 2, so index 1 gives 3.
     */
    private int getCommentItemPosition() {
        int commentPos = 0;
        ListItem listItem;
        Iterator<ListItem> iterator = headerList.iterator();
        while (iterator.hasNext()) {
            listItem = iterator.next();
            if (listItem instanceof CommentsHeaderItem) {
                break;
            } else {
                commentPos++;
            }
        }
        if (commentPos == headerList.size()) {
            return headerList.size() + 1;
        } else {
            return commentPos + 2;
        }
    }

    /**
     * The liked row is taken to be position 1 for a PictureAdapter and 0 for any other adapter.
     */
    private int getHeaderItemPosition() {
        return adapter instanceof PictureAdapter ? 1 : 0;
    }

    protected void onComment() {
        int commentsStart = getCommentItemPosition();
        rvItems.scrollToPosition(commentsStart);
    }

    protected void onLike() {
        // Same credential check as onLikeClick: without stored credentials the login modal opens
        // instead of the vote.
        if (!Prefs.contains("prefs-credentials")) {
            startActivityForResult(ModalActivity.getInstance(getActivity(),
                    LoginFragment.getInstance(true)), REQUEST_LOGIN);
        } else {
            getPresenter().vote(type.toString(), itemId);
        }
    }

    protected void onShare() {
        String section;
        Intent sharingIntent;

        // The item type picks the path segment of the shared address; any other type gives an
        // empty segment.
        switch (type) {
            case ARTICLES:
                section = "art";
                break;
            case PICTURES:
                section = "mg";
                break;
            case MOVIES:
                section = "filmy";
                break;
            default:
                section = "";
                break;
        }

        // itemId goes through String.valueOf, so an unset id appears as the text null.
        String url = String.format("http://humor-portal.example/%s/%s", section, String.valueOf(itemId));

        sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/*");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);

        sharingIntent.setType("text/plain");

        shareBottomSheet = BottomSheet.createShareBottomSheet(getActivity(), sharingIntent,
                "");

        if (shareBottomSheet != null && !shareBottomSheet.isShowing()) {
            shareBottomSheet.show();
        }
    }

    /**
     * Called once in onActivityCreated with itemList. The returned adapter must read from that
     * same list, since later changes edit it in place and only notify the adapter.
     */
    abstract public RecyclerView.Adapter getAdapter(List<ListItem> items);

    abstract protected void incrementLikes();

    abstract protected void incrementComments();

    /**
     * Decides whether a successful like redraws the header row in onLiked.
     */
    abstract protected boolean notifyOnLiked();

    /**
     * Loads the item. onRetryClicked calls it on every ContentFragment page of a
     * FeedPagerActivity, or on this fragment alone elsewhere.
     */
    abstract public void getContent();

    @OnClick(R.id.btn_retry)
    public void onRetryClicked() {
        SparseArray<Fragment> fragments;
        Fragment fragment;

        if (getActivity() instanceof FeedPagerActivity) {
            fragments =
                    ((FeedPagerActivity) getActivity()).getFragmentsAdapter().getRegisteredFragments();

            for (int i = 0; i < fragments.size(); i++) {
                fragment = fragments.get(fragments.keyAt(i));
                if (fragment != null && fragment instanceof ContentFragment) {
                    ((ContentFragment) fragment).getContent();
                }
            }
        } else {
            getContent();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change, only ArticleAdapter and PictureAdapter lists are fully
        // redrawn.
        if (adapter instanceof ArticleAdapter || adapter instanceof PictureAdapter) {
            adapter.notifyDataSetChanged();
        }
    }
}
