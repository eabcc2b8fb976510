/*
 * Binds FeedFragment's views and click handlers from its layout root, and undoes this on unbind.
 * The constructor fills the fragment's view fields and attaches debounced listeners to the
 * close-search and retry buttons. unbind clears both the fields and those listeners, and may run
 * only once per binding.
 */
package pl.galsavan.joemonster.view.feed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  /**
   * Held so that unbind can remove the click listener from the close-search button again.
   */
  private View view7f080066;

  private View view7f080065;

  public FeedFragment_ViewBinding(final FeedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.rlSearchContainer = Utils.findRequiredViewAsType(source, R.id.rl_search_container, "field 'rlSearchContainer'", RelativeLayout.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
    target.vaFeed = Utils.findRequiredViewAsType(source, R.id.va_feed, "field 'vaFeed'", ViewAnimator.class);
    target.srlFeed = Utils.findRequiredViewAsType(source, R.id.srl_feed, "field 'srlFeed'", SwipeRefreshLayout.class);
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'rvFeed'", RecyclerView.class);
    target.viewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
    target.viewError = Utils.findRequiredView(source, R.id.view_error, "field 'viewError'");
    view = Utils.findRequiredView(source, R.id.btn_search_close, "method 'onSearchCloseClick'");
    view7f080066 = view;
    // DebouncingOnClickListener drops a click that comes too close after the previous one, so a
    // quick double tap runs onSearchCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetryClicked'");
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearchContainer = null;
    target.tvQuery = null;
    target.vaFeed = null;
    target.srlFeed = null;
    target.rvFeed = null;
    target.viewProgress = null;
    target.viewError = null;

    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
  }
}
