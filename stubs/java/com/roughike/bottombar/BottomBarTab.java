/*
 * Stand-in for roughike BottomBar's tab (not served by the registry): a text view whose title can
 * be set; tapping it selects it in its BottomBar.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class BottomBarTab extends AppCompatTextView {

    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
