/*
 * Fills the single text view field of an ArticleTextAdapterDelegate.TextViewHolder from the source
 * view, and clears it on unbind. The target is nulled on the first unbind, so a second unbind
 * throws instead of repeating.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class ArticleTextAdapterDelegate$TextViewHolder_ViewBinding implements Unbinder {
  private ArticleTextAdapterDelegate.TextViewHolder target;

  @UiThread
  public ArticleTextAdapterDelegate$TextViewHolder_ViewBinding(ArticleTextAdapterDelegate.TextViewHolder target,
      View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTextAdapterDelegate.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
