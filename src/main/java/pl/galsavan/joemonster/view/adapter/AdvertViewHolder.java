/*
 * Holds an advert item's card and the frame that ad views are placed in, bound from the view by
 * ButterKnife.
 */
package pl.galsavan.joemonster.view.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.view.advert.AdvertLoader;

public class AdvertViewHolder extends RecyclerView.ViewHolder {

    /**
     * The card is hidden and shown as a whole, while ad views go into the inner frame.
     */
    @BindView(R.id.cv_container)
    CardView cvContainer;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * The listener of the latest load; a load started for an earlier bind adds nothing.
     */
    AdvertLoader.Listener listener;

    public AdvertViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
