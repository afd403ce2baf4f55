package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.adapter.RefreshViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list with pull-to-refresh: a SwipeRefreshLayout around a RecyclerView. The screen
 * gives the row layout and a filler, then the rows through {@link #setData(List)}; the listener
 * hears pull-to-refresh and, when the last row shows, a request for more.
 */
public class RefreshRecyclerView extends SwipeRefreshLayout {

    /** Pull-to-refresh and load-more of the list. */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private final RecyclerView recyclerView;
    private RefreshViewAdapter adapter;
    private OnRefreshListener listener;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Builds the adapter: every row inflates layoutResId and is filled by holderListener. */
    public void setAdapter(int layoutResId, RefreshViewAdapter.RefreshViewAdapterListener holderListener) {
        adapter = new RefreshViewAdapter(layoutResId, holderListener);
        if (listener != null) {
            adapter.setOnLoadMoreListener(listener::onLoadMore);
        }
        recyclerView.setAdapter(adapter);
    }

    /** Replaces the rows. */
    @SuppressWarnings("unchecked")
    public void setData(List data) {
        if (adapter != null) {
            // A new list also lets the next "last row shown" ask for more again.
            adapter.setNewData(data == null ? new ArrayList<>() : new ArrayList<Object>(data));
        }
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.listener = refreshListener;
        super.setOnRefreshListener(refreshListener == null ? null : (SwipeRefreshLayout.OnRefreshListener) refreshListener::onRefresh);
        if (adapter != null) {
            adapter.setOnLoadMoreListener(refreshListener == null ? null : refreshListener::onLoadMore);
        }
    }
}
