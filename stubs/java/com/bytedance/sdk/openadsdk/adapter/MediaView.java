// Stand-in for the Pangle (bytedance openadsdk) adapter's media view: Pangle is not served. A plain
// FrameLayout that layouts can inflate.
package com.bytedance.sdk.openadsdk.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
