/*
 * Fills the root layout and image view fields of an ArticleImageAdapterDelegate.ImageViewHolder
 * from the source view, and clears both on unbind. A second unbind finds no target and throws.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class ArticleImageAdapterDelegate$ImageViewHolder_ViewBinding implements Unbinder {
  private ArticleImageAdapterDelegate.ImageViewHolder target;

  @UiThread
  public ArticleImageAdapterDelegate$ImageViewHolder_ViewBinding(ArticleImageAdapterDelegate.ImageViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleImageAdapterDelegate.ImageViewHolder target = this.target;
    // A null target means unbind already ran. This check turns a repeated call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivImage = null;
  }
}
