/*
 * Builds ready-to-start property animators for an image view used as a like icon: an endless
 * shake, a return to upright, a full spin, and a bounce-in scale on each axis. Each call makes a
 * new animator bound to the given view. None is started here, so callers start, combine or cancel
 * them.
 */
package pl.galsavan.joemonster.view.common;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class LikeAnimationFactory {
    public static ObjectAnimator getShakeAnimator(ImageView imageView) {
        // Rotation keyframes in degrees swing with shrinking amplitude and end at 0, spread evenly
        // over the two seconds.
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 50, -50, 50, -50, 30, -30, 12, -12, 0);
        shakeAnimator.setDuration(2000);
        shakeAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Repeats until cancelled; getRestoreRotationAnimator can then bring the view back from
        // whatever angle it stopped at.
        shakeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        return shakeAnimator;
    }

    public static ObjectAnimator getRestoreRotationAnimator(ImageView imageView) {
        // With a single value, the start is read from the view's current rotation when the
        // animator starts.
        ObjectAnimator resetRotationAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0);
        resetRotationAnimator.setDuration(300);
        return resetRotationAnimator;
    }

    public static ObjectAnimator getRotationAnimator(ImageView imageView) {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 360);
        rotationAnimator.setDuration(300);
        rotationAnimator.setInterpolator(new AccelerateInterpolator());
        return rotationAnimator;
    }

    public static ObjectAnimator getScaleXBounceAnimator(ImageView imageView) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 0.2f, 1f);
        scaleXAnimator.setDuration(300);
        // Tension 4 carries the scale past full size before it settles back, starting from
        // one-fifth size.
        scaleXAnimator.setInterpolator(new OvershootInterpolator(4));
        return scaleXAnimator;
    }

    public static ObjectAnimator getScaleYBounceAnimator(ImageView imageView) {
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 0.2f, 1f);
        scaleYAnimator.setDuration(300);
        scaleYAnimator.setInterpolator(new OvershootInterpolator(4));
        return scaleYAnimator;
    }
}
