/*
 * Fills the seven view fields of an ArticleHeaderViewHolder from the given source view and clears
 * them again on unbind. The constructor looks up each field by its resource ID, casts it to the
 * field's widget type, and keeps the holder as target. unbind uses that target to null every
 * field. After unbind the target is gone, so a second unbind throws instead of running twice. The
 * fields cleared in unbind are the same seven that the constructor assigns.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.common.StatsView;

public class ArticleHeaderAdapterDelegate$ArticleHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value here means the bindings were already
   * cleared.
   */
  private ArticleHeaderAdapterDelegate.ArticleHeaderViewHolder target;

  @UiThread
  public ArticleHeaderAdapterDelegate$ArticleHeaderViewHolder_ViewBinding(
      ArticleHeaderAdapterDelegate.ArticleHeaderViewHolder target, View source) {
    this.target = target;

    // The string passed to each lookup names the field being filled. The class argument sets the
    // type that the found view is cast to.
    target.rlPicture = Utils.findRequiredViewAsType(source, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.svStats = Utils.findRequiredViewAsType(source, R.id.sv_stats, "field 'svStats'", StatsView.class);
    target.fabLike = Utils.findRequiredViewAsType(source, R.id.fab_like, "field 'fabLike'", FloatingActionButton.class);
    target.fabComment = Utils.findRequiredViewAsType(source, R.id.fab_comment, "field 'fabComment'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleHeaderAdapterDelegate.ArticleHeaderViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise pass silently with nothing left to
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the holder is released even though it is still
    // used through the local copy below.
    this.target = null;

    target.rlPicture = null;
    target.ivPicture = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.svStats = null;
    target.fabLike = null;
    target.fabComment = null;
  }
}
