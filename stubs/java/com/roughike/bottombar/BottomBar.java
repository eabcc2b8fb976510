/*
 * Stand-in for roughike BottomBar (not served by the registry): a horizontal LinearLayout whose
 * BottomBarTab children are declared in the layout. A tap selects a tab; the listener hears every
 * selection, and hears the selected tab at once when it is set.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener onTabSelectListener;
    private int selectedPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> selectTabAtPosition(indexOfChild(v)));
        child.setSelected(indexOfChild(child) == selectedPosition);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        listener.onTabSelected(getChildAt(selectedPosition).getId());
    }

    public void selectTabAtPosition(int position) {
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(getChildAt(position).getId());
        }
    }

    public BottomBarTab getTabWithId(int tabId) {
        return findViewById(tabId);
    }
}
