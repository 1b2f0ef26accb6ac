package app.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.request.transition.Transition;

/**
 * A load target that shows its resource in a view.
 */
public abstract class ViewTarget<T extends View, Z> {
    protected final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    public abstract void onLoadStarted(Drawable placeholder);

    public abstract void onLoadFailed(Exception e, Drawable errorDrawable);

    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
