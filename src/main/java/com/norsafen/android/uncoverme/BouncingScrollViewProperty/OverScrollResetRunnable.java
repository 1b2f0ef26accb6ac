/*
 * Moves OverScrollView back so its scroll Y equals the content view's top padding, with x at 0,
 * which removes any overscroll offset.
 */
package com.norsafen.android.uncoverme.BouncingScrollViewProperty;

class OverScrollResetRunnable implements Runnable
{
    final OverScrollView scrollView;

    OverScrollResetRunnable(OverScrollView overScrollView)
    {
        this.scrollView = overScrollView;
    }

    @Override
    public void run()
    {
        scrollView.scrollTo(0,scrollView.contentView.getPaddingTop());
    }
}
