/*
 * Builds a Typeface from the named asset file and writes it by reflection into the named static
 * field of Typeface, so that default changes for the whole process.
 */
package com.norsafen.android.uncoverme.CustomFontSetUp;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/** Replaces one of Typeface's static defaults (DEFAULT, SERIF, ...) by a font from the assets. */
public final class FontSetUp {

    public static void setFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            // The target is null because the field is static.
            field.set(null, typeface);
        } catch (Exception e) {
            // Any failure, such as a missing asset, an unknown field name or a refused write, is
            // only logged, and the earlier typeface stays in place.
            Log.e("FontSetUp", "font " + fontAssetName + " not set: " + e);
        }
    }
}
