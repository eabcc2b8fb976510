/*
 * Stand-in for what a device gives the app at its start and Robolectric, its host here, does not:
 * the stand-in API server at the address of the app's api_base_url setting, and the content
 * providers the manifest declares (Robolectric creates none). A JUnit rule for tests and for the
 * launcher: it starts both before and stops the server after, launches MainActivity as the
 * launcher does, and waits for what the app loads on other threads.
 */
package pl.galsavan.joemonster.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.apiserver.ApiServer;
import pl.galsavan.joemonster.view.ModalActivity;
import pl.galsavan.joemonster.view.adapter.FeedAdapter;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;
import pl.galsavan.joemonster.view.main.MainActivity;

public class AppHost extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Exception {
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        Robolectric.setupContentProvider(PicassoProvider.class, "pl.galsavan.joemonster.com.squareup.picasso");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Starts MainActivity as the launcher does; an unpaid user's first start asks the consent
     * question, which is answered with the non-personalised choice.
     */
    public MainActivity launchMain(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        if (ShadowAlertDialog.getLatestDialog() instanceof AlertDialog
                && ShadowAlertDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
        }
        return activity;
    }

    public MainActivity launchMain() {
        return launchMain(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /**
     * MainActivity's feed list once its first page is shown.
     */
    public RecyclerView loadedFeed(MainActivity activity) {
        idle();
        RecyclerView feed = activity.findViewById(R.id.rv_feed);
        waitFor(() -> !((FeedAdapter) feed.getAdapter()).isMock());
        return feed;
    }

    /**
     * Taps a feed row and starts the pager that the tap asks for.
     */
    public ActivityController<FeedPagerActivity> openPager(MainActivity main, RecyclerView feed, int position) {
        row(feed, position).performClick();
        ActivityController<FeedPagerActivity> pager = Robolectric.buildActivity(FeedPagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        idle();
        return pager;
    }

    /**
     * Opens a screen in ModalActivity, as DeepLinkUtils and the comments open them.
     */
    public ModalActivity openModal(BaseFragment fragment) {
        ModalActivity activity = Robolectric.buildActivity(ModalActivity.class,
                ModalActivity.getInstance(RuntimeEnvironment.getApplication(), fragment)).setup().get();
        idle();
        return activity;
    }

    /**
     * Waits until a content screen (article, picture, movie) shows its rows or its error view.
     */
    public <T extends Activity> T waitForContent(T activity) {
        RecyclerView list = activity.findViewById(R.id.rv_items);
        waitFor(() -> list.getAdapter().getItemCount() > 0
                || activity.findViewById(R.id.view_error).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * The row at a position of a list, scrolled into view.
     */
    public View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the main looper until the condition holds, as results of network calls are posted to
     * it from other threads; fails after ten seconds.
     */
    public void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("The app did not get there in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * What the first rows of a feed list show, each bound as the list binds it: the title or the
     * joke, or "advert" for an advert row.
     */
    public List<String> feedRows(RecyclerView list, int count) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < Math.min(count, adapter.getItemCount()); i++) {
            View row = bound(list, i);
            TextView title = row.findViewById(R.id.tv_title);
            TextView joke = row.findViewById(R.id.tv_content);
            rows.add(title != null ? title.getText().toString() : joke != null ? joke.getText().toString() : "advert");
        }
        return rows;
    }

    /**
     * The row at a position of a list as the list binds it, whether or not it is on screen.
     */
    public static View bound(RecyclerView list, int position) {
        return bound(list, position, 1);
    }

    /**
     * The row bound that many times in a row, as a recycled row is bound again before what its
     * earlier bind started has finished.
     */
    public static View bound(RecyclerView list, int position, int times) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        for (int i = 0; i < times; i++) {
            list.getAdapter().bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
