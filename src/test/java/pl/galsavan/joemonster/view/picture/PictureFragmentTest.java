/*
 * Robolectric tests of the picture screen under the AppHost rule. The first opens picture 1 in a
 * ModalActivity and waits for Picasso to draw it. It then checks the title and comment rows and
 * follows the picture's click into ImageDetailsActivity. From there it walks the download menu
 * through the storage-permission request to a DownloadManager request. The second checks that an
 * unknown id shows the error view.
 */
package pl.galsavan.joemonster.view.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.tbruyelle.rxpermissions.RxPermissions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.details.ImageDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class PictureFragmentTest {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void pictureOpensFullScreenWhoseDownloadAsksForStorageThenEnqueuesTheFile() {
        ModalActivity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.rv_items);
        ImageView picture = host.row(list, 0).findViewById(R.id.iv_picture);
        // Picasso hands over its results in batches, after a delay on the app's clock.
        host.waitFor(() -> {
            // idleFor moves the main looper's clock on by 100 ms on every pass, so tasks Picasso
            // scheduled for later run; plain idling would leave them waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picture.getDrawable() != null;
        });
        assertEquals("Teściowa po godzinach", ((TextView) host.row(list, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Komentarze (2)", ((TextView) host.row(list, 3).findViewById(R.id.tv_comments)).getText().toString());
        // 7 is the whole row count for picture 1, picture and comment rows together.
        assertEquals(7, list.getAdapter().getItemCount());

        picture.performClick();
        // The click only records an intent; building the activity from it and calling setup()
        // creates and resumes ImageDetailsActivity, which Robolectric does not do by itself.
        ImageDetailsActivity details = Robolectric.buildActivity(ImageDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ImageView photo = details.findViewById(R.id.photo_view);
        host.waitFor(() -> photo.getDrawable() != null);

        DownloadManager downloads = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first menu press only requests WRITE_EXTERNAL_STORAGE, so no download is queued yet
        // and the request count stays 0.
        shadowOf(details).clickMenuItem(R.id.menu_download);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(details).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // The user allows it.
        ((RxPermissions.RequestFragment) details.getSupportFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new int[]{PackageManager.PERMISSION_GRANTED});
        // The grant reaches the app through the fragment RxPermissions adds under the tag
        // "RxPermissions"; only after that is the download queued, so request 0 exists.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals("http://localhost:8089/images/picture.png", request.getUri().toString());
        // Only the tail is compared: the file keeps the image's name, picture.png, in a Download
        // folder, and the storage root before it is not checked.
        assertTrue(request.getDestination().toString().endsWith("/Download/picture.png"));
    }

    @Test
    public void unknownPictureShowsTheErrorView() {
        ModalActivity activity = open(999);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_error).getVisibility());
    }

    private ModalActivity open(int id) {
        return host.waitForContent(host.openModal(PictureFragment.getInstance(id)));
    }
}
