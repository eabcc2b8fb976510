/*
 * Fills the seven view fields of the feed row holder from an inflated list or grid row, and
 * releases them on unbind. The constructor looks up each view by id and casts it to the field's
 * type. unbind detaches the holder first and then nulls every field, so it may run only once per
 * binding.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.common.StatsView;

public class FeedAdapter$FeedItemViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.FeedItemViewHolder target;

  public FeedAdapter$FeedItemViewHolder_ViewBinding(FeedAdapter.FeedItemViewHolder target,
      View source) {
    this.target = target;

    target.vaPlaceholder = Utils.findRequiredViewAsType(source, R.id.va_placeholder, "field 'vaPlaceholder'", ViewAnimator.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", ImageView.class);
    target.ivImageIcon = Utils.findRequiredViewAsType(source, R.id.iv_image_icon, "field 'ivImageIcon'", ImageView.class);
    // The likes counter is the only optional lookup. A layout without this id leaves the field
    // null instead of failing, and the feed adapter writes to it only in grid mode.
    target.tvLikesCount = Utils.findOptionalViewAsType(source, R.id.tv_likes_count, "field 'tvLikesCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.svStats = Utils.findRequiredViewAsType(source, R.id.sv_stats, "field 'svStats'", StatsView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.FeedItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vaPlaceholder = null;
    target.ivImage = null;
    target.btnPlay = null;
    target.ivImageIcon = null;
    target.tvLikesCount = null;
    target.tvTitle = null;
    target.svStats = null;
  }
}
