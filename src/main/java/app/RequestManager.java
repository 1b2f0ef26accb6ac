package app;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Image requests of one screen; images are loaded by Glide.
 */
public class RequestManager {
    private final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public void onLowMemory() {
        Glide.get(context).clearMemory();
    }
}
