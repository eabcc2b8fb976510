/*
 * Renders PictureItem rows in a delegated RecyclerView list. When a row is bound, the image view
 * is sized from the item's width and height against the screen width. A layout-change listener
 * then starts a Picasso download as an RGB_565 bitmap, resized to those layout params. The loaded
 * bitmap is compressed to JPEG on a new thread and handed back on the main thread to
 * TileBitmapDrawable. If tiling fails, the plain bitmap is shown instead. Tapping the image passes
 * the item's URL to the PictureListener.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.utils.LayoutUtil;
import pl.galsavan.joemonster.view.adapter.listener.PictureListener;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.adapter.model.PictureItem;
import pl.galsavan.joemonster.view.common.TileBitmapDrawable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PictureAdapterDelegate extends AdapterDelegate<List<ListItem>> {

    /**
     * Read only during bind, to get the screen width in pixels.
     */
    private Context context;
    private LayoutInflater inflater;
    private PictureListener pictureListener;

    public PictureAdapterDelegate(Context context, PictureListener pictureListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pictureListener = pictureListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        return items.get(position) instanceof PictureItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new PictureViewHolder(inflater.inflate(R.layout.view_item_picture, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;

        PictureItem pictureItem = (PictureItem) items.get(position);
        // The item's dimensions and the screen width go to LayoutUtil; the layout params it sets
        // become the Picasso resize size later in this method.
        LayoutUtil.setLayoutParams(pictureViewHolder.ivPicture, pictureItem.getWidth(), pictureItem.getHeight(), context.getResources().getDisplayMetrics().widthPixels);
        // Asks for a new layout pass, which is the event the listener added below waits on.
        pictureViewHolder.ivPicture.requestLayout();

        // Loading waits for layout so the resize below uses the layout params set above; the
        // listener fires on every layout change and replaces the one of an earlier bind.
        pictureViewHolder.ivPicture.removeOnLayoutChangeListener(pictureViewHolder.layoutListener);
        // The lambda captures this bind's pictureItem. Because it runs on every layout change,
        // each relayout cancels the current download and starts a fresh one with a new Target.
        pictureViewHolder.layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

            // Drops any earlier request of this row so a recycled holder does not receive another
            // item's bitmap.
            if (pictureViewHolder.target != null) {
                Picasso.get().cancelRequest(pictureViewHolder.target);
            }

            // The new Target replaces the old one in the holder, so only the latest request's
            // callbacks stay reachable through the row.
            pictureViewHolder.target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Re-encode the bitmap as a JPEG stream off the main thread for the tiled drawable
                    Observable.just(bitmap)
                            .flatMap(loadedBitmap -> {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                // At quality 100 the whole JPEG is held in memory as a byte array,
                                // and the returned stream reads from that array.
                                loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                byte[] byteArray = stream.toByteArray();
                                return Observable.just(new ByteArrayInputStream(byteArray));
                            }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(inputStream -> {
                                // post queues the attach on the view's message queue. The decoded
                                // bitmap captured from onBitmapLoaded stays referenced for the
                                // error fallback below.
                                pictureViewHolder.ivPicture.post(() -> TileBitmapDrawable.attachTileBitmapDrawable(pictureViewHolder.ivPicture, inputStream, null, new TileBitmapDrawable.OnInitializeListener() {
                                    @Override
                                    public void onStartInitialization() {
                                    }

                                    @Override
                                    public void onEndInitialization() {
                                        // Redraws once the tiled drawable has finished
                                        // initialising, so its tiles appear.
                                        pictureViewHolder.ivPicture.invalidate();
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        e.printStackTrace();
                                        // On a tiling error the decoded bitmap is shown directly,
                                        // at the size Picasso resized it to.
                                        pictureViewHolder.ivPicture.setImageBitmap(bitmap);
                                    }
                                }));
                            });
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };

            if (pictureViewHolder.target != null) {
                // centerInside scales the picture to fit within the layout-param width and height
                // while keeping its aspect ratio.
                Picasso.get().load(pictureItem.getUrl())
                        .config(Bitmap.Config.RGB_565)
                        .resize(pictureViewHolder.ivPicture.getLayoutParams().width, pictureViewHolder.ivPicture.getLayoutParams().height)
                        .centerInside()
                        .into(pictureViewHolder.target);
            }
        };
        pictureViewHolder.ivPicture.addOnLayoutChangeListener(pictureViewHolder.layoutListener);

        // The click listener is replaced on every bind, so it always reports the URL of the item
        // currently bound.
        pictureViewHolder.ivPicture.setOnClickListener(view -> pictureListener.onPictureClick(pictureItem.getUrl()));
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_picture)
        RelativeLayout rlPicture;

        @BindView(R.id.iv_picture)
        ImageView ivPicture;

        /**
         * Kept on the holder so the next bind can remove it before adding its own.
         */
        View.OnLayoutChangeListener layoutListener;
        /**
         * Picasso holds targets weakly, so the row keeps its own.
         */
        Target target;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
