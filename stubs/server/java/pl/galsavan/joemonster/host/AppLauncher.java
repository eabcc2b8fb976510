/*
 * The app's start here, run by the README's command `mvn -B test -Dtest=AppLauncher`: starts the
 * stand-in API server, launches MainActivity under Robolectric as the launcher does and prints
 * what the main screen then shows: its title and the first rows of the home feed.
 */
package pl.galsavan.joemonster.host;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.view.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void launch() {
        MainActivity activity = host.launchMain();
        RecyclerView feed = host.loadedFeed(activity);

        System.out.println("Main screen: " + activity.getTitle());
        for (String row : host.feedRows(feed, 16)) {
            System.out.println("  " + row);
        }
    }
}
