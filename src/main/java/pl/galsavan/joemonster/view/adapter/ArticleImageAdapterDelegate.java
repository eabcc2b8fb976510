/*
 * Shows one image block inside an article, for ArticleItem rows whose type is "image". Bind sizes
 * the root from the image's stored dimensions and the screen width, then makes relative URLs
 * absolute. It then downloads the image through Glide as a raw file. The file is shown as an
 * animated GIF if GifDrawable can read it; otherwise the same file goes back to Glide as an
 * ordinary image. Each holder keeps its file download target, and each bind clears both that
 * target and the image view before starting a new load, so a recycled row does not show an earlier
 * image. Tapping the image passes its attributes to the ArticleListener.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.service.model.ArticleImageAttributes;
import pl.galsavan.joemonster.service.model.ArticleItem;
import pl.galsavan.joemonster.service.model.Dimensions;
import pl.galsavan.joemonster.utils.LayoutUtil;
import pl.galsavan.joemonster.view.adapter.listener.ArticleListener;
import pl.galsavan.joemonster.view.adapter.model.ListItem;

public class ArticleImageAdapterDelegate extends AdapterDelegate<List<ListItem>> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Receives image taps with the tapped block's attributes.
     */
    private ArticleListener articleListener;

    public ArticleImageAdapterDelegate(Context context, ArticleListener articleListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.articleListener = articleListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // The && short-circuits, so the cast runs only after the instanceof check has passed.
        return items.get(position) instanceof ArticleItem
                && ((ArticleItem) items.get(position)).getType().equals("image");
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_article_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        final ArticleItem articleItem = (ArticleItem) items.get(position);

        final ArticleImageAttributes articleImageAttributes = articleItem.getImageAttributes();
        final Dimensions dimensions = articleImageAttributes.getDimensions();

        // Sets the root's size from the image's own width and height together with the screen
        // width in pixels. The rules for that calculation belong to LayoutUtil.
        LayoutUtil.setLayoutParams(imageViewHolder.root, dimensions.getWidth(), dimensions.getHeight(),
                context.getResources().getDisplayMetrics().widthPixels);

        String url = articleImageAttributes.getUrl();

        // relative paths point to the site itself
        if(url.charAt(0) == '/') {
            // A URL beginning with "/" gets the site's scheme and host added in front. A URL that
            // already starts with a scheme is left as it is.
            url = "http://www.humor-portal.example" + articleImageAttributes.getUrl();
        }

        // Cancels any load into the view itself, including the regular-image fallback started by
        // an earlier bind.
        Glide.with(context).clear(imageViewHolder.ivImage);
        // The file load of an earlier bind is not tied to the view, so it is cancelled by its
        // target.
        Glide.with(context).clear(imageViewHolder.fileTarget);
        // The returned target is stored on the holder so the next bind of this holder can cancel
        // the download.
        imageViewHolder.fileTarget = Glide.with(context).asFile().load(url).apply(new RequestOptions()
                .fitCenter())
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // Both branches use the file Glide already downloaded, so the fallback
                        // does not fetch the image a second time.
                        try {
                            GifDrawable gifDrawable = new GifDrawable(resource);
                            imageViewHolder.ivImage.setImageDrawable(gifDrawable);
                        } catch (IOException ex) {
                            // not a GIF, load it as a regular image
                            Glide.with(context).load(resource).into(imageViewHolder.ivImage);
                        }
                    }
                });

        // Replaced on each bind, so a tap reports the attributes of the block now shown.
        imageViewHolder.ivImage.setOnClickListener(v -> articleListener.onImageClicked(articleImageAttributes));
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        RelativeLayout root;

        @BindView(R.id.iv_image)
        ImageView ivImage;

        /**
         * Target of the most recent file download for this holder. It is null until the first
         * bind.
         */
        SimpleTarget<File> fileTarget;

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
