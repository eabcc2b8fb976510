/*
 * Draws the source into a new bitmap of equal size as a rounded rectangle, then frees the source.
 * The pixel radius is fixed once in the constructor from the display density.
 */
package pl.galsavan.joemonster.view.adapter.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the picture's corners, 4dp on the given context's screen.
 */
public class RoundCornerTransform implements Transformation {

    private static final int RADIUS_DP = 4;

    private final float radius;

    public RoundCornerTransform(Context context) {
        // applyDimension turns 4dp into pixels: at density 2.0 the radius is 8px, at 3.0 it is
        // 12px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // ARGB_8888 keeps an alpha channel, so the cut-off corners stay transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so results rounded at different radii are kept apart.
        return "round-corner-" + radius;
    }
}
