// Stand-in for Google's Flexbox FlexboxLayout (not served here): places children in rows, wrapping to a new row when one is full.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayout extends ViewGroup {
    public FlexboxLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int max = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec);
        int[] size = flow(max, false);
        setMeasuredDimension(resolveSize(size[0], widthSpec), resolveSize(size[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { flow(r - l, true); }

    // Returns the {width, height} the rows need; places the children when layout is true.
    private int[] flow(int max, boolean layout) {
        int left = getPaddingLeft(), x = left, y = getPaddingTop(), row = 0, w = 0;
        int right = max == Integer.MAX_VALUE ? max : max - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == GONE) continue;
            int cw = v.getMeasuredWidth(), ch = v.getMeasuredHeight();
            if (x > left && x + cw > right) { x = left; y += row; row = 0; }
            if (layout) v.layout(x, y, x + cw, y + ch);
            x += cw;
            w = Math.max(w, x);
            row = Math.max(row, ch);
        }
        return new int[] {w + getPaddingRight(), y + row + getPaddingBottom()};
    }
}
