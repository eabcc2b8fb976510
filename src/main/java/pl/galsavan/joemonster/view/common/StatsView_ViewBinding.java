/*
 * Connects a stats view's annotated fields to the child views in its inflated layout and releases
 * them on unbind. The constructor looks up each child by id and expected type and fails if one is
 * missing or has the wrong type. unbind clears every field and drops the target.
 */
package pl.galsavan.joemonster.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class StatsView_ViewBinding implements Unbinder {
  private StatsView target;

  public StatsView_ViewBinding(StatsView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  public StatsView_ViewBinding(StatsView target, View source) {
    this.target = target;

    // Each lookup stands alone, and its description string names the field in the failure message.
    target.llStats = Utils.findRequiredViewAsType(source, R.id.ll_stats, "field 'llStats'", LinearLayout.class);
    target.ivViews = Utils.findRequiredViewAsType(source, R.id.iv_views, "field 'ivViews'", ImageView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.ivLikes = Utils.findRequiredViewAsType(source, R.id.iv_likes, "field 'ivLikes'", ImageView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", TextView.class);
    target.ivComments = Utils.findRequiredViewAsType(source, R.id.iv_comments, "field 'ivComments'", ImageView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsView target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStats = null;
    target.ivViews = null;
    target.tvViews = null;
    target.ivLikes = null;
    target.tvLikes = null;
    target.ivComments = null;
    target.tvComments = null;
  }
}
