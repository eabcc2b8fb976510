/*
 * Builds the movie detail list by registering delegates for the header, the comments heading, the
 * comments, the add-comment row and ads over one shared ListItem list. The delegates manager asks
 * them in registration order which one handles each item. The movie listener is passed to the two
 * comment delegates.
 */
package pl.galsavan.joemonster.view.adapter;

import android.app.Activity;

import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

import pl.galsavan.joemonster.view.adapter.listener.MovieListener;
import pl.galsavan.joemonster.view.adapter.model.ListItem;

public class MovieAdapter extends AbsDelegationAdapter<List<ListItem>> {
    public MovieAdapter(Activity activity, List<ListItem> items, MovieListener movieListener) {
        setItems(items);
        // No picture delegate is registered here, so a movie list has no row type for a picture
        // item.
        delegatesManager.addDelegate(new ItemHeaderAdapterDelegate(activity));

        delegatesManager.addDelegate(new CommentsHeaderAdapterDelegate(activity));
        delegatesManager.addDelegate(new CommentAdapterDelegate(activity, movieListener));
        delegatesManager.addDelegate(new AddCommentAdapterDelegate(activity, movieListener));

        delegatesManager.addDelegate(new AdvertAdapterDelegate(activity));
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
