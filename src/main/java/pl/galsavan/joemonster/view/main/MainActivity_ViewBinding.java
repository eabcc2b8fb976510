/*
 * Binds MainActivity's bottom bar after the base class binds its own fields. unbind clears the
 * field and then hands over to the base class.
 */
package pl.galsavan.joemonster.view.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;

    super.unbind();
  }
}
