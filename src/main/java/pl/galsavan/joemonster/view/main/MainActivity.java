/*
 * Hosts a single content area, R.id.content, and swaps feed, profile, login or search fragments
 * into it in response to bottom-bar taps, deep links, search submissions and activity results.
 * Nothing is wired in onCreate beyond the ad consent flow. Its completion callback installs the
 * tab listener, routes any incoming deep link and listens for unauthorized errors that reset the
 * account tab title. Back presses are offered to hosted BaseFragments before the default handling,
 * and the ad loader is torn down with the activity.
 */
package pl.galsavan.joemonster.view.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;
import com.roughike.bottombar.BottomBar;

import java.lang.reflect.Field;
import java.util.List;

import pl.galsavan.joemonster.App;
import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.utils.DeepLinkUtils;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.advert.AdvertLoader;
import pl.galsavan.joemonster.view.advert.PersonalizeAds;
import pl.galsavan.joemonster.view.base.BaseActivity;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.common.RxBus;
import pl.galsavan.joemonster.view.common.RxEvents;
import pl.galsavan.joemonster.view.feed.FeedFragment;
import pl.galsavan.joemonster.view.feed.FeedType;
import pl.galsavan.joemonster.view.login.LoginFragment;
import pl.galsavan.joemonster.view.profile.ProfileFragment;

