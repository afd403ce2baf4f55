/*
 * Binds recommended study materials: rounded cover, name, struck-through market price, current
 * price and a buy button. For user type 1 the button label comes from is_buy, and only rows not
 * yet bought register its click. Every other type hides the button.
 */
package co.landabex.hudson.adpter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.landabex.hudson.R;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.StudyRecommend;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MaterialRecommendAdapter extends BaseQuickAdapter<StudyRecommend.MaterialListBean, BaseViewHolder> {

    public MaterialRecommendAdapter(int layoutResId, List<StudyRecommend.MaterialListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRecommend.MaterialListBean item) {
        Glide.with(mContext).load(item.getMater_img())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into((ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.course_name, item.getMater_name());

        TextView market_price = helper.getView(R.id.market_price);
        // setFlags replaces every paint flag with strike-through alone, so the next line turns
        // anti-aliasing back on.
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
        market_price.getPaint().setAntiAlias(true);//设置抗锯齿

        // The market price gets a ¥ prefix, while course_price shows mater_price exactly as
        // received.
        market_price.setText("¥" + item.getMarket_price());
        helper.setText(R.id.course_price, item.getMater_price());
        if (HKApplication.getUsertType()==1){
            // An is_buy of 1 gives the bought label and adds no click in this call; any other
            // value gives the buy label and wires the click.
            if (item.getIs_buy()==1){
                helper.setText(R.id.btn_order_buy, "已购买");
            }else {
                helper.setText(R.id.btn_order_buy, "立即购买");
                helper.addOnClickListener(R.id.btn_order_buy);
            }
        }else {
            helper.getView(R.id.btn_order_buy).setVisibility(View.GONE);

        }


    }
}
