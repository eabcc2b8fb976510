/*
 * Fills the root layout, preview image and play button fields of an
 * ArticleVideoAdapterDelegate.VideoViewHolder from the source view, and clears all three on
 * unbind. The binding keeps the holder only until unbind, so calling unbind a second time throws
 * IllegalStateException.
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

public class ArticleVideoAdapterDelegate$VideoViewHolder_ViewBinding implements Unbinder {
  private ArticleVideoAdapterDelegate.VideoViewHolder target;

  @UiThread
  public ArticleVideoAdapterDelegate$VideoViewHolder_ViewBinding(ArticleVideoAdapterDelegate.VideoViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can be cleared after the stored target is set to null.
    ArticleVideoAdapterDelegate.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivImage = null;
    target.btnPlay = null;
  }
}
