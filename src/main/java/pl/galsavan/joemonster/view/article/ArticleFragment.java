/*
 * Shows one article as a list: a header built from the article's cover, title, date and counts,
 * followed by the article's own content items. The article id comes from the arguments made by
 * getInstance. onActivityCreated asks ArticlePresenter to load the article, and the presenter
 * calls setArticle back with the result. Like and comment counts changed here are pushed to a
 * FeedPagerActivity host, and scrolling past the header posts menu show or hide events on RxBus.
 */
package pl.galsavan.joemonster.view.article;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import pl.galsavan.joemonster.R;
import pl.galsavan.joemonster.di.AppComponent;
import pl.galsavan.joemonster.service.model.Article;
import pl.galsavan.joemonster.service.model.ArticleImageAttributes;
import pl.galsavan.joemonster.service.model.ArticleItem;
import pl.galsavan.joemonster.service.model.ArticleVideoAttributes;
import pl.galsavan.joemonster.service.model.TypeEnum;
import pl.galsavan.joemonster.utils.DateUtil;
import pl.galsavan.joemonster.view.adapter.ArticleAdapter;
import pl.galsavan.joemonster.view.adapter.listener.ArticleListener;
import pl.galsavan.joemonster.view.adapter.model.ArticleHeaderItem;
import pl.galsavan.joemonster.view.adapter.model.ListItem;
import pl.galsavan.joemonster.view.base.content.ContentFragment;
import pl.galsavan.joemonster.view.common.RxBus;
import pl.galsavan.joemonster.view.common.RxEvents;
import pl.galsavan.joemonster.view.details.ImageDetailsActivity;
import pl.galsavan.joemonster.view.details.VideoDetailsActivity;
import pl.galsavan.joemonster.view.feed.FeedPagerActivity;

public class ArticleFragment extends ContentFragment<ArticlePresenter> implements ArticleView, ArticleListener {

    private static final String EXTRA_ARTICLE_ID = "extra-article-id";

    /**
     * Null until onActivityCreated finds the argument; getContent reloads with this id.
     */
    private Integer articleId;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    private Article article;

    /**
     * Starts true, so the first scroll that leaves the header in view posts HIDE_MENU.
     */
    private boolean fabsVisible = true;

    /**
     * Kept so that like callbacks can update the header shown in the list.
     */
    private ArticleHeaderItem articleHeaderItem;

    public static ArticleFragment getInstance(Integer articleId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_ARTICLE_ID, articleId);

        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragments built without getInstance carry no id and load nothing.
        if (getArguments().containsKey(EXTRA_ARTICLE_ID)) {
            articleId = getArguments().getInt(EXTRA_ARTICLE_ID);
            getPresenter().getArticleJson(articleId);
            setType(TypeEnum.ARTICLES);
            setItemId(articleId);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_article;
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<ListItem> items) {
        return new ArticleAdapter(getActivity(), items, this);
    }

    @Override
    public void getContent() {
        getPresenter().getArticleJson(articleId);
    }

    @Override
    protected void incrementComments() {
        // The article object itself is changed and handed to the pager host, so the host's copy
        // shows the new count.
        article.setCommentsCount(article.getCommentsCount() + 1);
        if (getActivity() instanceof FeedPagerActivity) {
            ((FeedPagerActivity) getActivity()).setItem(article);
        }
    }

