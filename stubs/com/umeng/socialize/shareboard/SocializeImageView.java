// Stand-in for Umeng's com.umeng.socialize.shareboard.SocializeImageView (not served by the
// registry): a plain ImageView named by a share-menu layout.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SocializeImageView extends ImageView {

    public SocializeImageView(Context context) {
        super(context);
    }

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
