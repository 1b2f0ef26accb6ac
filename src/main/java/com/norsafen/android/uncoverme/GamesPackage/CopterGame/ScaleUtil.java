package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import app.core.ToastHelper;

// dp to px for the games.
public class ScaleUtil {
    public static int scale(int dp) {
        return ToastHelper.dpToPx(dp);
    }
}
