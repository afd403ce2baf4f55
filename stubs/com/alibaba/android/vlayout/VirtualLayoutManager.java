// Stand-in for vlayout's VirtualLayoutManager (com.alibaba.android.vlayout.VirtualLayoutManager): lays the
// items out in one linear run (the only layout the app uses), as a LinearLayoutManager.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