    @Override
    protected void incrementLikes() {
        article.setFavCount(article.getFavCount() + 1);
        if (getActivity() instanceof FeedPagerActivity) {
            ((FeedPagerActivity) getActivity()).setItem(article);
        }
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new ArticleComponent.ArticleModule(this)).inject(this);
    }

    @Override
    public void onLiked(boolean liked) {
        // A like marks the header as liked before the base class handles it. An unlike leaves the
        // header untouched.
        if (liked) {
            if (articleHeaderItem != null) {
                articleHeaderItem.setLiked(true);
            }
        }
        super.onLiked(liked);
    }

    /**
     * Shows one more like than the article holds, without changing the article. For example, with
     * favCount 41 the header reads 42.
     */
    @Override
    protected boolean notifyOnLiked() {
        articleHeaderItem.setLiked(true);
        articleHeaderItem.setLikes(article.getFavCount() + 1);
        return true;
    }

    @Override
    public void setArticle(Article article) {
        this.article = article;

        // Built in a local variable and stored in the field only once it is filled.
        ArticleHeaderItem articleHeaderItem = new ArticleHeaderItem();
        // Reads the cover dimensions only when there is an XL cover, as getCoverUrl checks.
        if (article.getCover() != null &&
            article.getCover().getImage() != null &&
            article.getCover().getImage().getXl() != null) {
            articleHeaderItem.setHeight(article.getCover().getImage().getXl().getDimensions().getHeight());
            articleHeaderItem.setWidth(article.getCover().getImage().getXl().getDimensions().getWidth());
        }

        String coverUrlFromJson = getCoverUrl(article.getTextJson());
        if (coverUrlFromJson != null) {
            articleHeaderItem.setCoverUrl(coverUrlFromJson);
        }
        articleHeaderItem.setTitle(article.getTitle());
        articleHeaderItem.setDate(DateUtil.getDateFromTimestamp(article.getTime().intValue()));
        articleHeaderItem.setViews(article.getViewsCount());
        articleHeaderItem.setLikes(article.getFavCount());
        articleHeaderItem.setComments(article.getCommentsCount());

        this.articleHeaderItem = articleHeaderItem;

        List<ListItem> itemList = new ArrayList<>();
        itemList.add(articleHeaderItem);
        // The header sits at position 0, ahead of every content item; the scroll check below
        // relies on that.
        itemList.addAll(article.getTextJson());

        // Paid users get the same list with advert items removed.
        setItems(Prefs.getBoolean("prefs-is-paid", false) ? getListWithoutAds(itemList) : itemList);
        setComments(article.getComments());

        // Each call to setArticle, including reloads through getContent, adds another listener.
        // The listeners share fabsVisible, so only the first one to see a change posts the event.
        rvItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Position 0 is the header, so true means the header has scrolled off. NO_POSITION
                // (-1) counts as the header being in view.
                boolean isVisible = ((LinearLayoutManager) rvItems.getLayoutManager()).findFirstVisibleItemPosition() >= 1;

                if (isVisible != fabsVisible) {
                    fabsVisible = isVisible;
                    RxBus.instanceOf().setString(fabsVisible ? RxEvents.SHOW_MENU : RxEvents.HIDE_MENU);
                }
            }
        });
    }

    /**
     * Prefers the XL cover URL of the article field, not one taken from items. Failing that, it
     * returns the URL of the first item typed image. Example: a cover with an empty XL URL and
     * items text, image A, image B gives A's URL. With no cover and no image item it returns null,
     * and the header gets no cover URL.
     */
    private String getCoverUrl(List<ArticleItem> items) {
        if (article.getCover() != null &&
            article.getCover().getImage() != null &&
            article.getCover().getImage().getXl() != null &&
            !TextUtils.isEmpty(article.getCover().getImage().getXl().getUrl())) {
            return article.getCover().getImage().getXl().getUrl();
        } else {
            for (ArticleItem item : items) {
                if (item.getType().equals("image")) {
                    return item.getImageAttributes().getUrl();
                }
            }
        }

        return null;
    }

    @Override
    public void onImageClicked(ArticleImageAttributes imageAttributes) {
        startActivity(ImageDetailsActivity.newIntent(getActivity(), imageAttributes.getUrl()));
    }

    @Override
    public void onVideoClicked(ArticleVideoAttributes videoAttributes) {
        startActivity(VideoDetailsActivity.newIntent(getActivity(), videoAttributes.getUrl(), videoAttributes.getType()));
    }

    @Override
    public void onLikeClick(ArticleHeaderItem articleHeaderItem) {
        onLike();
    }

    @Override
    public void onCommentClick() {
        onComment();
    }

    /**
     * Keeps every item except ArticleItems typed advert, in the original order. Items of any other
     * class pass through unchanged.
     */
    private static List<ListItem> getListWithoutAds(List<ListItem> articleItems) {
        List<ListItem> listWithoutAds = new ArrayList<>();
        for (ListItem item : articleItems) {
            if (!(item instanceof ArticleItem && ((ArticleItem) item).getType().equals("advert"))) {
                listWithoutAds.add(item);
            }
        }
        return listWithoutAds;
    }

}
