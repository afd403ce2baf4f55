/*
 * Fills each recommended-book row with a rounded cover, the name, a struck-through market price,
 * the sale price and a buy button whose state depends on the user type and on whether the book is
 * bought.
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

/**
 * @Description: 书籍推荐列表
 */

public class BookRecommendAdapter extends BaseQuickAdapter<StudyRecommend.BookListBean, BaseViewHolder> {
    public BookRecommendAdapter(int layoutResId, List<StudyRecommend.BookListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRecommend.BookListBean item) {
        Glide.with(mContext).load(item.getBook_img())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into((ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.course_name,item.getBook_name());
        //价格，原价加删除线
        TextView market_price = helper.getView(R.id.market_price);
        // setFlags replaces the paint's whole flag set, so anti-aliasing is switched back on right
        // after.
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        market_price.getPaint().setAntiAlias(true);
        market_price.setText("¥"+item.getMarket_price());
        helper.setText(R.id.course_price,item.getBook_price());
        //购买按钮
        if (HKApplication.getUsertType() == 1){
            if (item.getIs_buy() == 1){
                helper.setText(R.id.btn_order_buy,"已购买");
            }else {
                helper.setText(R.id.btn_order_buy,"立即购买");
                // The child click is registered only for unbought books, so the owner's child
                // click listener fires only for those.
                helper.addOnClickListener(R.id.btn_order_buy);//立即购买
            }
        }else {
            helper.getView(R.id.btn_order_buy).setVisibility(View.GONE);
        }

    }
}
