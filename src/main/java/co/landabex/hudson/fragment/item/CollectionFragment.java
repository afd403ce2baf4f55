/*
 * Shows a paged list of one collect type's entries in a RecyclerView, with pull-to-refresh and
 * load-more. initView reads the type from the fragment arguments, builds the adapter over dataList
 * and requests page 1. Refresh resets page to 1 and load-more increments it before asking the API
 * again. Every response comes back to onCompleteData, which replaces the rows on page 1, appends
 * them on later pages, and switches between the list and the empty view.
 */
package co.landabex.hudson.fragment.item;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.CollectionAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.Collection;
import co.landabex.hudson.databinding.FragmentCollectionBinding;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment<FragmentCollectionBinding> {

    /**
     * Next page to request. While it is 1, a successful response clears dataList before adding
     * rows; any other value appends.
     */
    private int page = 1;
    /**
     * Sent with every request. The "collect_type" argument must be set before initView runs,
     * because getArguments() is read without a null check.
     */
    private int collect_type;
    /**
     * Owned here and handed to the adapter, which reads the same list. It is changed in place and
     * then the adapter is notified.
     */
    private ArrayList<Collection> dataList;
    private CollectionAdapter adapter;


    @Override
    protected void initView() {
        collect_type = getArguments().getInt("collect_type");
        initRecycler();
        new API(this, Collection.getClassType()).collect_lists(page, collect_type);
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new CollectionAdapter(R.layout.item_collection, dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before the request so the handler sees the page just asked for.
            // onCompleteData rolls it back if the request fails.
            page++;
            new API(this, Collection.getClassType()).collect_lists(page, collect_type);
        });
        binding.findFresh.setOnRefreshListener(() -> {
            // A refresh always restarts at page 1, so the response replaces the list instead of
            // appending to it.
            page = 1;
            new API(this, Collection.getClassType()).collect_lists(page, collect_type);
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        // The loading dialog and the refresh spinner are both stopped for every response, whatever
        // its API or status.
        closeLoadingDialog();
        binding.findFresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.collect_lists:
                // Success means the status parses as an integer above zero. A non-numeric status
                // makes parseInt throw.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    List<Collection> list = base.getListData();
                    if (list != null && list.size() > 0) {
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(list);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        // A page with fewer than 10 rows is taken as the last one. For example, 7
                        // rows end load-more, while exactly 10 keep it on.
                        if (list.size() < 10)
                            adapter.loadMoreEnd();
                        if (dataList.size() == 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty first page still clears the old rows so a refresh that finds
                        // nothing shows the empty view.
                        if (page == 1) {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (dataList.size() == 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                        adapter.loadMoreEnd();
                    }
                } else {
                    // Undoes the load-more increment so the next scroll retries the same page.
                    // Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    adapter.loadMoreFail();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
