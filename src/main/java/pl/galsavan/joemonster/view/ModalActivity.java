/*
 * Hosts any BaseFragment subclass full-screen under a toolbar with an up arrow that closes the
 * activity. Callers build the launch intent with getInstance, which stores the fragment's class
 * name and argument bundle as extras. On creation, open() reads them back, creates the fragment by
 * reflection and puts it into the content container through openFragment. Reflection failures are
 * only printed, so the screen then shows an empty container.
 */
package pl.galsavan.joemonster.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import java.lang.reflect.InvocationTargetException;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.view.base.BaseActivity;
import pl.galsavan.joemonster.view.base.BaseFragment;

public class ModalActivity extends BaseActivity {
    /**
     * Key for the fragment's argument bundle; public so other code can read or supply it.
     */
    public static final String PARAM_FRAGMENT_BUNDLE = "param_fragment_bundle";
    /**
     * Key for the fully qualified fragment class name; open() passes it to Class.forName.
     */
    private static final String PARAM_FRAGMENT_CLASS_NAME = "param_fragment_class_name";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.content) FrameLayout flModalContainer;

    /**
     * The class is stored by name, not as a Class object, so the intent carries only a String and
     * a Bundle.
     */
    public static Intent getInstance(Context context, Class<? extends BaseFragment> fragmentClass, Bundle fragmentBundle){
        Intent intent = new Intent(context, ModalActivity.class);
        intent.putExtra(PARAM_FRAGMENT_CLASS_NAME, fragmentClass.getName());
        intent.putExtra(PARAM_FRAGMENT_BUNDLE, fragmentBundle);
        return intent;
    }

    /**
     * Uses an empty Bundle, so the fragment still gets an arguments object.
     */
    public static Intent getInstance(Context context, Class<? extends BaseFragment> fragmentClass){
        return getInstance(context, fragmentClass, new Bundle());
    }

    /**
     * Reuses an existing fragment's class and arguments; open() builds a new instance from them
     * rather than passing this object along.
     */
    public static Intent getInstance(Context context, BaseFragment fragment){
        return getInstance(context, fragment.getClass(), fragment.getArguments());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_modal;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without the class-name extra nothing is opened and only the toolbar is shown; a
        // recreated activity keeps the fragment restored with it.
        if(savedInstanceState == null && getIntent().hasExtra(PARAM_FRAGMENT_CLASS_NAME)) {
            open();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void open() {
        try {
            // The fragment class must have a public no-argument constructor, because
            // getConstructor() looks up only public constructors. The extra was stored as a
            // String, and String is Serializable, so reading it with getSerializableExtra and
            // calling toString() gives back the class name.
            BaseFragment fragment = (BaseFragment) Class.forName(getIntent().getSerializableExtra(PARAM_FRAGMENT_CLASS_NAME).toString()).getConstructor().newInstance();
            fragment.setArguments(getIntent().getBundleExtra(PARAM_FRAGMENT_BUNDLE));
            // The first fragment goes in without a back-stack entry or animation, so pressing back
            // closes the activity.
            openFragment(fragment, false, false);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever is in the content container and tags the fragment with its simple class
     * name.
     */
    public void openFragment(final Fragment fragment, boolean saveBackStack, boolean addTransition) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment, fragment.getClass().getSimpleName());

        // Only when this is true can back pop to the previous fragment; the entry is named by the
        // simple class name.
        if(saveBackStack){
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }

        transaction.setTransition(addTransition ? FragmentTransaction.TRANSIT_FRAGMENT_OPEN : FragmentTransaction.TRANSIT_NONE);
        transaction.commit();
    }
}
