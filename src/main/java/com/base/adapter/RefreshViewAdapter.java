package com.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * The adapter behind {@link com.base.view.RefreshRecyclerView}: rows of any type, all in one
 * layout, filled by the screen through {@link RefreshViewAdapterListener}.
 */
public class RefreshViewAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /** Fills one row: the row layout, its holder and the item shown in it. */
    public interface RefreshViewAdapterListener {
        void setHolder(int layoutResId, BaseViewHolder holder, Object data);
    }

    private final RefreshViewAdapterListener listener;

    public RefreshViewAdapter(int layoutResId, RefreshViewAdapterListener listener) {
        super(layoutResId, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (listener != null) {
            listener.setHolder(mLayoutResId, helper, item);
        }
    }
}
