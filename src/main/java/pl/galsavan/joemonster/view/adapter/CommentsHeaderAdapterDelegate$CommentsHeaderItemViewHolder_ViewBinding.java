/*
 * Binds the comments header holder's one text view by id and clears it on unbind. ButterKnife.bind
 * in CommentsHeaderItemViewHolder reaches this class through the holder's binary name, and a
 * second unbind throws IllegalStateException.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class CommentsHeaderAdapterDelegate$CommentsHeaderItemViewHolder_ViewBinding implements Unbinder {
  private CommentsHeaderAdapterDelegate.CommentsHeaderItemViewHolder target;

  public CommentsHeaderAdapterDelegate$CommentsHeaderItemViewHolder_ViewBinding(CommentsHeaderAdapterDelegate.CommentsHeaderItemViewHolder target,
      View source) {
    this.target = target;

    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsHeaderAdapterDelegate.CommentsHeaderItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes the guard above reject any repeat call.
    this.target = null;

    target.tvComments = null;
  }
}
