/*
 * Shows one image full screen and lets the user save it to the device. newIntent stores the image
 * URL as an intent extra. onCreate binds the views, sets up a toolbar with an up arrow and no
 * title, and has Glide load that URL into the zoomable PhotoView. The download menu item reads the
 * same extra again and asks for storage write permission through RxPermissions. Only after
 * permission is granted does it hand the URL to the system DownloadManager, which saves it into
 * the public Downloads folder and notifies when the download finishes.
 */
package pl.galsavan.joemonster.view.details;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import pl.galsavan.joemonster.R;

public class ImageDetailsActivity extends AppCompatActivity {

    /**
     * The same key is written by newIntent and read by both onCreate and the download item, so it
     * must stay in step across all three.
     */
    private static final String EXTRA_IMAGE_URL = "extra-image-url";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.photo_view)
    PhotoView photoView;

    public static Intent newIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageDetailsActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        String imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        Glide.with(this).load(imageUrl).into(photoView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow simply finishes this screen; it does not navigate to a parent activity.
            case android.R.id.home:
                finish();
                break;

            case R.id.menu_download:
                String imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
                downloadFile(imageUrl);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void downloadFile(String imageUrl) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        runDownloadManager(imageUrl);
                    }
                });
    }

    private void runDownloadManager(String imageUrl) {
        // The File is used only to take the text after the last slash as the saved name, so a URL
        // path ending in pics/cat.jpg is stored as cat.jpg in Downloads.
        File file = new File(imageUrl);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file.getName());
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
