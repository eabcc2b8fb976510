/*
 * Looks up the date, title, subtitle and stats views of an item header row by id and stores them
 * in its holder; unbind clears them again. All four lookups are required, so a header layout
 * missing any of these ids fails when the holder is built. unbind may run only once.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.common.StatsView;

public class ItemHeaderAdapterDelegate$ItemHeaderViewHolder_ViewBinding implements Unbinder {
  private ItemHeaderAdapterDelegate.ItemHeaderViewHolder target;

  public ItemHeaderAdapterDelegate$ItemHeaderViewHolder_ViewBinding(
      ItemHeaderAdapterDelegate.ItemHeaderViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.svStats = Utils.findRequiredViewAsType(source, R.id.sv_stats, "field 'svStats'", StatsView.class);
  }

  @Override
  public void unbind() {
    ItemHeaderAdapterDelegate.ItemHeaderViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.svStats = null;
  }
}
