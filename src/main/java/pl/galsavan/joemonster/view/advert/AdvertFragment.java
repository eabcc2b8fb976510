/*
 * Inflates a page holding a FrameLayout and, once the view exists, asks a new AdvertLoader for a
 * rectangle ad. The container is emptied when loading starts and receives the ad view when it
 * arrives; if loading fails it stays empty.
 */
package pl.galsavan.joemonster.view.advert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import pl.galsavan.joemonster.R;

/**
 * Pager page that shows one rectangle ad in its container.
 */
public class AdvertFragment extends Fragment {

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advert, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onStartLoadAd runs at once inside load, so the container is cleared before the request
        // goes out.
        new AdvertLoader().load(getContext(), new AdvertLoader.Listener() {
            @Override
            public void onStartLoadAd() {
                container.removeAllViews();
            }

            @Override
            public void onBindViewAd(UnifiedNativeAdView unifiedNativeAdView) {
                container.addView(unifiedNativeAdView);
            }

            @Override
            public void onFinishLoadAd() {
            }
        }, AdViewType.RECTANGLE);
    }
}
