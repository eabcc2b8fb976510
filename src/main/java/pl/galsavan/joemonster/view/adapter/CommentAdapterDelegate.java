/*
 * Renders comments and subcomments as list rows and lets a logged-in user reply inline. The
 * adapter picks this delegate through isForViewType and creates one CommentViewHolder per row, and
 * onBindViewHolder fills that holder from the item's Comment. setCommentContent turns the comment
 * text into a vertical run of text and image views, using getMentions and getImageUrls to find
 * what to bold and what to load. Avatar, author, likes and send clicks go to the CommentsListener.
 * Login state is read from Prefs on every bind rather than kept in a field.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ocpsoft.prettytime.PrettyTime;

import pl.droidsonroids.gif.GifDrawable;
import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.service.model.Comment;
import pl.galsavan.joemonster.service.model.NewComment;
import pl.galsavan.joemonster.utils.DateUtil;
import pl.galsavan.joemonster.utils.LinkTransformationMethod;
import pl.galsavan.joemonster.utils.TopCropImageView;
import pl.galsavan.joemonster.view.adapter.listener.CommentsListener;
import pl.galsavan.joemonster.view.adapter.model.CommentPartItem;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.comments.CommentItem;
import pl.galsavan.joemonster.view.details.ImageDetailsActivity;

import timber.log.Timber;

public class CommentAdapterDelegate extends AdapterDelegate<List<ListItem>> {

    /**
     * Built once from the constructor's context and reused for the row layout and for every
     * content part view.
     */
    private LayoutInflater inflater;

    Context context;

    /**
     * May be null; the avatar, author, likes and send clicks are then left unwired.
     */
    private CommentsListener commentsListener;

    public CommentAdapterDelegate(Context context, CommentsListener commentsListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.commentsListener = commentsListener;
    }

    /**
     * Only CommentItem entries of type COMMENT or SUBCOMMENT are accepted; other CommentItem types
     * and other ListItem kinds are not handled by this delegate.
     */
    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        return items.get(position) instanceof CommentItem &&
                (((CommentItem)items.get(position)).getType() == CommentItem.Type.COMMENT
                        || ((CommentItem)items.get(position)).getType() == CommentItem.Type.SUBCOMMENT);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new CommentViewHolder(inflater.inflate(R.layout.item_list_comment, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Both casts rely on isForViewType having accepted this position.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        CommentItem item = (CommentItem) items.get(position);

        Comment comment = item.getComment();
        CommentItem.Type type = item.getType();

        if (comment != null) {
            // set layout accordingly with comment type
            viewHolder.space.setVisibility(type == CommentItem.Type.COMMENT ? View.GONE : View.VISIBLE);
            // Subcomments show the spacer and red line as indentation, while top-level comments
            // hide both.
            viewHolder.vRedLine.setVisibility(type == CommentItem.Type.COMMENT ? View.GONE : View.VISIBLE);
            // Holders are recycled, so a reply form opened on an earlier item is hidden again
            // here, and tvReply is made visible again below for the same reason.
            viewHolder.llAddComment.setVisibility(View.GONE);

            // show/hide reply if person is logged in
            viewHolder.llReply.setVisibility(Prefs.contains("prefs-credentials") ? View.VISIBLE : View.GONE);
            viewHolder.tvReply.setVisibility(View.VISIBLE);

            // load avatar
            if (!TextUtils.isEmpty(comment.getUserAvatarUrl()) && !comment.getUserAvatarUrl().contains("brak-foto")) {
                // Clearing first cancels any avatar request still pending from the item this
                // holder showed before, so a late result cannot land on this row.
                Glide.with(context).clear(viewHolder.ivAvatar);
                Glide.with(context).load(comment.getUserAvatarUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_avatar_placeholder)
                                .error(R.drawable.ic_avatar_placeholder)
                                .dontAnimate())
                        .into(viewHolder.ivAvatar);
            } else {
                Glide.with(context).clear(viewHolder.ivAvatar);
                Glide.with(context).load(R.drawable.ic_avatar_placeholder)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_avatar_placeholder)
                                .error(R.drawable.ic_avatar_placeholder)
                                .dontAnimate())
                        .into(viewHolder.ivAvatar);
            }

            // set author and date
            Date date = DateUtil.getDateFromTimestamp(comment.getTime());
            viewHolder.tvAuthor.setText(comment.getUsername());
            // PrettyTime gives a time relative to now, so the text stays fixed until the row is
            // bound again.
            viewHolder.tvDate.setText(new PrettyTime().format(date));

            // set likes
            viewHolder.tvLikesCount.setText(String.format(Locale.getDefault(), "%d", comment.getFavCount()));

            // set content
            setCommentContent(comment, viewHolder.llContent);

            // set click listeners
            if (commentsListener != null) {
                // set click listener on avatar
                viewHolder.ivAvatar.setOnClickListener(v -> {
                    // Avatar and author taps both report only the username, while the likes tap
                    // below passes the whole Comment.
                    commentsListener.onAvatarClick(comment.getUsername());
                });

                // set click listener on author
                viewHolder.tvAuthor.setOnClickListener(v -> {
                    commentsListener.onAvatarClick(comment.getUsername());
                });

                // set click listener on likes
                viewHolder.llLikesContainer.setOnClickListener(v -> {
                    commentsListener.onLikeClick(comment);
                });
            }

            // set layout for user avatar and name if user is logged in
            if (Prefs.contains("prefs-credentials")) {

                // set reply onClickListener
                viewHolder.llReply.setOnClickListener(v -> {
                    // A reply tap swaps the reply label for the inline form; the form stays open
                    // until the holder is bound again.
                    viewHolder.tvReply.setVisibility(View.GONE);
                    viewHolder.llAddComment.setVisibility(View.VISIBLE);
                });

                // The logged-in user's own avatar and name come from Prefs, not from the comment
                // being shown.
                if (!Prefs.getString("prefs-user-avatar", "").contains("brak-foto")) {
                    Glide.with(context).load(Prefs.getString("prefs-user-avatar", ""))
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_avatar_placeholder)
                                    .error(R.drawable.ic_avatar_placeholder)
                                    .dontAnimate())
                            .into(viewHolder.ivUserAvatar);
                } else {
                    Glide.with(context).load(R.drawable.ic_avatar_placeholder)
                            .apply(new RequestOptions()
                                    .dontAnimate())
                            .into(viewHolder.ivUserAvatar);
                }

                String label = viewHolder.itemView.getContext().getString(R.string.label_comment_user, Prefs.getString("prefs-user-name", ""));
                SpannableString spannableString = new SpannableString(label);
                // Bolds the user name on the assumption that the formatted label places it at
                // character 17; for example, a 5-character name gets the span 17 to 22. setSpan
                // throws IndexOutOfBoundsException if the label is shorter than that end.
                spannableString.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        17,
                        17 + Prefs.getString("prefs-user-name", "").length(),
                        0);
                viewHolder.tvName.setText(spannableString);

                viewHolder.etComment.setHint(context.getString(R.string.label_add_comments_hint));
                // Prefills a mention of the comment's author followed by a space, for example
                // "@abc ".
                viewHolder.etComment.setText("@" + comment.getUsername() + " ");

                // The text is read at click time, so whatever the user typed after binding is
                // sent.
                viewHolder.btnAddComment.setOnClickListener(v -> {
                    if (commentsListener != null) {
                        NewComment newComment = new NewComment();
                        newComment.setComment(viewHolder.etComment.getText().toString());
                        // A reply to a top-level comment takes that comment's id as parent, while
                        // a reply to a subcomment reuses the subcomment's own parent id instead of
                        // its id.
                        if (type == CommentItem.Type.COMMENT) {
                            newComment.setParentId(comment.getId());
                        } else if (type == CommentItem.Type.SUBCOMMENT) {
                            newComment.setParentId(comment.getParentId());
                        }
                        commentsListener.onCommentClick(newComment);
                    }
                });
            }
        }
    }

    private void setCommentContent(Comment comment, LinearLayout llContent) {
        // Recycled holders still contain the part views of the previous comment.
        llContent.removeAllViews();

        // substitute all mentions (@xyz) with text marked as bold
        String content = comment.getText();
        List<String> mentions = getMentions(content);
        for (String mention : mentions) {
            // String.replace is literal, not a regex, and substitutes every occurrence of the
            // mention.
            content = content.replace(mention, "<b>" + mention + "</b>");
        }

        // substitute all images url with #img#
        List<String> images = getImageUrls(content);
        Timber.d("images: " + images);
        // URLs are collected from the already tagged text and kept in text order, and the pairing
        // loop below depends on that order.
        for (String imageUrl : images) {
            content = content.replace(imageUrl, "#img#");
        }
        Timber.d("content: " + content);

        // split comment into parts (text, [image])
        List<String> parts = Arrays.asList(content.split("#img#"));
        Timber.d("parts: " + parts);

        // create List of CommentPartItem
        List<CommentPartItem> commentParts = new ArrayList<>();
        // String.split drops trailing empty strings, and the i-th text is followed by the i-th
        // image when one exists. For example, "a #img# b #img#" splits into "a " and " b", giving
        // a, image 0, b, image 1.
        for (int i = 0; i < parts.size(); i++) {
            commentParts.add(new CommentPartItem("text", parts.get(i)));
            if (images.size() > i) {
                commentParts.add(new CommentPartItem("image", images.get(i)));
            }
        }

        // if comment is just image, create List of CommentPartItem with images only
        if (parts.size() == 0 && images.size() > 0) {
            // A comment made only of markers, such as "#img#", splits to an empty array, so the
            // loop above added nothing and the images are added here directly.
            for (String imageUrl : images) {
                commentParts.add(new CommentPartItem("image", imageUrl));
            }
        }

        // populate content
        for (CommentPartItem commentPart : commentParts) {

            if (commentPart.getType().equals("text")) {

                // Inflated without a parent; the addView call below attaches it to the content
                // area.
                View view = inflater.inflate(R.layout.item_comment_text, null, false);
                CommentTextViewHolder holder = new CommentTextViewHolder(view);

                // Html.fromHtml renders the bold tags added for mentions along with any markup
                // already in the text, and LinkMovementMethod makes link spans respond to taps.
                holder.tvText.setText(Html.fromHtml(commentPart.getContent()));
                holder.tvText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tvText.setTransformationMethod(new LinkTransformationMethod(context));

                llContent.addView(view);
            }

            if (commentPart.getType().equals("image")) {

                View view = inflater.inflate(R.layout.item_comment_image, null, false);
                CommentImageViewHolder holder = new CommentImageViewHolder(view);

                // load as file and try to show it as animated GIF, fall back to a plain image
                Glide.with(context).asFile()
                        .load(commentPart.getContent())
                        .apply(new RequestOptions()
                                .fitCenter())
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                try {
                                    // GifDrawable throws IOException when the downloaded bytes are
                                    // not a GIF, and the catch then has Glide decode the same file
                                    // from disk as an ordinary image.
                                    GifDrawable drawable = new GifDrawable(resource);
                                    holder.tcivPicture.setImageDrawable(drawable);
                                } catch (IOException e) {
                                    Glide.with(context)
                                            .load(resource)
                                            .into(holder.tcivPicture);
                                }
                            }
                        });

                // The first tap expands the preview in place: it lifts the height cap, switches to
                // FIT_CENTER, reapplies the same params to request a new layout and hides the
                // expand bar. It then replaces its own listener, so later taps open
                // ImageDetailsActivity with the image URL.
                holder.tcivPicture.setOnClickListener(v -> {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tcivPicture.getLayoutParams();
                    // expand image to its full height
                    holder.tcivPicture.setMaxHeight(Integer.MAX_VALUE);
                    holder.tcivPicture.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    holder.tcivPicture.setLayoutParams(params);
                    holder.llExpand.setVisibility(View.GONE);

                    // set click listener for displaying images in full screen mode
                    holder.tcivPicture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(ImageDetailsActivity.newIntent(context, commentPart.getContent()));
                        }
                    });
                });

                llContent.addView(view);
            }
        }
    }

    /**
     * Method extracts all urls with jpg, jpeg, png and gif extensions from given string
     *
     * @param content - string to search for image url
     */
    public List<String> getImageUrls(String content) {

        List<String> links = new ArrayList<>();
        Matcher m = Pattern.compile("(http|https)([^\\s]*?)(?:jpeg|jpg|gif|png)([^\\s]+)?").matcher(content);
        while (m.find()) {
            links.add(m.group());
        }

        return links;
    }

    /**
     * Method extracts all words starting with @ followed by letters, digits, hyphens or underscores
     *
     * @param content - string to search for mentions
     */
    public List<String> getMentions(String content) {

        List<String> mentions = new ArrayList<>();
        Matcher m = Pattern.compile("@([A-Za-z0-9\\-_]+)").matcher(content);
        while (m.find()) {
            mentions.add(m.group());
        }

        return mentions;
    }

    /**
     * The fields are package-visible so the binding class can assign them; ButterKnife.bind fills
     * all fifteen in the constructor.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.space)
        Space space;

        @BindView(R.id.v_red_line)
        View vRedLine;

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;

        @BindView(R.id.tv_author)
        TextView tvAuthor;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.ll_likes_container)
        LinearLayout llLikesContainer;

        @BindView(R.id.tv_likes_count)
        TextView tvLikesCount;

        @BindView(R.id.ll_content)
        LinearLayout llContent;

        @BindView(R.id.ll_reply)
        LinearLayout llReply;

        @BindView(R.id.tv_reply)
        TextView tvReply;

        @BindView(R.id.ll_add_comment)
        View llAddComment;

        @BindView(R.id.iv_user_avatar)
        ImageView ivUserAvatar;

        @BindView(R.id.tv_user_name)
        TextView tvName;

        @BindView(R.id.et_comment)
        EditText etComment;

        @BindView(R.id.btn_add_comment)
        Button btnAddComment;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created once per text part inside setCommentContent rather than by RecyclerView, only to
     * bind tvText.
     */
    class CommentTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;

        public CommentTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created once per image part; it holds the preview image and the expand bar that the first
     * tap hides.
     */
    class CommentImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container) RelativeLayout container;
        @BindView(R.id.tciv_picture) TopCropImageView tcivPicture;
        @BindView(R.id.ll_expand) LinearLayout llExpand;


        public CommentImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CommentPart {

        private String type;

        private String content;

        public CommentPart(String type, String content) {
            this.type = type;
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
