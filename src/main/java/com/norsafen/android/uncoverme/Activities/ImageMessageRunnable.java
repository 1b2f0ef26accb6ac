/*
 * Sends the activity's pending imageMessageUrl as an image message, but only when it is non-null
 * and longer than three characters after trimming; otherwise it does nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

class ImageMessageRunnable implements Runnable {
    final MessageTextActivity ctx;

    ImageMessageRunnable(MessageTextActivity context) {
        ctx = context;
    }

    @Override
    public void run() {
        if (ctx.imageMessageUrl!=null && ctx.imageMessageUrl.trim().length()>3) {
            Log.e("kjshfskfsf", "this is image msg url "+ctx.imageMessageUrl);
            ctx.sendImageMessage(ctx.imageMessageUrl);
        }
    }
}
