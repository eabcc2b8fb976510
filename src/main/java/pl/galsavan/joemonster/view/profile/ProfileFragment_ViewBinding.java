/*
 * Binds ProfileFragment's annotated fields and click handlers to views found under a given root
 * view, and undoes that in unbind. The constructor looks up each id and throws if a view is
 * missing or has the wrong type. It attaches debounced listeners that forward taps on sign-out,
 * rate and retry to the fragment. It keeps those three clickable views so that unbind can detach
 * their listeners after clearing every field.
 */
package pl.galsavan.joemonster.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.galsavan.joemonster.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards marks the binding as already cleared.
   */
  private ProfileFragment target;

  /**
   * These three references exist only so unbind can remove the click listeners it attached.
   */
  private View signOutView;

  private View rateView;

  private View retryView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for each view that has a click handler, whether or not it also has a field.
    View view;
    target.rlPremiumIndicator = Utils.findRequiredViewAsType(source, R.id.rl_premium_indicator, "field 'rlPremiumIndicator'", RelativeLayout.class);
    target.vExtraPaddingTop = Utils.findRequiredView(source, R.id.v_extra_padding_top, "field 'vExtraPaddingTop'");
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvRegistered = Utils.findRequiredViewAsType(source, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
    target.llLastLogin = Utils.findRequiredViewAsType(source, R.id.ll_last_login, "field 'llLastLogin'", LinearLayout.class);
    target.tvLastLogin = Utils.findRequiredViewAsType(source, R.id.tv_last_login, "field 'tvLastLogin'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.cvUserSelfDescribed = Utils.findRequiredViewAsType(source, R.id.cv_user_self_described, "field 'cvUserSelfDescribed'", CardView.class);
    target.llUserSelfDescribedContainer = Utils.findRequiredViewAsType(source, R.id.ll_user_self_described_container, "field 'llUserSelfDescribedContainer'", LinearLayout.class);
    // The sign-out view is looked up once and then cast for the field, so a failure message names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "field 'btnSignOut' and method 'onSignOutClicked'");
    target.btnSignOut = Utils.castView(view, R.id.btn_sign_out, "field 'btnSignOut'", Button.class);
    signOutView = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one until a runnable it posts
    // re-enables it, so a fast double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutClicked();
      }
    });
    target.llAppInfo = Utils.findRequiredViewAsType(source, R.id.ll_app_info, "field 'llAppInfo'", LinearLayout.class);
    target.viewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
    target.viewError = Utils.findRequiredView(source, R.id.view_error, "field 'viewError'");
    target.llProfileVisibility = Utils.findRequiredViewAsType(source, R.id.ll_profile_visibility, "field 'llProfileVisibility'", LinearLayout.class);
    target.tvProfileVisbilityError = Utils.findRequiredViewAsType(source, R.id.tv_profile_visibility_error, "field 'tvProfileVisbilityError'", TextView.class);
    // The rate view has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.tv_rate, "method 'onRateClicked'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetryClicked'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of doing nothing. target is cleared first, so the binding
    // counts as spent even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment keeps no references to the old views.
    target.rlPremiumIndicator = null;
    target.vExtraPaddingTop = null;
    target.civAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvLikes = null;
    target.tvViews = null;
    target.tvRegistered = null;
    target.llLastLogin = null;
    target.tvLastLogin = null;
    target.tvAppVersion = null;
    target.cvUserSelfDescribed = null;
    target.llUserSelfDescribedContainer = null;
    target.btnSignOut = null;
    target.llAppInfo = null;
    target.viewProgress = null;
    target.viewError = null;
    target.llProfileVisibility = null;
    target.tvProfileVisbilityError = null;

    // Detaching the listeners drops the views' references back to the fragment through the
    // anonymous listener classes.
    signOutView.setOnClickListener(null);
    signOutView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
