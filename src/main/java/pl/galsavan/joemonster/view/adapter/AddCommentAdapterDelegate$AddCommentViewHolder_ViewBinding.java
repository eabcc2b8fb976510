/*
 * Sets the four view fields of AddCommentViewHolder from the item view and clears them again on
 * unbind. Each lookup checks both the id and the expected widget class.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class AddCommentAdapterDelegate$AddCommentViewHolder_ViewBinding implements Unbinder {
  private AddCommentAdapterDelegate.AddCommentViewHolder target;

  @UiThread
  public AddCommentAdapterDelegate$AddCommentViewHolder_ViewBinding(
      AddCommentAdapterDelegate.AddCommentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // ImageView, so a layout mismatch shows up when the holder is created rather than later as a
    // null field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.btnAddComment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btnAddComment'", Button.class);
  }

  @Override
  public void unbind() {
    AddCommentAdapterDelegate.AddCommentViewHolder target = this.target;
    // Unbinding twice throws; the target reference is dropped first so the holder is not kept
    // alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.etComment = null;
    target.btnAddComment = null;
  }
}
