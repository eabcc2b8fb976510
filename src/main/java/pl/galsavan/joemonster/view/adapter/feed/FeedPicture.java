/*
 * Loads a URL into an ImageView with Picasso, scaling it to fill the view with a center crop and
 * optionally rounding its corners through RoundCornerTransform.
 */
package pl.galsavan.joemonster.view.adapter.feed;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class FeedPicture {

    public void loadImage(boolean isRounded, Context context, String url, ImageView imageView) {
        // Cancelling first stops an earlier request on the same view from overwriting this image
        // when it finishes.
        Picasso.get().cancelRequest(imageView);

        RequestCreator requestCreator = Picasso.get()
                .load(url)
                .fit()
                .centerCrop();

        if(isRounded){
            requestCreator
                    .transform(new RoundCornerTransform(context))
                    .into(imageView);
        } else {
            requestCreator.into(imageView);
        }
    }
}
