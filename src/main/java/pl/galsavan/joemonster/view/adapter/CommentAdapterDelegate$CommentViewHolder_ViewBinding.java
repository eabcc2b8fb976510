/*
 * Binds all fifteen view fields of a comment row holder in one pass and clears them on unbind. The
 * constructor runs from ButterKnife.bind inside CommentViewHolder's constructor, so every field is
 * set before onBindViewHolder reads it. unbind nulls the stored target first, so a repeat call
 * throws instead of clearing twice.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class CommentAdapterDelegate$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentAdapterDelegate.CommentViewHolder target;

  public CommentAdapterDelegate$CommentViewHolder_ViewBinding(CommentAdapterDelegate.CommentViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups, so a layout missing any of these ids fails when the holder is
    // created, not later when the field is first used.
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    // vRedLine and llAddComment are declared as plain View in the holder, so they are fetched
    // without a type check or cast.
    target.vRedLine = Utils.findRequiredView(source, R.id.v_red_line, "field 'vRedLine'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llLikesContainer = Utils.findRequiredViewAsType(source, R.id.ll_likes_container, "field 'llLikesContainer'", LinearLayout.class);
    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.tv_likes_count, "field 'tvLikesCount'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llAddComment = Utils.findRequiredView(source, R.id.ll_add_comment, "field 'llAddComment'");
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    // The field tvName is read from the id tv_user_name; the id in the holder's BindView
    // annotation is what gets looked up.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.btnAddComment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btnAddComment'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapterDelegate.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above reject any later unbind.
    this.target = null;

    // Nulling each reference means these fields no longer keep the row's views reachable through
    // the holder.
    target.space = null;
    target.vRedLine = null;
    target.ivAvatar = null;
    target.tvAuthor = null;
    target.tvDate = null;
    target.llLikesContainer = null;
    target.tvLikesCount = null;
    target.llContent = null;
    target.llReply = null;
    target.tvReply = null;
    target.llAddComment = null;
    target.ivUserAvatar = null;
    target.tvName = null;
    target.etComment = null;
    target.btnAddComment = null;
  }
}
