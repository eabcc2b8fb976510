/*
 * A recycler view that can swap in a placeholder adapter and layout manager while content loads,
 * then put back the real ones. The overridden setters remember every adapter and layout manager
 * other than the placeholder ones, and hidePlaceholderAdapter restores those. The visibility flag
 * makes repeated show or hide calls do nothing, and canScroll, read by the placeholder managers,
 * stops placeholder rows from scrolling.
 */
package pl.galsavan.joemonster.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pl.galsavan.joemonster.view.adapter.PlaceholderAdapter;

public class PlaceholderRecyclerView extends RecyclerView {

  private RecyclerView.Adapter actualAdapter;
  private PlaceholderAdapter placeholderAdapter;
  private RecyclerView.LayoutManager actualLayoutManager;
  private RecyclerView.LayoutManager placeholderLayoutManager;

  private boolean placeholderVisible = false;
  /**
   * Read by the anonymous placeholder layout managers on each scroll check.
   */
  private boolean canScroll;
  private LayoutMangerType layoutMangerType = LayoutMangerType.LINEAR_VERTICAL;
  private int gridCount = 2;

  public enum LayoutMangerType {
    LINEAR_VERTICAL,
    LINEAR_HORIZONTAL,
    GRID
  }

  public PlaceholderRecyclerView(Context context) {
    super(context);
  }

  public PlaceholderRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PlaceholderRecyclerView(Context context, AttributeSet attrs, int definStyleAttr) {
    super(context, attrs, definStyleAttr);
  }

  /**
   * Must run before showPlaceholderAdapter; otherwise a null adapter is set, which also clears the
   * remembered real adapter. The type matters only until the placeholder manager is first built.
   */
  public void initPlaceholder(int itemCount, int layoutResId, LayoutMangerType type) {
    placeholderAdapter = new PlaceholderAdapter(itemCount, layoutResId);
    layoutMangerType = type;
  }

  /**
   * Used only when the grid placeholder manager is first built, so it must be called before the
   * first show.
   */
  public void setGridChildCount(int count) {
    gridCount = count;
  }

  public void showPlaceholderAdapter() {
    if (placeholderVisible) {
      return;
    }
    placeholderVisible = true;
    canScroll = false;
    if (placeholderLayoutManager == null) {
      initPlaceholderManager();
    }
    // The layout manager is set before the adapter; both are placeholder objects, so the
    // overridden setters leave the remembered real ones untouched.
    setLayoutManager(placeholderLayoutManager);
    setAdapter(placeholderAdapter);
  }

  public void hidePlaceholderAdapter() {
    if (!placeholderVisible) {
      return;
    }
    placeholderVisible = false;
    canScroll = true;
    // Restores whatever was last set from outside, or null if the real ones were cleared.
    setLayoutManager(actualLayoutManager);
    setAdapter(actualAdapter);
  }

  private void initPlaceholderManager() {
    switch (layoutMangerType) {
      case LINEAR_VERTICAL:
        // Each placeholder manager overrides only the axis it scrolls on, so the flag blocks
        // scrolling along that axis.
        placeholderLayoutManager = new LinearLayoutManager(getContext()) {
          @Override
          public boolean canScrollVertically() {
            return canScroll;
          }
        };
        break;
      case LINEAR_HORIZONTAL:
        placeholderLayoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false) {
          @Override
          public boolean canScrollHorizontally() {
            return canScroll;
          }
        };
        break;
      case GRID:
        placeholderLayoutManager = new GridLayoutManager(getContext(), gridCount) {
          @Override
          public boolean canScrollVertically() {
            return canScroll;
          }
        };
        break;
      default:
        break;
    }
  }

  @Override
  public void setLayoutManager(RecyclerView.LayoutManager layout) {
    if (layout == null) {
      actualLayoutManager = null;
    } else {
      // The identity check keeps the placeholder from overwriting the remembered real manager,
      // while null clears it.
      if (layout != placeholderLayoutManager) {
        actualLayoutManager = layout;
      }
    }
    super.setLayoutManager(layout);
  }

  @Override
  public void setAdapter(RecyclerView.Adapter adapter) {
    if (adapter == null) {
      actualAdapter = null;
    } else {
      if (adapter != placeholderAdapter) {
        actualAdapter = adapter;
      }
    }
    super.setAdapter(adapter);
  }
}
