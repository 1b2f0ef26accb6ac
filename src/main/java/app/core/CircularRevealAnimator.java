/*
 * Runs circular reveal and hide animations on a view. The caller can give the centre, duration and
 * radii, or CentredReveal can be posted to the view's queue to centre the circle on the view, run
 * for 500 ms and use a radius that reaches the corners. reveal makes the view visible before it
 * animates. hide leaves the view visible until GoneAtEndListener sets it GONE when the animator
 * ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewAnimationUtils;

// Circular reveal (VISIBLE at the start) and hide (GONE at the end); the Activity forms centre on the view.
// A view not attached to a window (its screen left) just takes that visibility.
public final class CircularRevealAnimator {

    public static void reveal(View view, int cx, int cy, int durationMs, float startRadius, float endRadius) {
        view.setVisibility(View.VISIBLE);
        if (!view.isAttachedToWindow()) return;
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius);
        anim.setDuration(durationMs);
        anim.start();
    }

    public static void hide(View view, int cx, int cy, int durationMs, float startRadius, float endRadius) {
        // Unlike reveal, an attached view keeps its current visibility here, so the shrinking
        // circle stays on screen while it animates.
        if (!view.isAttachedToWindow()) { view.setVisibility(View.GONE); return; }
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius);
        anim.setDuration(durationMs);
        anim.addListener(new GoneAtEndListener(view));
        anim.start();
    }

    public static void reveal(Activity activity, View view) {
        view.setVisibility(View.VISIBLE);
        // Posting reads the size later on the UI thread rather than now, when a view that has not
        // been laid out yet has zero width and height.
        view.post(new CentredReveal(view, true));
    }

    public static void hideViewReveal(Activity activity, View view) {
        // Nothing changes visibility before the posted run, and hide sets GONE only once its
        // animation ends.
        view.post(new CentredReveal(view, false));
    }

    static class GoneAtEndListener extends AnimatorListenerAdapter {
        final View view;

        GoneAtEndListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.GONE);
        }
    }

    static class CentredReveal implements Runnable {
        final View view;
        final boolean show;

        CentredReveal(View view, boolean show) {
            this.view = view;
            this.show = show;
        }

        @Override
        public void run() {
            // The centre is half of each dimension and the radius is the distance from the centre
            // to a corner. A 400x300 view gives cx 200, cy 150 and radius 250, so the circle just
            // covers the view.
            int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
            float radius = (float) Math.hypot(cx, cy);
            if (show) reveal(view, cx, cy, 500, 0f, radius);
            else hide(view, cx, cy, 500, radius, 0f);
        }
    }
}
