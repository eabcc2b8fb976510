/*
 * Fills ModalActivity's toolbar and content container fields from the view tree after the base
 * class binds its own fields. unbind clears these fields and then hands over to the base class.
 */
package pl.galsavan.joemonster.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.base.BaseActivity_ViewBinding;

public class ModalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModalActivity target;

  @UiThread
  public ModalActivity_ViewBinding(ModalActivity target) {
    // With no explicit source view, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModalActivity_ViewBinding(ModalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flModalContainer = Utils.findRequiredViewAsType(source, R.id.content, "field 'flModalContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ModalActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flModalContainer = null;

    super.unbind();
  }
}
