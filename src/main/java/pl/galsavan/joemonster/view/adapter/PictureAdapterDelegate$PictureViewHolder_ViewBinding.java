/*
 * Binds the picture row's RelativeLayout and ImageView into the holder's fields when constructed,
 * and sets them back to null on unbind. The target reference is cleared first, so calling unbind a
 * second time throws.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class PictureAdapterDelegate$PictureViewHolder_ViewBinding implements Unbinder {
  private PictureAdapterDelegate.PictureViewHolder target;

  public PictureAdapterDelegate$PictureViewHolder_ViewBinding(
      PictureAdapterDelegate.PictureViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent from the source view, so a
    // layout that drops either view fails here.
    target.rlPicture = Utils.findRequiredViewAsType(source, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureAdapterDelegate.PictureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPicture = null;
    target.ivPicture = null;
  }
}
