/*
 * A GIF-capable image view that scales its drawable to fill the view while keeping its proportions
 * and anchors it at the top-left, cropping any overflow at the bottom or right. The matrix is
 * recomputed on every frame change and layout, because it depends on both the view size and the
 * drawable's intrinsic size.
 */
package pl.galsavan.joemonster.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import pl.droidsonroids.gif.GifImageView;

public class TopCropImageView extends GifImageView {
    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Runs before the new frame is applied, so getWidth and getHeight still report the old
        // size here; onLayout then recomputes with the final size.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init() {
        // The MATRIX scale type makes the view draw with the image matrix set in
        // recomputeImgMatrix.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        final Matrix matrix = getImageMatrix();
        final float scaleFactor;
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        final int dwidth = d.getIntrinsicWidth();
        final int dheight = d.getIntrinsicHeight();
        // Compares aspect ratios without dividing: a relatively wider drawable scales to the
        // height, otherwise to the width. For a 200×100 view and a 100×100 drawable, 100×100 >
        // 200×100 is false, so the scale is 200/100 = 2, giving 200×200 with the bottom 100 px
        // cropped.
        if (dwidth * height > width * dheight) {
            scaleFactor = (float) height / (float) dheight;
        } else {
            scaleFactor = (float) width / (float) dwidth;
        }
        matrix.setScale(scaleFactor, scaleFactor);
        setImageMatrix(matrix);
    }
}
