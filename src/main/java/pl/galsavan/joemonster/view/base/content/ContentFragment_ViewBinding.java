/*
 * Binds ContentFragment's list, progress and error views and its retry button with ButterKnife,
 * and undoes this in unbind. The constructor fails if any of these ids is missing from the view
 * tree. unbind may run only once, because it clears target first.
 */
package pl.galsavan.joemonster.view.base.content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  /**
   * Keeps the retry button so unbind can remove its click listener.
   */
  private View view2131230821;

  public ContentFragment_ViewBinding(final ContentFragment target, View source) {
    this.target = target;

    View view;
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.viewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
    target.viewError = Utils.findRequiredView(source, R.id.view_error, "field 'viewError'");
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetryClicked'");
    view2131230821 = view;
    // DebouncingOnClickListener drops clicks that come too close together, so fast repeated taps
    // on retry call onRetryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.viewProgress = null;
    target.viewError = null;

    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
