package app.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A base target for displaying a resource in an {@link ImageView}.
 *
 * @param <Z> The type of resource that will be displayed in the view wrapped by this target.
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z>
        implements GlideAnimation.ViewAdapter {
    public ImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * Sets the given resource on the view wrapped by this target.
     *
     * @param resource The resource to display in the view.
     */
    protected abstract void setResource(Z resource);

    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * The placeholder may be null, which leaves the ImageView empty.
     */
    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        // An animation that returns true has already put the resource on the view through this
        // adapter. setResource runs only when there is no animation or the animation declined.
        if (glideAnimation == null || !glideAnimation.animate(resource, this)) {
            setResource(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
