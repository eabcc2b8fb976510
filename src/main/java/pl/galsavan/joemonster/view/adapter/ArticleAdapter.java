/*
 * A RecyclerView adapter over a mixed list of ListItem entries for an article screen. Each entry
 * is drawn by the first registered delegate whose isForViewType accepts it. One ArticleListener
 * receives header, image, video, comment and add-comment events.
 */
package pl.galsavan.joemonster.view.adapter;

import android.app.Activity;

import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

import pl.galsavan.joemonster.view.adapter.listener.ArticleListener;
import pl.galsavan.joemonster.view.adapter.model.ListItem;

public class ArticleAdapter extends AbsDelegationAdapter<List<ListItem>> {
    public ArticleAdapter(Activity activity, List<ListItem> list, ArticleListener articleListener) {
        this.setItems(list);
        // AdapterDelegatesManager gives view types in order of registration and checks delegates
        // in that order. Reordering changes which delegate wins when two match the same entry.
        this.delegatesManager.addDelegate(new ArticleHeaderAdapterDelegate(activity, articleListener));
        this.delegatesManager.addDelegate(new ArticleTextAdapterDelegate(activity));
        this.delegatesManager.addDelegate(new ArticleImageAdapterDelegate(activity, articleListener));
        this.delegatesManager.addDelegate(new ArticleVideoAdapterDelegate(activity, articleListener));
        this.delegatesManager.addDelegate(new CommentsHeaderAdapterDelegate(activity));
        this.delegatesManager.addDelegate(new CommentAdapterDelegate(activity, articleListener));
        this.delegatesManager.addDelegate(new AddCommentAdapterDelegate(activity, articleListener));
        this.delegatesManager.addDelegate(new AdvertAdapterDelegate(activity));
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor; a null list would throw here.
        return this.getItems().size();
    }
}
