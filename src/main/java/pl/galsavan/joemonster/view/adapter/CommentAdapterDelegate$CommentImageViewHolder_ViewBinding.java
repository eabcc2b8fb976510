/*
 * Fills the three view fields of a comment image holder from its inflated layout, and clears them
 * again on unbind. ButterKnife.bind in CommentImageViewHolder finds this class by the holder's
 * binary name plus "_ViewBinding". The constructor sets every field before the holder is used.
 * unbind may run once only; after it, the holder's fields are null.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.utils.TopCropImageView;

public class CommentAdapterDelegate$CommentImageViewHolder_ViewBinding implements Unbinder {
  private CommentAdapterDelegate.CommentImageViewHolder target;

  public CommentAdapterDelegate$CommentImageViewHolder_ViewBinding(CommentAdapterDelegate.CommentImageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.tcivPicture = Utils.findRequiredViewAsType(source, R.id.tciv_picture, "field 'tcivPicture'", TopCropImageView.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapterDelegate.CommentImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tcivPicture = null;
    target.llExpand = null;
  }
}
