/*
 * Drives paging for a ViewPager: while pages are scrolled near the end of the adapter it advances
 * the page counter and calls onLoadMore once. Further requests stay blocked until the subclass
 * calls setLoading(false) after the data arrives.
 */
package pl.galsavan.joemonster.utils;

import androidx.viewpager.widget.ViewPager;

public abstract class EndlessPageChangeListener implements ViewPager.OnPageChangeListener {

    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int pagesCount = 0;
    private int totalItemsCount;

    private boolean loading = false;
    private int startingPageIndex = 0;
    private boolean pagingEnable = true;

    private ViewPager viewPager;

    public EndlessPageChangeListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager must already have an adapter when scrolling starts, since the count is read
        // from it on every scroll callback.
        int totalItemCount = viewPager.getAdapter().getCount();

        // With threshold 5 and 20 items, scrolling at position 16 (16 + 5 > 20) requests the next
        // page, while position 15 (15 + 5 = 20) does not.
        if (pagingEnable && !loading && (position + visibleThreshold > totalItemCount)) {
            int nextPage = ++currentPage;
            onLoadMore(nextPage, totalItemCount);
            // Set after the callback, so a setLoading(false) made inside onLoadMore is overwritten
            // back to true.
            loading = true;
        }

    }

    @Override
    public void onPageSelected(int position) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Rewinds to the starting page but leaves loading true, so nothing fires until
     * setLoading(false) is called.
     */
    public void resetState() {
        currentPage = startingPageIndex;
        loading = true;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPagingEnable(boolean pagingEnable) {
        this.pagingEnable = pagingEnable;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setTotalItemsCount(int totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);


}
