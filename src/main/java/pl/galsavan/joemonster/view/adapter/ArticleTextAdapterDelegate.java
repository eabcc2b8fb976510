/*
 * Shows one text block of an article, for ArticleItem rows whose type is "text". Bind rewrites a
 * few HTML tags into forms that Html.fromHtml renders, parses the result into styled text and sets
 * it on the holder's TextView. It then turns on LinkMovementMethod so links inside the text
 * respond to taps. A LinkTransformationMethod built from the context is also applied. No listener
 * is involved, and each holder keeps no state beyond its TextView.
 */
package pl.galsavan.joemonster.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.service.model.ArticleItem;
import pl.galsavan.joemonster.service.model.ArticleTextAttributes;
import pl.galsavan.joemonster.utils.LinkTransformationMethod;
import pl.galsavan.joemonster.view.adapter.model.ListItem;

public class ArticleTextAdapterDelegate extends AdapterDelegate<List<ListItem>> {

    private LayoutInflater inflater;
    /**
     * Used only to build the LinkTransformationMethod at bind time.
     */
    private Context context;

    public ArticleTextAdapterDelegate(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // The cast runs only after the instanceof check has passed, because && short-circuits.
        return items.get(position) instanceof ArticleItem
                && ((ArticleItem) items.get(position)).getType().equals("text");
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_article_text, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final TextViewHolder textViewHolder = (TextViewHolder) holder;
        final ArticleItem articleItem = (ArticleItem) items.get(position);

        // For example, "<h2>Title</h2>" becomes "<br><b><big>Title</big></b>", a line break
        // followed by bold, larger text. A blockquote's content becomes italic.
        final ArticleTextAttributes articleTextAttributes = articleItem.getTextAttributes();
        // map tags unsupported by Html.fromHtml to supported ones
        textViewHolder.tvText.setText(Html.fromHtml(articleTextAttributes.getText()
                .replace("<h2>", "<br><b><big>").replace("</h2>", "</big></b>")
                .replace("<blockquote>", "<i>").replace("</blockquote>", "</i>")));
        // Without a movement method, link spans in the text would render but would not react to
        // taps.
        textViewHolder.tvText.setMovementMethod(LinkMovementMethod.getInstance());

        // A new LinkTransformationMethod is built on every bind from the delegate's context.
        textViewHolder.tvText.setTransformationMethod(new LinkTransformationMethod(context));
    }

    class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;

        public TextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
