/*
 * Stand-in for roughike BottomBar's OnTabSelectListener (not served by the registry).
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
