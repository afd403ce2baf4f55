// Stand-in for the QR scanner module's com.scanner.view.ViewfinderView (not served by any
// registry): a plain View named by the capture layout.
package com.scanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
