// Stand-in for Facebook Audience Network's banner AdView (not served here): an empty strip of the banner's height.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight((int) (size.heightDp * context.getResources().getDisplayMetrics().density));
    }

    public AdView(Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    public void loadAd() {}

    public void destroy() {}
}
