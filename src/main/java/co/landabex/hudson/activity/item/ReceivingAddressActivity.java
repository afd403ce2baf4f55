/*
 * Lists the user's saved delivery addresses. When one is tapped, it places an order for the
 * material or textbook passed in by the caller, then opens PayActivity with the new order id.
 * Address loads go through API.addressList on resume, at creation and on pull-to-refresh. Every
 * server answer returns to onCompleteData, keyed by whichApi. The "itemType" extra selects which
 * bean, material or book, describes the purchase when building the OrderBeans summary for the
 * payment screen. The add buttons pass the same extras on to AddAddressActivity.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.view.View;

import co.landabex.hudson.R;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.AddressList;
import co.landabex.hudson.beans.OrderBeans;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.ActivityReceivingAddressBinding;

import com.base.adapter.RefreshViewAdapter;
import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReceivingAddressActivity extends BaseActivity<ActivityReceivingAddressBinding> implements View.OnClickListener {//收货地址界面
    Intent intent;
    /**
     * Overwritten by every row bound in setHolder; the click handler reassigns it from its own row
     * before ordering.
     */
    String addressId;
    private OrderBeans order;//需要用的实体类
    private int itemType;//4代表教材，3代表物料
    private StudyRecommend.MaterialListBean material;
    private StudyRecommend.BookListBean book;
    private String orderID;

    @Override
    protected void onResume() {     //重新refresh
        super.onResume();
        // Runs on every resume, including the first one right after initView's own load. An
        // address added in AddAddressActivity therefore shows when the user comes back.
        new API(this, AddressList.getClassType()).addressList();//查询地址
    }

    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBackReceivingAddressActivity.setOnClickListener(this);
        binding.add.setOnClickListener(this);
        binding.addBtn.setOnClickListener(this);
        material = (StudyRecommend.MaterialListBean) getIntent().getSerializableExtra("material");
        book = (StudyRecommend.BookListBean) getIntent().getSerializableExtra("book");
        itemType = getIntent().getIntExtra("itemType", -1);
        new API(ReceivingAddressActivity.this, AddressList.getClassType()).addressList();
        loadingDialog.show();
        // Each row shows name, phone and one address string made by joining province, city,
        // district and street with no separators.
        binding.recycler.setAdapter(R.layout.item_nestedrecyclerview_receivingaddressactivity, new RefreshViewAdapter.RefreshViewAdapterListener() {
            @Override
            public void setHolder(int layoutResId, BaseViewHolder holder, Object data) {
                AddressList addressListBeans = (AddressList) data;
                holder.setText(R.id.tv_name_receibingaddressactivity, addressListBeans.getReceiver_name());
                holder.setText(R.id.tv_phone_receibingaddressactivity, addressListBeans.getReceiver_mobile());
                holder.setText(R.id.tv_address_receibingaddressactivity, addressListBeans.getProvince_name() + addressListBeans.getCity_name() + addressListBeans.getDistrict_name() + addressListBeans.getAddress());
                addressId = addressListBeans.getAddress_id();
                holder.setOnClickListener(R.id.linear_receibingaddressactivity, v -> {//联网去下单 拿到订单id去支付

                    loadingDialog.show();
                    // use the address of the clicked row
                    addressId = addressListBeans.getAddress_id();
                    // A non-null material means a material purchase; otherwise book is used, and
                    // its id is sent with itemType and the tapped row's address.
                    if (material != null) {
                        new API(ReceivingAddressActivity.this, StudyRecommend.getClassType()).
                                order_buy(itemType, material.getMater_id(), null, addressId);
                    } else {
                        new API(ReceivingAddressActivity.this, StudyRecommend.getClassType()).
                                order_buy(itemType, book.getBook_id(), null, addressId);
                    }
                });
            }
        });
        binding.recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {//刷新
            @Override
            public void onRefresh() {
                new API(ReceivingAddressActivity.this, AddressList.getClassType()).addressList();
                loadingDialog.show();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The refresh indicator stays on until onCompleteData clears it on the first response.
        binding.recycler.setRefreshing(true);
    }

    @Override
    public void onCompleteData(Base jsonBean, int whichApi) {
        // Every response closes the loading dialog and clears the refresh indicator before
        // branching, so neither stays up after a failure.
        super.onCompleteData(jsonBean, whichApi);
        closeLoadingDialog();
        binding.recycler.setRefreshing(false);//刷新
        switch (whichApi) {
            case API.whichAPI.order_buy:
                // Status is a numeric string; a value above 0 is success, and getDatas holds the
                // new order id that PayActivity sends with its payment requests.
                if (jsonBean.getStatus() != null && Integer.parseInt(jsonBean.getStatus()) > 0) {
                    String orderId = jsonBean.getDatas();
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("orderId", orderId);
                    OrderBeans orderBeans = new OrderBeans();
                    // Type 3 copies name, image and both prices from material, and type 4 from
                    // book. Any other value leaves the OrderBeans empty.
                    switch (itemType) {
                        case 3:
                            orderBeans.setCourse_name(material.getMater_name());
                            orderBeans.setCourse_img(material.getMater_img());
                            orderBeans.setMarket_price(material.getMarket_price());
                            orderBeans.setCourse_price(material.getMater_price());
                            break;
                        case 4:
                            orderBeans.setCourse_name(book.getBook_name());
                            orderBeans.setCourse_img(book.getBook_img());
                            orderBeans.setMarket_price(book.getMarket_price());
                            orderBeans.setCourse_price(book.getBook_price());
                            break;
                    }

                    // Sent as "order" so PayActivity takes its branch that shows both prices. This
                    // screen then closes, so leaving the payment screen does not return to this
                    // list.
                    intent.putExtra("order", orderBeans);
                    goActivity(intent);
                    finishAnim();
                } else {
                    initReturnBack(jsonBean.getMsg());
                }
                break;
            case API.whichAPI.addressList:
                if (jsonBean.getStatus() != null && Integer.parseInt(jsonBean.getStatus()) > 0) {
                    closeLoadingDialog();
                    List<Object> data = new ArrayList<>();
                    List<AddressList> list = jsonBean.getListData();

                    // An empty list hides the recycler and shows the linear layout instead.
                    if (list.size() == 0) {
                        binding.recycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.linear.setVisibility(View.GONE);
                    }
                    // Rows are stored as Object, and setHolder casts each back to AddressList.
                    for (int i = 0; i < list.size(); i++) {
                        AddressList addressListBeans = list.get(i);
                        data.add(addressListBeans);
                    }
                    binding.recycler.setData(data);
                } else {
                    closeLoadingDialog();
                    initReturnBack(jsonBean.getMsg());
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_back_ReceivingAddressActivity:
                onBackKey();
                break;
            // Both add buttons open AddAddressActivity with type 1 and pass the purchase extras
            // along.
            case R.id.add:
                intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("material", material);
                intent.putExtra("book", book);
                intent.putExtra("type", 1);
                goActivity(intent);
                break;
            case R.id.add_btn:
                intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("material", material);
                intent.putExtra("book", book);
                intent.putExtra("type", 1);
                goActivity(intent);
                break;
        }
    }
}
