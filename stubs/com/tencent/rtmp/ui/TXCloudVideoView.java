// Stand-in for the Tencent LiteAV video view (com.tencent.rtmp.ui.TXCloudVideoView): a plain FrameLayout.
// Nothing is rendered into it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Releases the renderer. There is none here.
     */
    public void onDestroy() {
    }
}
