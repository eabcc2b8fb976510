/*
 * Looks up the one text view of a comment text-part holder when ButterKnife binds it, and nulls it
 * on unbind. A second unbind call throws IllegalStateException because target has already been
 * cleared.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class CommentAdapterDelegate$CommentTextViewHolder_ViewBinding implements Unbinder {
  private CommentAdapterDelegate.CommentTextViewHolder target;

  public CommentAdapterDelegate$CommentTextViewHolder_ViewBinding(CommentAdapterDelegate.CommentTextViewHolder target,
      View source) {
    this.target = target;

    // Fails when the holder is built if the text-part layout has no tv_text.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapterDelegate.CommentTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
