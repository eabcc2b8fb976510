/*
 * A compact row of icon-and-count pairs for views, likes and comments. The constructors inflate
 * the row into this layout, bind its children and apply the dark style. The setters write each
 * count in short form through format and hide a pair whose count is zero. setLightMode switches
 * the icons and text colours between white and black variants.
 */
package pl.galsavan.joemonster.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import pl.galsavan.joemonster.R;

public class StatsView extends LinearLayout {

    @BindView(R.id.ll_stats)
    LinearLayout llStats;
    @BindView(R.id.iv_views)
    ImageView ivViews;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.iv_likes)
    ImageView ivLikes;
    @BindView(R.id.tv_likes)
    TextView tvLikes;
    @BindView(R.id.iv_comments)
    ImageView ivComments;
    @BindView(R.id.tv_comments)
    TextView tvComments;

    /**
     * Thresholds with their suffixes; floorEntry picks the largest threshold not above the value,
     * so a billion still uses M.
     */
    private final static NavigableMap<Long, String> suffixes = new TreeMap<Long, String>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
    }

    public StatsView(Context context) {
        super(context);
        init();
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates with this view as the parent, so the stats layout is already a child when
        // binding runs.
        View view = inflate(getContext(), R.layout.view_stats, this);
        ButterKnife.bind(this, view);
        // Dark style is the default: black icons and text at half opacity.
        setLightMode(false);
    }

    public void setLightMode(boolean lightMode) {
        ivViews.setImageResource(lightMode ? R.drawable.ic_views_white : R.drawable.ic_views_black);
        tvViews.setTextColor(ContextCompat.getColor(getContext(), lightMode ? R.color.white : R.color.black));
        ivLikes.setImageResource(lightMode ? R.drawable.ic_likes_white : R.drawable.ic_likes_black);
        tvLikes.setTextColor(ContextCompat.getColor(getContext(), lightMode ? R.color.white : R.color.black));
        ivComments.setImageResource(lightMode ? R.drawable.ic_comments_white : R.drawable.ic_comments_black);
        tvComments.setTextColor(ContextCompat.getColor(getContext(), lightMode ? R.color.white : R.color.black));
        llStats.setAlpha(lightMode ? 1f : 0.5f);
    }

    public void setViews(int views) {
        tvViews.setText(format(views));
        // A zero hides both the icon and the text, so the pair takes no space.
        ivViews.setVisibility(views != 0 ? VISIBLE : GONE);
        tvViews.setVisibility(views == 0 ? GONE : VISIBLE);
    }

    public void setLikes(int likes) {
        tvLikes.setText(format(likes));
        ivLikes.setVisibility(likes != 0 ? VISIBLE : GONE);
        tvLikes.setVisibility(likes == 0 ? GONE : VISIBLE);
    }

    public void hideLikes() {
        tvLikes.setVisibility(GONE);
        ivLikes.setVisibility(GONE);
    }

    public void setComments(int comments) {
        tvComments.setText(format(comments));
        ivComments.setVisibility(comments != 0 ? VISIBLE : GONE);
        tvComments.setVisibility(comments == 0 ? GONE : VISIBLE);
    }

    public static String format(long value) {
        // Negating the minimum long overflows, so it is moved up by one first.
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value);

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Keeps one digit past the unit by truncating, not rounding: 1999 divided by 100 gives 19,
        // which prints as 1.9k.
        long truncated = value / (divideBy / 10);
        // A decimal shows only below ten units and only when it is non-zero: 1234 gives 12 and
        // 1.2k, 2000 gives 20 and 2k, 15000 gives 150 and 15k, and 1500000 gives 15 and 1.5M.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

}
