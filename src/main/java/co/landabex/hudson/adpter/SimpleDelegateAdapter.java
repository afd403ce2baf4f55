/*
 * A vlayout section in which every row inflates the same layout and a subclass binds it. The
 * adapter owns a private list: the constructor and refresh fill it, and getItemCount and
 * onBindViewHolder read it, so the count and the item bound at a position always come from the
 * same list.
 */
package co.landabex.hudson.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的 vlayout adapter：每一项用同一个布局，由子类在 bindData 里填充。
 * The items are copied, so the caller may keep changing its own list and hand it back through
 * refresh.
 */
public abstract class SimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    private final int mLayoutId;
    private final LinearLayoutHelper mLayoutHelper;
    private final List<T> mData = new ArrayList<>();

    public SimpleDelegateAdapter(int layoutId, LinearLayoutHelper layoutHelper, List<T> list) {
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
        // A null list gives an empty section with zero rows instead of throwing.
        if (list != null) {
            mData.addAll(list);
        }
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent lets the layout's params resolve; false leaves attaching the row to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 填充一项
     */
    protected abstract void bindData(RecyclerViewHolder holder, int position, T item);

    /**
     * 用新数据替换全部项并刷新
     */
    public void refresh(List<T> list) {
        // A null list empties the section rather than failing in addAll.
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        mData.clear();
        mData.addAll(copy);
        // Every row is rebound, with no item animations.
        notifyDataSetChanged();
    }
}
