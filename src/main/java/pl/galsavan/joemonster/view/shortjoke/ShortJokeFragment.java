/*
 * Shows one short joke whose integer id travels in the fragment arguments. After the activity is
 * created, and again on each retry click, it asks the presenter to load that id. The presenter
 * then calls back the view methods here to toggle the progress and error panels and to set the
 * joke text. Dependencies come from the app component extended with the short-joke subcomponent.
 */
package pl.galsavan.joemonster.view.shortjoke;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.service.model.ShortJoke;
import pl.galsavan.joemonster.view.base.BaseFragment;

public class ShortJokeFragment extends BaseFragment<ShortJokePresenter> implements ShortJokeView {

    private static final String EXTRA_SHORT_JOKE_ID = "extra-short-joke-id";

    @BindView(R.id.view_progress)
    View viewProgress;

    @BindView(R.id.view_error)
    View viewError;

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Keeps the id in the arguments bundle so it survives fragment re-creation. putInt unboxes the
     * Integer, so a null id throws NullPointerException here.
     */
    public static ShortJokeFragment getInstance(Integer shortJokeId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_SHORT_JOKE_ID, shortJokeId);
        ShortJokeFragment fragment = new ShortJokeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading is skipped when the arguments hold no id, so the views stay as the layout
        // defines them.
        if (getArguments().containsKey(EXTRA_SHORT_JOKE_ID)) {

            getPresenter().getShortJoke(getArguments().getInt(EXTRA_SHORT_JOKE_ID));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_short_joke;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu before the base call, so this screen shows no
        // options carried over from elsewhere.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

        appComponent
                .plus(new ShortJokeComponent.ShortJokeModule(this))
                .inject(this);
    }

    @Override
    public void setShortJoke(ShortJoke joke) {
        tvContent.setText(joke.getContent());
    }

    @OnClick(R.id.btn_retry)
    public void onRetryClicked() {

        // Repeats the same load as onActivityCreated with the stored id.
        if (getArguments().containsKey(EXTRA_SHORT_JOKE_ID)) {

            getPresenter().getShortJoke(getArguments().getInt(EXTRA_SHORT_JOKE_ID));
        }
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

}
