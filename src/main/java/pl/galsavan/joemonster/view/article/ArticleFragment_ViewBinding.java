/*
 * Binds the RecyclerView with id rv_items into ArticleFragment.rvItems after the ContentFragment
 * binding has bound its own views. On unbind it clears that field before the parent unbinds.
 */
package pl.galsavan.joemonster.view.article;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.base.content.ContentFragment_ViewBinding;

public class ArticleFragment_ViewBinding extends ContentFragment_ViewBinding {
  private ArticleFragment target;

  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleFragment target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;

    super.unbind();
  }
}
