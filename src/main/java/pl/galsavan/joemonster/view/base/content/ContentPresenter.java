/*
 * Sends a content item's comment, vote and comment-list requests through JoeMonsterService and
 * passes the results back to the ContentView. Each request is composed with
 * RxUI.applyThreadSchedulers and registered through BasePresenter's addSubscription. Each result
 * handler calls the matching callback on getView(). Failures reach the view only when
 * NetworkUtils marks them as network errors; comment-list and comment-vote failures show nothing.
 */
package pl.galsavan.joemonster.view.base.content;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.galsavan.joemonster.service.JoeMonsterService;
import pl.galsavan.joemonster.service.model.CommentsList;
import pl.galsavan.joemonster.service.model.NewComment;
import pl.galsavan.joemonster.service.model.NewCommentResponse;
import pl.galsavan.joemonster.service.model.VoteResponse;
import pl.galsavan.joemonster.utils.NetworkUtils;
import pl.galsavan.joemonster.utils.RxUI;
import pl.galsavan.joemonster.view.base.BasePresenter;

public class ContentPresenter<T extends ContentView> extends BasePresenter<T> {

    @Inject
    JoeMonsterService joeMonsterService;

    @Inject
    public ContentPresenter() {

    }

    public void getComments(String type, Integer id) {
        addSubscription(
                joeMonsterService.getCommentsList(type, id)
                        .compose(RxUI.applyThreadSchedulers())
                        .doOnSubscribe(() -> {
                        })
                        .subscribe(this::onCommentsListReceived, this::onCommentsListError,
                                this::onCommentsListComplete)
        );
    }

    public void sendComment(String type, Integer id, NewComment newComment) {
        // The comment text is sent as a plain-text request body, with the parent id passed
        // alongside it.
        RequestBody body =
                RequestBody.create(MediaType.parse("text/plain"), newComment.getComment());
        // The lambda captures newComment, so onCommentAdded gets back the same comment that was
        // sent.
        addSubscription(
                joeMonsterService.sendComment(type, id, body, newComment.getParentId())
                        .compose(RxUI.applyThreadSchedulers())
                        .doOnSubscribe(() -> {
                        })
                        .subscribe(newCommentResponse -> onSendCommentReceived(
                                newCommentResponse, newComment), this::onSendCommentError,
                                this::onSendCommentComplete)
        );
    }

    /**
     * vote and voteComment call different overloads of the service's vote, one for the item and
     * one that adds the comment id. Their results reach onLiked and onCommentLiked.
     */
    public void vote(String type, Integer id) {
        addSubscription(
                joeMonsterService.vote(type, id)
                        .compose(RxUI.applyThreadSchedulers())
                        .doOnSubscribe(() -> {
                        })
                        .subscribe(this::onVoteReceived, this::onVoteError, this::onVoteComplete)
        );
    }

    public void voteComment(String type, Integer itemId, Integer commentId) {
        addSubscription(
                joeMonsterService.vote(type, itemId, commentId)
                        .compose(RxUI.applyThreadSchedulers())
                        .doOnSubscribe(() -> {
                        })
                        .subscribe(this::onVoteCommentReceived, this::onVoteCommentError,
                                this::onVoteCommentComplete)
        );
    }

    private void onVoteCommentComplete() {

    }

    /**
     * Comment-vote errors are only printed, so the view gets no callback.
     */
    private void onVoteCommentError(Throwable error) {
        error.printStackTrace();
    }

    private void onVoteCommentReceived(VoteResponse voteResponse) {
        getView().onCommentLiked(voteResponse.isResult());
    }

    private void onSendCommentComplete() {

    }

    private void onSendCommentError(Throwable error) {
        // A comment send that fails without a network error is ignored, and the view gets no
        // feedback.
        if (NetworkUtils.isNetworkError(error)) {
            getView().showNetworkError();
        }
    }

    private void onSendCommentReceived(NewCommentResponse newCommentResponse,
                                       NewComment newComment) {
        getView().onCommentAdded(newCommentResponse.isResult(), newComment);
    }

    private void onVoteComplete() {

    }

    private void onVoteError(Throwable error) {
        if (NetworkUtils.isNetworkError(error)) {
            getView().showNetworkError();
        }
    }

    private void onVoteReceived(VoteResponse response) {
        getView().onLiked(response.isResult());
    }

    private void onCommentsListComplete() {

    }

    private void onCommentsListError(Throwable error) {
    }

    /**
     * Replaces the fragment's comment rows with the fetched list. getComments is also used to
     * refresh the list after a comment or a comment like succeeds.
     */
    private void onCommentsListReceived(CommentsList commentsList) {
        getView().setComments(commentsList.getComments());
    }
}
