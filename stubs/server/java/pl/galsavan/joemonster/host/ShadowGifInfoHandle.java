/*
 * Stand-in for the device part of android-gif-drawable, its native decoder library, which is built
 * only for Android devices (on the JVM GifInfoHandle's static initializer fails to load it). A
 * Robolectric shadow of pl.droidsonroids.gif.GifInfoHandle, listed in robolectric.properties for
 * every run: it loads no library and reports each file it is asked to open as one it cannot
 * decode, with the library's GifIOException, so the app falls back to showing the image through
 * Glide.
 */
package pl.galsavan.joemonster.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import pl.droidsonroids.gif.GifError;
import pl.droidsonroids.gif.GifIOException;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    /** GifDrawable(File) and GifDrawable(String) open the file by its path. */
    @Implementation
    protected static long openFile(String path) throws GifIOException {
        throw ReflectionHelpers.callConstructor(GifIOException.class,
                ClassParameter.from(int.class, GifError.NOT_GIF_FILE.getErrorCode()),
                ClassParameter.from(String.class, path));
    }
}
