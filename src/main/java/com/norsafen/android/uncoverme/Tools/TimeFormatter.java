package com.norsafen.android.uncoverme.Tools;

import android.content.Context;

/** Relative time text ("5 minutes ago"); null for the last minute or a future time (callers show "Just now"). */
public class TimeFormatter {
    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String formatTime(long time, Context ctx) {
        // a time in seconds is taken to millis
        if (time < 1000000000000L) time *= 1000;
        long diff = System.currentTimeMillis() - time;
        if (time <= 0 || diff < MINUTE) return null;
        if (diff < 2 * MINUTE) return "a minute ago";
        if (diff < HOUR) return diff / MINUTE + " minutes ago";
        if (diff < 2 * HOUR) return "an hour ago";
        if (diff < DAY) return diff / HOUR + " hours ago";
        if (diff < 2 * DAY) return "yesterday";
        return diff / DAY + " days ago";
    }
}
