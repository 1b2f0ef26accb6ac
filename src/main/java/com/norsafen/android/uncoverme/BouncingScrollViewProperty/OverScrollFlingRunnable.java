/*
 * Drives a fling on OverScrollView one step per run: it advances the view's scroller, scrolls
 * vertically to its current Y with x fixed at 0, and reposts itself to the view until the scroller
 * finishes.
 */
package com.norsafen.android.uncoverme.BouncingScrollViewProperty;

class OverScrollFlingRunnable implements Runnable
{
    final OverScrollView scrollView;

    OverScrollFlingRunnable(OverScrollView overScrollView)
    {
        scrollView = overScrollView;
    }

    @Override
    public void run()
    {
        scrollView.scroller.computeScrollOffset();

        scrollView.scrollTo(0,scrollView.scroller.getCurrY());

        if(!scrollView.scroller.isFinished())
        {
            scrollView.post(this);

        }
    }
}
