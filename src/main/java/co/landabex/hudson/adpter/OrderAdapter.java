/*
 * Binds order rows: goods image, item name, purchase count, grade or level name, and a pay button
 * whose label shows the payment state. The button is visible in every row and always registers its
 * click, so taps on both paid and unpaid orders reach the host's child-click listener.
 */
package co.landabex.hudson.adpter;

import android.view.View;
import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.Order;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<Order.ListBean, BaseViewHolder> {
    public OrderAdapter(int layoutResId, List<Order.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.ListBean item) {
        Glide.with(mContext).load(item.getGoods_img())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.item_name, item.getItem_name());
        helper.setText(R.id.albuy_counts, item.getAlbuy_counts() + "人已购买");

       // An empty or null grade name falls back to the level name.
       if (item.getGrade_name()!=null&&!item.getGrade_name().isEmpty()){
           helper.setText(R.id.toefl_name, item.getGrade_name());
       }else {
           helper.setText(R.id.toefl_name, item.getLevel_name());
       }

        // paid when there is an amount and a payment code
        if (!item.getPay_money().equals("0") &&item.getPay_code()!=null&& !item.getPay_code().equals("0")&&!item.getPay_code().isEmpty()){
            helper.getView(R.id.btn_pay).setVisibility(View.VISIBLE);
            helper.setText(R.id.btn_pay,"已付款");
        }else {
            // Visibility is set in both branches, so a recycled row always shows the button.
            helper.getView(R.id.btn_pay).setVisibility(View.VISIBLE);
            helper.setText(R.id.btn_pay,"支付");
        }
        helper.addOnClickListener(R.id.btn_pay);





    }
}
