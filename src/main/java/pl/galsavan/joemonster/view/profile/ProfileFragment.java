/*
 * Shows a user's profile and is the view its presenter fills in: either the signed-in user's own
 * account, or a profile opened from a modal activity. Arguments give the username and the modal
 * flag, and onCreate resolves them against the credentials stored in Prefs. onViewCreated paints
 * what Prefs already holds, then onActivityCreated asks the presenter to load the profile. The
 * presenter calls setProfile, which applies the visibility rules, fills stats and dates, and
 * builds the self-description list with the inflater saved in onCreateView. Sign-out clears the
 * stored account keys and sends the host activity to the login screen.
 */
package pl.galsavan.joemonster.view.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ocpsoft.prettytime.PrettyTime;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.service.model.User;
import pl.galsavan.joemonster.view.base.BaseFragment;
import pl.galsavan.joemonster.view.login.LoginFragment;
import pl.galsavan.joemonster.view.main.MainActivity;

import timber.log.Timber;

public class ProfileFragment extends BaseFragment<ProfilePresenter> implements ProfileView {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_USER_NAME = "extra-user-name";
    private static final String EXTRA_FROM_MODAL_ACTIVITY = "extra-from-modal-activity";
    @BindView(R.id.rl_premium_indicator)
    RelativeLayout rlPremiumIndicator;
    @BindView(R.id.v_extra_padding_top)
    View vExtraPaddingTop;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_likes)
    TextView tvLikes;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.ll_last_login)
    LinearLayout llLastLogin;
    @BindView(R.id.tv_last_login)
    TextView tvLastLogin;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.cv_user_self_described)
    CardView cvUserSelfDescribed;
    @BindView(R.id.ll_user_self_described_container)
    LinearLayout llUserSelfDescribedContainer;
    @BindView(R.id.btn_sign_out)
    Button btnSignOut;
    @BindView(R.id.ll_app_info)
    LinearLayout llAppInfo;
    @BindView(R.id.view_progress)
    View viewProgress;
    @BindView(R.id.view_error)
    View viewError;
    @BindView(R.id.ll_profile_visibility)
    LinearLayout llProfileVisibility;
    @BindView(R.id.tv_profile_visibility_error)
    TextView tvProfileVisbilityError;

    /**
     * Taken from the arguments. When signed in and none was passed, onCreate sets it to the stored
     * user name. onRetryClicked reloads with whatever it holds.
     */
    private String username = "";
    /**
     * True when opened from a modal activity. It switches the title and the avatar source, and
     * decides whether visibility errors are shown instead of the profile.
     */
    private boolean fromModalActivity = false;
    /**
     * Saved in onCreateView so addUserSelfDescribedListItem can inflate rows later; setProfile
     * relies on it being set first.
     */
    private LayoutInflater layoutInflater;

    public ProfileFragment() {
    }

    /**
     * Puts both values in the arguments bundle, so they survive the fragment being re-created.
     */
    public static ProfileFragment newInstance(String username, boolean fromModalActivity) {
        Bundle args = new Bundle();
        args.putString(EXTRA_USER_NAME, username);
        args.putBoolean(EXTRA_FROM_MODAL_ACTIVITY, fromModalActivity);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the options menu, so onCreateOptionsMenu runs.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            username = getArguments().getString(EXTRA_USER_NAME);
            fromModalActivity = getArguments().getBoolean(EXTRA_FROM_MODAL_ACTIVITY, false);
        }
        // A signed-in, non-modal view gets the profile label; a signed-out or modal view gets the
        // account label.
        setTitle(Prefs.contains("prefs-credentials") && !fromModalActivity ? getString(R.string.label_profile) : getString(R.string.menu_account));

        // With credentials stored and no username passed, falls back to the stored name.
        // TextUtils.isEmpty also treats a null argument as empty.
        if (Prefs.contains("prefs-credentials") && TextUtils.isEmpty(username)) {
            username = Prefs.getString("prefs-user-name", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a signed-in, non-modal view paints the avatar, name and premium badge from Prefs
        // right away, before the network result arrives. Other views get extra top padding and
        // lose the premium badge, the sign-out button and the app info block.
        if (Prefs.contains("prefs-credentials") && !fromModalActivity) {
            String userAvatar = Prefs.getString("prefs-user-avatar", "");
            // A stored avatar URL that is empty or contains "brak-foto" falls back to the
            // placeholder drawable.
            if (!TextUtils.isEmpty(userAvatar) && !userAvatar.contains("brak-foto")) {
                Glide.with(getActivity())
                        .load(userAvatar)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_avatar_placeholder)
                                .dontAnimate())
                        .into(civAvatar);
            } else {
                Glide.with(getActivity())
                        .load(R.drawable.ic_avatar_placeholder)
                        .apply(new RequestOptions()
                                .dontAnimate())
                        .into(civAvatar);
            }
            tvName.setText(Prefs.getString("prefs-user-name", ""));
            rlPremiumIndicator.setVisibility(Prefs.getBoolean("prefs-is-paid", false) ? View.VISIBLE : View.GONE);
        } else {
            vExtraPaddingTop.setVisibility(View.VISIBLE);
            rlPremiumIndicator.setVisibility(View.GONE);
            btnSignOut.setVisibility(View.GONE);
            llAppInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Non-modal views always load the stored user name, which is empty when signed out. Modal
        // views load the argument, with null turned into an empty string.
        if (!fromModalActivity) {
            getPresenter().getProfile(Prefs.getString("prefs-user-name", ""));
        } else {
            username = username == null ? "" : username;
            getPresenter().getProfile(username);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu optionsMenu, MenuInflater inflater) {
        // Drops every item already in the menu before delegating to the base class.
        optionsMenu.clear();
        super.onCreateOptionsMenu(optionsMenu, inflater);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds a ProfileComponent around this fragment and injects it, which supplies the
        // presenter.
        appComponent.plus(new ProfileComponent.ProfileModule(this)).inject(this);
    }

    @OnClick(R.id.btn_sign_out)
    public void onSignOutClicked() {
        // Removes the five stored account keys, so each "prefs-credentials" check in this class
        // then takes the signed-out branch. The host must be MainActivity, otherwise the casts
        // that follow throw ClassCastException.
        Prefs.remove("prefs-credentials");
        Prefs.remove("prefs-is-paid");
        Prefs.remove("prefs-user-name");
        Prefs.remove("prefs-user-email");
        Prefs.remove("prefs-user-avatar");

        ((MainActivity) getActivity()).setProfileMenuTab(false);
        ((MainActivity) getActivity()).openFragment(LoginFragment.getInstance(false), true);
    }

    @OnClick(R.id.tv_rate)
    public void onRateClicked() {
        String appPackage = "pl.galsavan.joemonster";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Targets the store listing by package id through a market URI.
        intent.setData(Uri.parse("market://details?id=" + appPackage));
        // Without a store app the tap does nothing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e("Activity not found: " + e.toString());
        }
    }

    @Override
    public void setProfile(User user) {
        // 0 = public, 1 = private, 2 = hidden, 3 = disabled, -1 = unknown
        int visibility = 0;
        // Maps the profile visibility constant to the codes listed above; any value that matches
        // no case becomes -1.
        switch (user.getPrivateProfile()) {
            case User.ProfileVisibility.PUBLIC:
                visibility = 0;
                break;
            case User.ProfileVisibility.PRIVATE:
                visibility = 1;
                break;
            case User.ProfileVisibility.HIDDEN:
                visibility = 2;
                break;
            case User.ProfileVisibility.CLOSED:
                visibility = 3;
                break;
            default:
                visibility = -1;
                break;
        }

        boolean showProfileVisibilityError = false;

        // Public shows no error. Private shows one only to viewers without stored credentials.
        // Codes 2, 3 and -1 all fall to default and share the hidden message.
        switch (visibility) {
            case 0:
                break;
            case 1:
                // private profiles are visible only to signed-in users
                if (!Prefs.contains("prefs-credentials")) {
                    tvProfileVisbilityError.setText(String.format(getString(R.string.message_profile_private),
                            user.getUsername()));
                    showProfileVisibilityError = true;
                }
                break;
            default:
                tvProfileVisbilityError.setText(String.format(getString(R.string.message_profile_hidden),
                        user.getUsername()));
                showProfileVisibilityError = true;
                break;
        }

        // The error panel appears only in modal mode, and the method then returns before any
        // profile data is filled. Outside modal mode the error text is set but not shown, and the
        // profile renders normally.
        if (showProfileVisibilityError && fromModalActivity) {
            llProfileVisibility.setVisibility(View.VISIBLE);
            return;
        }

        // A signed-in own profile already got its avatar from Prefs in onViewCreated, so the
        // response avatar is loaded only for signed-out or modal views, with the same "brak-foto"
        // fallback.
        if (!Prefs.contains("prefs-credentials") || fromModalActivity) {
            if (!TextUtils.isEmpty(user.getUserAvatarUrl()) && !user.getUserAvatarUrl().contains("brak-foto")) {
                Glide.with(getActivity())
                        .load(user.getUserAvatarUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_avatar_placeholder)
                                .dontAnimate())
                        .into(civAvatar);
            } else {
                Glide.with(getActivity())
                        .load(R.drawable.ic_avatar_placeholder)
                        .apply(new RequestOptions()
                                .dontAnimate())
                        .into(civAvatar);
            }
        }
        tvName.setText(user.getUsername());
        tvStatus.setText(user.getUserStatus());
        tvLikes.setText(String.valueOf(user.getFavCount()));
        tvViews.setText(String.valueOf(user.getViews()));
        tvAppVersion.setText("2.3.0");

        // Reorders the registration date from year-month-day to day.month.year. A value that
        // cannot be parsed hides the field instead.
        try {
            Date registerDate = new SimpleDateFormat("yyyy-MM-dd")
                    .parse(user.getRegisterDate());
            tvRegistered.setText(new SimpleDateFormat("dd.MM.yyyy").format(registerDate));
        } catch (ParseException e) {
            e.printStackTrace();
            tvRegistered.setVisibility(View.GONE);
        }

        // An empty last-login value hides the whole row. Otherwise PrettyTime renders the time
        // relative to now, and a parse failure also hides the row.
        if (TextUtils.isEmpty(user.getLastLoginDate())) {
            llLastLogin.setVisibility(View.GONE);
        } else {
            try {
                Date lastLoginDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse(user.getLastLoginDate());
                tvLastLogin.setText(new PrettyTime().format(lastLoginDate));
            } catch (ParseException e) {
                e.printStackTrace();
                llLastLogin.setVisibility(View.GONE);
            }
        }

        // lastIsTitle gives every row after the first one a top margin, and addedAnyDescribedTitle
        // decides whether the card is shown. Both become true as soon as the first row is added.
        boolean lastIsTitle = false;
        boolean addedAnyDescribedTitle = false;

        LinkedHashMap<String, String> userSelfDescribed = user.getUserSelfDescribed();
        // A non-empty "O mnie" entry is shown first, as plain text with no title and no top
        // margin. It is then removed from the user's own map, so the loop does not repeat it.
        if (userSelfDescribed.get("O mnie") != null && !TextUtils.isEmpty(userSelfDescribed.get("O mnie"))) {
            addUserSelfDescribedListItem("O mnie", userSelfDescribed.get("O mnie"),
                    false, false);
            lastIsTitle = true;
            addedAnyDescribedTitle = true;
            userSelfDescribed.remove("O mnie");
        }

        // The remaining entries keep the LinkedHashMap insertion order. The presenter already
        // stripped null values, so trim() never meets null, and whitespace-only values are
        // skipped. Example: {"O mnie": "hi", "Hobby": "  ", "Music": "rock"} yields a plain "hi"
        // row, then a bold "Music: rock" row with a top margin.
        for (Map.Entry<String, String> entry : userSelfDescribed.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue().trim())) {
                addUserSelfDescribedListItem(entry.getKey(), entry.getValue(), lastIsTitle, true);
                lastIsTitle = true;
                addedAnyDescribedTitle = true;
            }
        }

        cvUserSelfDescribed.setVisibility(addedAnyDescribedTitle ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflates one row without attaching it, toggles its top spacer, then appends it to the
     * container. In HTML mode the title is wrapped in bold black and followed by a colon and the
     * description, and the whole string is parsed as HTML. Otherwise the description alone is set
     * as plain text and the title is unused. Example: ("Hobby", "<i>x</i>", true, true) gives a
     * spaced row reading a bold Hobby, then an italic x.
     */
    private void addUserSelfDescribedListItem(String title, String description, boolean addTopSpace, boolean descriptionHTML) {
        View v = layoutInflater.inflate(R.layout.view_item_list_user_self_described,
                llUserSelfDescribedContainer, false);
        v.findViewById(R.id.v_top_margin).setVisibility(addTopSpace ? View.VISIBLE : View.GONE);

        TextView tvBody = v.findViewById(R.id.tv_body);
        tvBody.setText(descriptionHTML ? Html.fromHtml(String.format("<b><font color=\"#000000\">%s</font></b>: %s",
                title, description)) : description);
        llUserSelfDescribedContainer.addView(v);
    }

    @Override
    public void showProgress() {
        viewProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        viewProgress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        viewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        viewError.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_retry)
    public void onRetryClicked() {
        // Reloads with the current username field rather than re-reading Prefs.
        getPresenter().getProfile(username);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_profile;
    }
}
