// Stand-in for vlayout's DelegateAdapter (com.alibaba.android.vlayout.DelegateAdapter): only its Adapter base
// class, a RecyclerView.Adapter set straight on the RecyclerView.
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapter {
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    }
}
