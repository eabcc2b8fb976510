/*
 * Renders the add-comment card in a comment list. It matches only CommentItem entries of type
 * ADD_COMMENT. On bind it shows the stored user avatar or a placeholder, a label with the user
 * name in bold, and an empty input field. The button wraps the typed text in a NewComment and
 * passes it to CommentsListener.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.service.model.NewComment;
import pl.galsavan.joemonster.view.adapter.listener.CommentsListener;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.comments.CommentItem;

public class AddCommentAdapterDelegate extends AdapterDelegate<List<ListItem>> {
    private LayoutInflater inflater;
    private CommentsListener commentsListener;
    private Context context;

    public AddCommentAdapterDelegate(Context activity, CommentsListener commentsListener) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.commentsListener = commentsListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // Both conditions must hold; other CommentItem types go to other delegates.
        return items.get(position) instanceof CommentItem && ((CommentItem)items.get(position)).getType().equals(CommentItem.Type.ADD_COMMENT);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new AddCommentViewHolder(inflater.inflate(R.layout.item_add_comment_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        AddCommentViewHolder vh = ((AddCommentViewHolder) holder);
        // Holders are recycled, so text left from an earlier bind is cleared.
        vh.etComment.setText("");
        // An avatar URL containing "brak-foto" is treated as having no photo. An empty preference
        // does not contain it, so it takes the Glide branch, where the error drawable covers the
        // failed load.
        if (!Prefs.getString("prefs-user-avatar", "").contains("brak-foto")) {
            Glide.with(context)
                    .load(Prefs.getString("prefs-user-avatar", ""))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_avatar_placeholder)
                            .error(R.drawable.ic_avatar_placeholder)
                            .dontAnimate())
                    .into(vh.ivAvatar);
        } else {
            // Cancels any earlier avatar request on this recycled view before showing the
            // placeholder, so a late URL load cannot replace it.
            Glide.with(context).clear(vh.ivAvatar);
            Glide.with(context)
                    .load(R.drawable.ic_avatar_placeholder)
                    .apply(new RequestOptions().dontAnimate())
                    .into(vh.ivAvatar);
        }
        SpannableString userLabel = new SpannableString(vh
                .itemView
                .getContext()
                .getString(R.string.label_comment_user, Prefs.getString("prefs-user-name", "")));
        // Bolds the user name on the assumption that it starts at character 17 of the formatted
        // label. For example, the name "Ala" gets a bold span over characters 17 to 20.
        userLabel.setSpan(new StyleSpan(Typeface.BOLD), 17, 17 + Prefs.getString("prefs-user-name", "").length(), 0);
        vh.tvName.setText(userLabel);
        vh.etComment.setHint(context.getString(R.string.label_add_comments_hint));
        // The click handler is set again on every bind and reads the field when clicked, so it
        // sends the text present at that moment, which may be empty. With no listener the click
        // does nothing.
        vh.btnAddComment.setOnClickListener(v -> {
            if (commentsListener != null) {
                NewComment newComment = new NewComment();
                newComment.setComment(vh.etComment.getText().toString());
                commentsListener.onCommentClick(newComment);
            }
        });
    }

    /**
     * Holds the card's avatar, name label, input field and send button, bound from the item
     * layout.
     */
    class AddCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_user_name)
        TextView tvName;
        @BindView(R.id.et_comment)
        EditText etComment;
        @BindView(R.id.btn_add_comment)
        Button btnAddComment;

        public AddCommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
