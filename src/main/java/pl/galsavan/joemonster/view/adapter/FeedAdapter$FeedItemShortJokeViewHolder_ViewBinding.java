/*
 * Binds the short-joke row's views to its holder. The constructor looks up the placeholder
 * animator and the content text by id in the inflated row and stores them on the holder, and
 * unbind later clears both fields. Both lookups are required, so a layout missing either id fails
 * as soon as the holder is built.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class FeedAdapter$FeedItemShortJokeViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.FeedItemShortJokeViewHolder target;

  public FeedAdapter$FeedItemShortJokeViewHolder_ViewBinding(
      FeedAdapter.FeedItemShortJokeViewHolder target, View source) {
    this.target = target;

    target.vaPlaceholder = Utils.findRequiredViewAsType(source, R.id.va_placeholder, "field 'vaPlaceholder'", ViewAnimator.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.FeedItemShortJokeViewHolder target = this.target;
    // unbind works only once: the target is nulled before the fields are cleared, so a second call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vaPlaceholder = null;
    target.tvContent = null;
  }
}
