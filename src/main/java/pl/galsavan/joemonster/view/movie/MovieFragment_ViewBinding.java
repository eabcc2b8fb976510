/*
 * Binds MovieFragment's container layout and item list to views found in the inflated source view,
 * after the parent binding has done its own lookups, and clears them again in unbind before
 * releasing the parent's bindings.
 */
package pl.galsavan.joemonster.view.movie;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.base.content.ContentFragment_ViewBinding;

public class MovieFragment_ViewBinding extends ContentFragment_ViewBinding {
  private MovieFragment target;

  public MovieFragment_ViewBinding(MovieFragment target, View source) {
    super(target, source);

    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MovieFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rvItems = null;

    super.unbind();
  }
}
