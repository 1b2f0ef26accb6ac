/*
 * Grows the single child's top and bottom padding by 100 dp each, so the user can scroll into a
 * blank band past either end. When a drag ends, the view heads back toward the content edge.
 * Flings run on a separate OverScroller bounded by the padded top and maxContentScroll, and
 * further movement is handed to a posted OverScrollFlingRunnable or OverScrollResetRunnable.
 */
package com.norsafen.android.uncoverme.BouncingScrollViewProperty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;
import android.widget.ScrollView;

/** A ScrollView whose child can be dragged past its ends (extra padding) and bounces back. */
public class OverScrollView extends ScrollView {
    OverScroller scroller;
    View contentView;
    int overScrollPadding;

    public OverScrollView(Context context) {
        this(context, null);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context);
        // This is 100 dp in pixels; at density 2.0 it is 200 px.
        overScrollPadding = Math.round(100 * context.getResources().getDisplayMetrics().density);
        // Turns off the platform's own overscroll effect, so only the padding bands give the
        // stretch.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With no child, contentView stays null, and both fling and onTouchEvent then fall back to
        // plain ScrollView behaviour.
        if (getChildCount() == 0) return;
        contentView = getChildAt(0);
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop() + overScrollPadding,
                contentView.getPaddingRight(), contentView.getPaddingBottom() + overScrollPadding);
        // Posted rather than run at once, so it runs later on the UI thread after inflation has
        // finished.
        post(new OverScrollResetRunnable(this));
    }

    int maxContentScroll() {
        // This is the lowest scroll position that still hides the bottom band. For example, child
        // height 2000, view height 800 and padding 200 give 1000. Taking the max with the top
        // padding stops short content from giving a limit above the content top.
        return Math.max(contentView.getPaddingTop(), contentView.getHeight() - getHeight() - overScrollPadding);
    }

    @Override
    public void fling(int velocityY) {
        if (contentView == null) {
            super.fling(velocityY);
            return;
        }
        // Flings only vertically, clamped between the padded top and maxContentScroll, so a fling
        // stops at the content edges instead of inside a blank band.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, contentView.getPaddingTop(), maxContentScroll());
        post(new OverScrollFlingRunnable(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        // This acts only when a finger lifts or the gesture is cancelled, and only while no fling
        // or spring-back is still running.
        if (contentView != null && scroller.isFinished()
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // The scroll position is inside the top band, above the content's first row.
            if (getScrollY() < contentView.getPaddingTop()) {
                post(new OverScrollResetRunnable(this));
            } else if (scroller.springBack(0, getScrollY(), 0, 0, contentView.getPaddingTop(), maxContentScroll())) {
                post(new OverScrollFlingRunnable(this));
            }
        }
        return handled;
    }
}
