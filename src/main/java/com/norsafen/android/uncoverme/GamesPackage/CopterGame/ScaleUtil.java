package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import android.content.res.Resources;

/**
 * dp to px for the games.
 */
public class ScaleUtil {
    public static int scale(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
