/*
 * Lists the user's orders page by page. The page counter is shared by three paths: initView asks
 * for page 1, load-more raises it, and pull-to-refresh resets it to 1. onCompleteData reads the
 * counter to decide whether a reply replaces or extends dataList, then switches between the list
 * and the empty view. Tapping a child view of a row opens payment, but only for an unpaid order.
 */
package co.landabex.hudson.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.PayActivity;
import co.landabex.hudson.adpter.OrderAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.Order;
import co.landabex.hudson.databinding.ActivityOrderBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *      我的订单
 *
 */
public class OrderActivity extends BaseActivity<ActivityOrderBinding> implements View.OnClickListener {

    /**
     * The 1-based page last requested. onCompleteData uses it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private ArrayList<Order.ListBean> dataList;
    private OrderAdapter adapter;

    @Override
    protected void initView() {
        setImmersion(true);
        new API(this, Order.getClassType()).user_order(page);
        initRecycler();
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new OrderAdapter(R.layout.item_order, dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.imgBack.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, so onCompleteData knows which page the
                // reply belongs to.
                page++;
                new API(OrderActivity.this, Order.getClassType()).user_order(page);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a pay_money of exactly "0" counts as unpaid. Any other string, such as
                // "12.00", shows the already-paid toast.
                if (dataList.get(position).getPay_money().equals("0")) {

                    Intent intent = new Intent(OrderActivity.this, PayActivity.class);
                    intent.putExtra("orderId", dataList.get(position).getOrder_id());
                    // The whole row is passed as an extra, so Order.ListBean must be Serializable
                    // or Parcelable.
                    intent.putExtra("orderlist", dataList.get(position));
                    goActivity(intent);
                } else {
                    showToast("此订单已付款");
                }

            }
        });
        binding.findFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply replace the list instead of appending to it.
                page = 1;
                new API(OrderActivity.this, Order.getClassType()).user_order(page);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finishAnim();
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // Stops the pull-to-refresh spinner for any reply, whether it succeeded or failed.
        binding.findFresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.user_order:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    Order data = (Order) base.getData();
                    List<Order.ListBean> list = data.getList();
                    // An empty first page clears the list. A later empty page keeps the current
                    // rows. The empty view shows only if no rows are left, and load-more stops.
                    if (list == null || list.size() <= 0) {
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
                        break;
                    }
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(list);
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                    // This checks the accumulated row count, not the size of this page. For
                    // example, page 1 with 8 rows ends load-more, while page 1 with 10 rows leaves
                    // it on.
                    if (dataList.size() < 10) {
                        adapter.loadMoreEnd();
                    }
                    if (dataList.size() == 0)  {
                        binding.recycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.linear.setVisibility(View.GONE);
                    }
                } else {
                    // On failure, the page steps back so a retry asks for the failed page again,
                    // and load-more is marked failed before the message is shown.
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
