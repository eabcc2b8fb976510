/*
 * Shows the activity_links_handler layout when created and reads the launching intent's action and
 * data URI.
 */
package pl.galsavan.joemonster.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pl.galsavan.joemonster.R;

public class LinksHandlerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_links_handler);

        Intent intent = this.getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

    }
}
