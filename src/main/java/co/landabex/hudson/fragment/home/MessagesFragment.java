/*
 * Home tab listing messages filtered by a type chosen from a dropdown. Every fetch calls
 * API.message_lists with the current type, and the reply arrives in onCompleteData, which replaces
 * the list contents and switches between the list and an empty placeholder. Fetches start from
 * initView, onResume, pull-to-refresh and each filter choice, and all but the first also show the
 * loading dialog, which onCompleteData closes.
 */
package co.landabex.hudson.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.MessageListActivity;
import co.landabex.hudson.adpter.MessagesAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Messages;
import co.landabex.hudson.databinding.FragmentMessagesBinding;
import co.landabex.hudson.views.XiaLaPop;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessagesFragment extends BaseFragment<FragmentMessagesBinding> {
    private MessagesAdapter adapter;
    /**
     * Rows for the adapter. It is passed to the adapter once and then refilled in place, so item
     * positions index it directly.
     */
    private ArrayList<Messages> dataList;
    private XiaLaPop pop;
    /**
     * Current filter, 0, 1 or 2, sent with every fetch so that refreshes keep the chosen filter.
     */
    private int type = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            binding.userName.setText(HKApplication.getUserInfo().getInfo().getNick_name());
            Glide.with(this).load(HKApplication.getUserInfo().getInfo().getHead_pic())
                    .error(R.mipmap.error_head_img).into(binding.headPic);
        }
    }

    @Override
    protected void initView() {
        if (HKApplication.getUsertType() == 1) {
            binding.appTitEnglish.setVisibility(View.GONE);
        } else {
            binding.appTitEnglish.setVisibility(View.VISIBLE);
        }
        binding.userName.setText(HKApplication.getUserInfo().getInfo().getNick_name());
        Glide.with(this).load(HKApplication.getUserInfo().getInfo().getHead_pic())
                .error(R.mipmap.error_head_img).into(binding.headPic);
        // initRecycler must run before the request so that dataList exists when onCompleteData
        // fills it.
        initPop();
        initRecycler();
        new API(this, Messages.getClassType()).message_lists(type);
    }

    private void initPop() {
        pop = new XiaLaPop(getActivity(), R.layout.team_pop);
        View view = pop.getContentView();
        // Each of the three filter entries stores its type, refetches with it, closes the dropdown
        // and shows the loading dialog until the reply arrives.
        view.findViewById(R.id.type0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                new API(MessagesFragment.this, Messages.getClassType()).message_lists(type);
                pop.dismiss();
                loadingDialog.show();
            }
        });
        view.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                new API(MessagesFragment.this, Messages.getClassType()).message_lists(type);
                pop.dismiss();
                loadingDialog.show();
            }
        });
        view.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                new API(MessagesFragment.this, Messages.getClassType()).message_lists(type);
                pop.dismiss();
                loadingDialog.show();
            }
        });
        binding.selectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter dropdown under the type button, shifted -80 horizontally.
                pop.showAsDropDown(binding.selectType, -80, 0);
            }
        });
        binding.findFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new API(MessagesFragment.this, Messages.getClassType()).message_lists(type);
                loadingDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, such as on return from MessageListActivity, and keeps the
        // current filter.
        new API(this, Messages.getClassType()).message_lists(type);
        loadingDialog.show();
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new MessagesAdapter(R.layout.item_message, dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                // position indexes dataList, which works because dataList is the list the adapter
                // was built with.
                intent.putExtra("message_id", dataList.get(position).getMessage_id());
                goActivity(intent);
            }
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        // The dialog and the refresh spinner are stopped for every reply, before the code checks
        // which call it answers, so neither stays on after an unrelated or failed result.
        closeLoadingDialog();
        binding.findFresh.setRefreshing(false);
        // Only responses tagged message_lists update this list. Others are left to the base class.
        if (whichAPI == API.whichAPI.message_lists) {
            // Status is a numeric string, and a value above zero means success. For example, "1"
            // with three messages shows three rows, "1" with none shows the placeholder, and "0"
            // or null takes the failure branch. A non-numeric status makes parseInt throw
            // NumberFormatException.
            if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                List<Messages> listData = base.getListData();
                // Clearing before adding replaces the rows instead of appending, so each fetch
                // shows only the latest filter's results.
                dataList.clear();
                dataList.addAll(listData);
                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    binding.recycler.setVisibility(View.GONE);
                    binding.linear.setVisibility(View.VISIBLE);
                } else {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.linear.setVisibility(View.GONE);
                }
            } else {
                // On failure the placeholder replaces the list, and the server's message is passed
                // to initReturnBack.
                binding.recycler.setVisibility(View.GONE);
                binding.linear.setVisibility(View.VISIBLE);
                adapter.loadMoreFail();
                initReturnBack(base.getMsg());
            }
        }
    }
}
