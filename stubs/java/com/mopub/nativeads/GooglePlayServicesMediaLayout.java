// Stand-in for the MoPub AdMob adapter's media view (the served adapter, 17.2.1.0, does not hold it):
// a plain FrameLayout that layouts can inflate.
package com.mopub.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GooglePlayServicesMediaLayout extends FrameLayout {
    public GooglePlayServicesMediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
