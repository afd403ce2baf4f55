// Stand-in for the Tencent SuperPlayer demo module's SuperPlayerView (not served by any registry):
// a renderer stand-in. It records the model it was asked to play and shows nothing.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    private SuperPlayerModel model;

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
    }

    public void resetPlayer() {
        model = null;
    }

    /** The model last given to playWithModel, or null after resetPlayer. */
    public SuperPlayerModel getPlayerModel() {
        return model;
    }
}
