/*
 * Sizes a view for a RelativeLayout parent, either keeping an image's aspect ratio at a given
 * pixel width or taking a height in dp and converting it to pixels.
 */
package pl.galsavan.joemonster.utils;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

public class LayoutUtil {


    public static Point computeParams(int imageWidth, int imageHeight, int width) {
        int height;
        // Height is width divided by the image's width-to-height ratio, rounded; a 400×300 image
        // at width 800 gives a ratio of 1.333 and a height of 600.
        float exactHeight = width / ((float) imageWidth / imageHeight);
        height = Math.round(exactHeight);
        return new Point(width, height);
    }


    public static void setLayoutParams(View view, int imageWidth, int imageHeight, int width) {
        Point point = computeParams(imageWidth, imageHeight, width);
        // Replaces the view's layout params, so its parent must accept
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(point.x, point.y);
        view.setLayoutParams(layoutParams);
    }

    public static void setLayoutParams(View view, int height, int width) {
        Resources r = view.getContext().getResources();
        // Only the height is converted from dp; width is passed through as given, so it must
        // already be pixels or a LayoutParams constant.
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height,
                r.getDisplayMetrics()
        );
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, px);
        view.setLayoutParams(layoutParams);
    }

}
