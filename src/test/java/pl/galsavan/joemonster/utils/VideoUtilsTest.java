/*
 * Checks that the YouTube id is taken from the watch, short-link and embed forms and cut before
 * any query, fragment or extra parameter, and that an address outside YouTube gives null.
 */
package pl.galsavan.joemonster.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VideoUtilsTest {

    @Test
    public void youTubeIdIsTakenFromEachAddressFormAndStopsAtItsParameters() {
        assertEquals("dQw4w9WgXcQ", VideoUtils.getYouTubeId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=10"));
        assertEquals("dQw4w9WgXcQ", VideoUtils.getYouTubeId("http://youtu.be/dQw4w9WgXcQ?list=x"));
        assertEquals("dQw4w9WgXcQ", VideoUtils.getYouTubeId("https://www.youtube.com/embed/dQw4w9WgXcQ#start"));
        assertNull(VideoUtils.getYouTubeId("https://humor-portal.example/upload/film.mp4"));
    }
}
