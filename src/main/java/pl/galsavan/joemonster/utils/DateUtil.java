/*
 * Converts a Unix timestamp in seconds to a Date by multiplying by 1000, so 60 gives one minute
 * past the epoch.
 */
package pl.galsavan.joemonster.utils;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {


    public static Date getDateFromTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * DateUtils.SECOND_IN_MILLIS);
        return calendar.getTime();
    }
}
