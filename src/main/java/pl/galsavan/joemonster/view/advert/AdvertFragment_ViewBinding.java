/*
 * Binds the FrameLayout with id container into the AdvertFragment's container field, and clears
 * that field again on unbind. The constructor fails if the view is missing or is of another type.
 */
package pl.galsavan.joemonster.view.advert;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class AdvertFragment_ViewBinding implements Unbinder {
  private AdvertFragment target;

  public AdvertFragment_ViewBinding(AdvertFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdvertFragment target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
