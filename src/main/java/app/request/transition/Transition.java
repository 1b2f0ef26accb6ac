package app.request.transition;

import android.graphics.drawable.Drawable;

/** Moves a view to a new resource; false when it did not set the resource itself. */
public interface Transition<R> {
    boolean transition(R current, ViewAdapter adapter);

    interface ViewAdapter {
        Drawable getCurrentDrawable();

        void showDrawable(Drawable drawable);
    }
}