import timber.log.Timber;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, PersonalizeAds.Listener {
    /**
     * Key under which a returned intent carries a search query, read by onActivityResult.
     */
    public static final String EXTRA_SEARCH_QUERY = "extra-search-query";
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;
    /**
     * Recreated on every onCreate with this activity as both host and listener, so
     * onFinishSetupPersonalizedAds runs again after each recreation.
     */
    PersonalizeAds personalizeAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The consent flow runs first; its callback sets up the tab listener, deep-link routing
        // and unauthorized subscription, on every creation, including recreation after rotation.
        personalizeAds = new PersonalizeAds(this, this);
        personalizeAds.start();
    }

    @Override
    public void onFinishSetupPersonalizedAds() {
        // A deep link is routed only when the launching intent has both an action and data; a
        // plain launch skips the routing block.
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // Each tab replaces the content with a fresh fragment. The account tab shows
        // ProfileFragment when saved credentials exist, otherwise LoginFragment, and refreshes the
        // tab title to match. Ids not listed here do nothing.
        bottomBar.setOnTabSelectListener(menuItemId -> {
            switch (menuItemId) {
                case R.id.tab_account:
                    setProfileMenuTab(Prefs.contains("prefs-credentials"));
                    openFragment(Prefs.contains("prefs-credentials") ? new ProfileFragment() : LoginFragment.getInstance(false), false);
                    break;
                case R.id.tab_articles:
                    openFragment(FeedFragment.getInstance(FeedType.ARTICLES), false);
                    break;
                case R.id.tab_gallery:
                    openFragment(FeedFragment.getInstance(FeedType.PICTURES), false);
                    break;
                case R.id.tab_home:
                    openFragment(FeedFragment.getInstance(FeedType.MIXED), false);
                    break;
                case R.id.tab_movies:
                    openFragment(FeedFragment.getInstance(FeedType.MOVIES), false);
                    break;
            }
        });

        // DeepLinkUtils.openContent yields either a feed type name or other text, and null means
        // there is nothing to open. A recognised name both selects its tab and opens the feed; for
        // example a MOVIES result selects position 3 and opens the movies feed.
        if (action != null && data != null) {
            Timber.d("action: %s", action);
            Timber.d("data: %s", data.toString());
            String openContent = DeepLinkUtils.openContent(this, data.toString());
            if (openContent != null) {
                if (openContent.equals(FeedType.MOVIES.toString())) {
                    bottomBar.selectTabAtPosition(3);
                    openFragment(FeedFragment.getInstance(FeedType.MOVIES), false);
                } else if (openContent.equals(FeedType.PICTURES.toString())) {
                    bottomBar.selectTabAtPosition(2);
                    openFragment(FeedFragment.getInstance(FeedType.PICTURES), false);
                } else if (openContent.equals(FeedType.ARTICLES.toString())) {
                    bottomBar.selectTabAtPosition(1);
                    openFragment(FeedFragment.getInstance(FeedType.ARTICLES), false);
                } else {
                    Toast.makeText(this, openContent, Toast.LENGTH_SHORT).show();
                    openFragment(FeedFragment.getInstance(FeedType.SEARCH, openContent), false);
                }
            }
        }

        // Unauthorized errors from the app bus switch the account tab back to the default label,
        // observed on the schedulers RxUI applies; the subscription is handed to addSubscription
        // like the others.
        addSubscription(App.getBusComponent().getUnauthorizedErrorSubject()
                .compose(RxUI.applyThreadSchedulers())
                .subscribe(unauthorizedError -> setProfileMenuTab(false)));
    }

    /**
     * With credentials the title is the stored user name, or an empty string if none is stored;
     * without them it is the account label.
     */
    public void setProfileMenuTab(boolean hasCredentials) {
        bottomBar.getTabWithId(R.id.tab_account).setTitle(hasCredentials ? Prefs.getString("prefs-user-name", "") : getString(R.string.menu_account));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same rule as setProfileMenuTab, repeated on every resume so a login or logout made on
        // another screen shows when the user returns.
        bottomBar.getTabWithId(R.id.tab_account).setTitle(Prefs.contains("prefs-credentials") ? Prefs.getString("prefs-user-name", "") : getString(R.string.menu_account));

        // Each resume adds one more bus subscription. CLOSE_SEARCH returns to the first tab and
        // the mixed feed.
        addSubscription(RxBus.instanceOf().getEvents().subscribe(rxEvent -> {
            if (rxEvent.equals(RxEvents.CLOSE_SEARCH)) {
                bottomBar.selectTabAtPosition(0);
                openFragment(FeedFragment.getInstance(FeedType.MIXED), false);
            }
        }));
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the main subcomponent around this activity and injects its fields, including the
        // presenter typed by BaseActivity.
        appComponent
                .plus(new MainComponent.MainModule(this))
                .inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The search field stays expanded with an empty hint. A submitted query is toasted and
        // opened as a SEARCH feed, and returning false leaves the SearchView's own submit handling
        // in place.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Toast.makeText(MainActivity.this, query, Toast.LENGTH_SHORT).show();
                openFragment(FeedFragment.getInstance(FeedType.SEARCH, query), false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // Tapping the search view selects the first tab.
        searchView.setOnClickListener(v -> bottomBar.selectTabAtPosition(0));
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        // Reset the cursor drawable of the search field via reflection
        try {
            // Sets TextView's private cursor drawable resource to 0 on the search field. Any
            // exception is swallowed, leaving the default cursor.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0);
        } catch (Exception e) {
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Replaces whatever fragment sits in R.id.content and commits immediately; no back-stack entry
     * is recorded, so back leaves the activity unless a fragment consumes it.
     */
    public void openFragment(Fragment fragment, boolean addToBackStack) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Fragments are asked in the order the manager lists them, and the first BaseFragment
        // returning true stops the loop. If none does, the activity's default back handling runs.
        boolean onBackPressedHandled = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                onBackPressedHandled = ((BaseFragment) fragment).onBackPressed();
                if (onBackPressedHandled)
                    break;
            }
        }

        if (!onBackPressedHandled)
            super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data and a non-empty EXTRA_SEARCH_QUERY opens a SEARCH feed;
        // cancelled results, null data or empty queries change nothing.
        if (Activity.RESULT_OK == resultCode && data != null) {
            String query = data.getStringExtra(EXTRA_SEARCH_QUERY);
            if (!TextUtils.isEmpty(query)) {
                Toast.makeText(this, query, Toast.LENGTH_SHORT).show();
                openFragment(FeedFragment.getInstance(FeedType.SEARCH, query), false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad loader is destroyed after the base teardown, once per activity destruction.
        AdvertLoader.destroy();
    }
}
