/*
 * Sets AdvertViewHolder's card and frame fields from the item view, checking id and type, and
 * clears them on unbind.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class AdvertViewHolder_ViewBinding implements Unbinder {
  private AdvertViewHolder target;

  @UiThread
  public AdvertViewHolder_ViewBinding(AdvertViewHolder target, View source) {
    this.target = target;

    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cv_container, "field 'cvContainer'", CardView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdvertViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvContainer = null;
    target.container = null;
  }
}
