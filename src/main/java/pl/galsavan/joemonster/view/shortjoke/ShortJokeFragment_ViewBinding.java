/*
 * Binds the fragment's progress, error and content views from an inflated layout and wires the
 * retry button to onRetryClicked. unbind reverses this by clearing the fields and the click
 * listener.
 */
package pl.galsavan.joemonster.view.shortjoke;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class ShortJokeFragment_ViewBinding implements Unbinder {
  private ShortJokeFragment target;

  private View view7f080065;

  public ShortJokeFragment_ViewBinding(final ShortJokeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout. The string names the
    // field in that error message.
    target.viewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
    target.viewError = Utils.findRequiredView(source, R.id.view_error, "field 'viewError'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetryClicked'");
    view7f080065 = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShortJokeFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewProgress = null;
    target.viewError = null;
    target.tvContent = null;

    view7f080065.setOnClickListener(null);
    view7f080065 = null;
  }
}
