package pl.galsavan.joemonster.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtil {

    /**
     * The lazy match takes the shortest text within the quotes up to a jpg, gif or png ending, so
     * src values with other extensions are skipped.
     */
    private static final String IMAGE_URL_PATTERN = "src=\"(([^\"]*?)(?:jpg|gif|png))\"";
    private static final String DESCRIPTION_PATTERN = "<strong>(.*?)</strong>";

    public static List<String> getImageUrls(String s) {
        List<String> list = new ArrayList<>();
        final Pattern pattern = Pattern.compile(IMAGE_URL_PATTERN);
        final Matcher matcher = pattern.matcher(s);
        while (matcher.find()) {
            list.add(matcher.group(1));
        }
        return list;
    }

    /**
     * Returns the first strong element including its tags (group 0), or "" if none is found.
     */
    public static String getDescription(String s) {
        final Pattern pattern = Pattern.compile(DESCRIPTION_PATTERN);
        final Matcher matcher = pattern.matcher(s);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }
}
