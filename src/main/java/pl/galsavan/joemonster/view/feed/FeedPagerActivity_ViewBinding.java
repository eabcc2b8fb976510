/*
 * Binds the app bar, toolbar and pager of a FeedPagerActivity to its fields after the base binding
 * has run, and nulls them again in unbind. The one-argument constructor searches under the
 * window's decor view, while the two-argument one searches any root it is given. Each lookup fails
 * if the id is missing or the view has another type.
 */
package pl.galsavan.joemonster.view.feed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.base.BaseActivity_ViewBinding;

public class FeedPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedPagerActivity target;

  public FeedPagerActivity_ViewBinding(FeedPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedPagerActivity_ViewBinding(FeedPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpFeed = Utils.findRequiredViewAsType(source, R.id.vp_feed, "field 'vpFeed'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FeedPagerActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.vpFeed = null;

    // This class's fields are nulled before the base binding releases its own, the reverse of the
    // order used when binding.
    super.unbind();
  }
}
