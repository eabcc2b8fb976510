/*
 * A pager adapter that tracks which fragment currently lives at each position, so callers can
 * reach a live page's fragment by index. An entry is added when a page is instantiated and removed
 * as the page is destroyed.
 */
package pl.galsavan.joemonster.view.common;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Registered after super returns, which covers fragments restored from saved state as well
        // as new ones.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        // Null for a position whose page is not currently alive.
        return registeredFragments.get(position);
    }

    public SparseArray<Fragment> getRegisteredFragments() {
        // Returns the live map itself, so it changes as pages come and go.
        return registeredFragments;
    }
}
