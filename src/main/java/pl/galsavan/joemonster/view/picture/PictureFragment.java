/*
 * Shows one picture as a list: a picture row, a header with title, date, likes and comments, an
 * advert unless the paid preference is set, then the comments. The picture id travels in the
 * fragment arguments; onActivityCreated reads it and asks PicturePresenter to load it, and the
 * presenter answers through setPicture, which keeps the loaded Picture for the like and comment
 * counters. getContent repeats the same load.
 */
package pl.galsavan.joemonster.view.picture;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.service.model.Picture;
import pl.galsavan.joemonster.service.model.TypeEnum;
import pl.galsavan.joemonster.utils.DateUtil;
import pl.galsavan.joemonster.view.adapter.ItemHeaderItem;
import pl.galsavan.joemonster.view.adapter.PictureAdapter;
import pl.galsavan.joemonster.view.adapter.listener.PictureListener;
import pl.galsavan.joemonster.view.adapter.model.AdvertItem;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.adapter.model.PictureItem;
import pl.galsavan.joemonster.view.base.content.ContentFragment;
import pl.galsavan.joemonster.view.details.ImageDetailsActivity;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;

public class PictureFragment extends ContentFragment<PicturePresenter> implements PictureView, PictureListener {

    private static final String EXTRA_PICTURE_ID = "extra-picture-id";

    /**
     * Null until the first setPicture call; incrementComments, incrementLikes and notifyOnLiked
     * read it without a check.
     */
    private Picture             picture;
    /**
     * Header row of the current list, kept so notifyOnLiked can change its like count in place.
     */
    private ItemHeaderItem      itemHeaderItem;
    private int                 pictureId;

    /**
     * pictureId is unboxed when stored, so a null id throws here.
     */
    public static PictureFragment getInstance (Integer pictureId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PICTURE_ID, pictureId);

        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is null for a fragment created without getInstance; when arguments exist
        // without the id, nothing is loaded and pictureId stays 0.
        if (getArguments().containsKey(EXTRA_PICTURE_ID)) {
            pictureId = getArguments().getInt(EXTRA_PICTURE_ID);
            getPresenter().fetchPicture(pictureId);
            setType(TypeEnum.PICTURES);
            setItemId(pictureId);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter (List<ListItem> listItems) {
        return new PictureAdapter(getActivity(), listItems, this);
    }

    @Override
    public void getContent () {
        getPresenter().fetchPicture(pictureId);
    }

    @Override
    protected void incrementComments () {
        // The count is raised on the kept picture, and the updated picture is passed to the
        // hosting activity only when that host is a FeedPagerActivity.
        picture.setCommentsCount(picture.getCommentsCount() + 1);
        if (getActivity() instanceof FeedPagerActivity) {
            ((FeedPagerActivity) getActivity()).setItem(picture);
        }
    }

    @Override
    protected void incrementLikes () {
        picture.setFavCount(picture.getFavCount() + 1);
        if (getActivity() instanceof FeedPagerActivity) {
            ((FeedPagerActivity) getActivity()).setItem(picture);
        }
    }

    @Override
    protected void setupComponent (AppComponent component) {
        component.plus(new PictureComponent.PictureModule(this)).inject(this);
    }

    @Override
    protected boolean notifyOnLiked () {
        // Shows favCount plus one in the header without changing picture itself: with 5 favourites
        // the header shows 6, and a later incrementLikes raises picture to 6 as well.
        itemHeaderItem.setLikes(picture.getFavCount() + 1);
        return true;
    }

    @Override
    public void setPicture (Picture picture) {
        this.picture = picture;

        PictureItem picItem = new PictureItem();
        picItem.setUrl(picture.getContentUrl());
        picItem.setHeight(picture.getHeight());
        picItem.setWidth(picture.getWidth());

        ItemHeaderItem headerItem = new ItemHeaderItem();
        headerItem.setTitle(picture.getTitle());
        // The time value is narrowed to int before conversion to a date.
        headerItem.setDate(DateUtil.getDateFromTimestamp(picture.getTime().intValue()));
        headerItem.setViews(0);
        headerItem.setLikes(picture.getFavCount());
        headerItem.setComments(picture.getCommentsCount());

        itemHeaderItem = headerItem;

        List<ListItem> adapterList = new ArrayList<>();
        adapterList.add(picItem);
        adapterList.add(headerItem);

        // Both branches pass the same comments and differ only in the list: paid gives two rows,
        // picture then header, while unpaid adds a medium rectangle advert as a third row.
        if (Prefs.getBoolean("prefs-is-paid",false)) {
            setItems(adapterList);
            setComments(picture.getComments());
        } else {
            adapterList.add(new AdvertItem(AdSize.MEDIUM_RECTANGLE));
            setItems(adapterList);
            setComments(picture.getComments());
        }
    }

    @Override
    public void onPictureClick (String imageUrl) {
        startActivity(ImageDetailsActivity.newIntent(getActivity(), imageUrl));
    }

    @Override
    public int getLayout () {
        return R.layout.fragment_picture;
    }
}
