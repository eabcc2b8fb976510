/*
 * Loads one movie through the service and drives MovieView's progress, error and content states
 * from the resulting stream, which is handed to addSubscription.
 */
package pl.galsavan.joemonster.view.movie;

import javax.inject.Inject;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.MovieResponse;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.base.content.ContentPresenter;
import pl.galsavan.joemonster.view.feed.FeedItem;

public class MoviePresenter extends ContentPresenter<MovieView> {

    @Inject
    JoeMonsterService joeMonsterService;

    @Inject
    public MoviePresenter () {

    }

    /**
     * type must not be null, since equals is called on it; only MOVIE_WAITING sends the fixed
     * marker string, and any other type passes null as the second argument.
     */
    public void fetchMovie (Integer movieId, FeedItem.Type type) {
        addSubscription(joeMonsterService.getMovie(movieId,
                type.equals(FeedItem.Type.MOVIE_WAITING) ? "poczekalnia" : null)
                .compose(RxUI.<MovieResponse>applyThreadSchedulers())
                .doOnSubscribe(() -> {
                    getView().hideError();
                    getView().showProgress();
                })
                .subscribe(movieResponse -> getView().setMovie(movieResponse.getMovie()),
                        e -> {
                            getView().hideProgress();
                            getView().showError();
                        },
                        () -> {
                            getView().hideError();
                            getView().hideProgress();
                        }));

    }

}
