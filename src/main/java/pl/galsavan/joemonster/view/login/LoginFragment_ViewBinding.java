/*
 * Binds LoginFragment's fields and click handlers to views found under the given root, and undoes
 * the binding in unbind. The constructor looks up the two text fields and the progress bar, then
 * each of the three buttons, keeping every button in its own field so unbind can later detach its
 * listener. Every lookup is required: a missing id or a wrong view type throws, with the quoted
 * field or method name in the message.
 */
package pl.galsavan.joemonster.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.galsavan.joemonster.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also makes it the marker that bindings are gone.
   */
  private LoginFragment target;

  private View view2131230823;

  private View view2131230825;

  private View view2131230819;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.etLogin = Utils.findRequiredViewAsType(source, R.id.et_login, "field 'etLogin'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onSignIn'");
    view2131230823 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onSignIn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onSignUpClicked'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgotten_password, "method 'onForgottenPasswordClicked'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgottenPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later call fails the check above.
    this.target = null;

    // Releases the fragment's references to views that are no longer shown.
    target.etLogin = null;
    target.etPassword = null;
    target.progress = null;

    // Removing the listeners stops the buttons from keeping the fragment alive through the
    // anonymous listener classes.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
  }
}
