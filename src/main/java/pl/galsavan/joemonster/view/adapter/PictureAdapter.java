/*
 * Builds the picture detail list from one shared ListItem list. It registers the picture delegate
 * first, then the header, comments heading, comment, add-comment and ad delegates, which the
 * delegates manager asks in that order which one handles each item. The picture listener goes to
 * the picture delegate and to both comment delegates.
 */
package pl.galsavan.joemonster.view.adapter;

import android.app.Activity;

import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

import pl.galsavan.joemonster.view.adapter.listener.PictureListener;
import pl.galsavan.joemonster.view.adapter.model.ListItem;

public class PictureAdapter extends AbsDelegationAdapter<List<ListItem>> {
    public PictureAdapter(Activity activity, List<ListItem> items, PictureListener pictureListener) {
        setItems(items);
        delegatesManager.addDelegate(new PictureAdapterDelegate(activity, pictureListener));
        delegatesManager.addDelegate(new ItemHeaderAdapterDelegate(activity));

        delegatesManager.addDelegate(new CommentsHeaderAdapterDelegate(activity));
        delegatesManager.addDelegate(new CommentAdapterDelegate(activity, pictureListener));
        delegatesManager.addDelegate(new AddCommentAdapterDelegate(activity, pictureListener));

        delegatesManager.addDelegate(new AdvertAdapterDelegate(activity));
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
