/*
 * A TextView transformation that swaps every URLSpan in the view's current spannable text for a
 * CustomTabsURLSpan with the same URL and range, so taps go through the app's own link routing. It
 * edits the TextView's text in place and returns that text in place of the source argument.
 */
package pl.galsavan.joemonster.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class LinkTransformationMethod implements TransformationMethod {

    private Context context;

    public LinkTransformationMethod(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if(view instanceof TextView){
            TextView textView = ((TextView) view);
            // Text that is null or not spannable is returned unchanged, so links are only rerouted
            // when the text was set as a Spannable.
            if(textView.getText() == null) return source;
            if(!(textView.getText() instanceof Spannable)) return source;
            Spannable spannableText = (Spannable) textView.getText();
            source = spannableText;

            // Spans are looked up on a copy, but their positions are read from, and the changes
            // made to, the view's own text.
            SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText());
            URLSpan[] urls = ssb.getSpans(0, spannableText.length(), URLSpan.class);

            for(int i = urls.length - 1; i >= 0; i--){
                URLSpan old = urls[i];

                int start = spannableText.getSpanStart(old);
                int end = spannableText.getSpanEnd(old);
                String link = old.getURL();

                spannableText.removeSpan(old);

                // CustomTabsURLSpan extends URLSpan, so a later pass finds these new spans as well
                // and swaps them for equal ones.
                spannableText.setSpan(new CustomTabsURLSpan(context, link), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


        }

        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

    }
}
