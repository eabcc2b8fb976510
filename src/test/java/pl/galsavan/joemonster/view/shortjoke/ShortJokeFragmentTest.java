/*
 * Robolectric tests of the short joke screen under the AppHost rule. Joke 4 must show its text in
 * tv_content, while the unknown id 999 must show the error view and leave tv_content empty. open
 * returns without waiting, so each test waits on its own condition first.
 */
package pl.galsavan.joemonster.view.shortjoke;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.host.AppHost;
import pl.galsavan.joemonster.view.ModalActivity;

@RunWith(RobolectricTestRunner.class)
public class ShortJokeFragmentTest {

    @Rule
    public AppHost host = new AppHost();

    @Test
    public void jokeShowsItsText() {
        ModalActivity activity = open(4);
        // Text longer than zero marks the joke as loaded.
        host.waitFor(() -> ((TextView) activity.findViewById(R.id.tv_content)).length() > 0);
        assertEquals("Mój komputer gra lepiej ode mnie w szachy, ale w boksie wygrywam ja.",
                ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void unknownJokeShowsTheErrorView() {
        ModalActivity activity = open(999);
        host.waitFor(() -> activity.findViewById(R.id.view_error).getVisibility() == View.VISIBLE);
        assertEquals(0, ((TextView) activity.findViewById(R.id.tv_content)).length());
    }

    private ModalActivity open(int id) {
        return host.openModal(ShortJokeFragment.getInstance(id));
    }
}
