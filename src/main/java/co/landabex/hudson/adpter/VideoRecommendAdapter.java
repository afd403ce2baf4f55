/*
 * Binds one recommended video per row: cover, name, a struck-through market price beside the
 * selling price, and a buy button whose label and clickability depend on the user type from
 * HKApplication and on the purchase state. The button's click is registered only for user type 1
 * with is_buy other than 1, so only those taps reach the host's item-child click listener.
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

public class VideoRecommendAdapter extends BaseQuickAdapter<StudyRecommend.VideoListBean, BaseViewHolder> {



	public VideoRecommendAdapter(int layoutResId, List<StudyRecommend.VideoListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, StudyRecommend.VideoListBean item) {
		Glide.with(mContext)
				.load(item.getVideo_img())
				.apply(RequestOptions.bitmapTransform(new RoundedCorners(15))) 				// 圆角
				.into((ImageView) helper.getView(R.id.item_img));
		helper.setText(R.id.course_name, item.getVideo_name());
		TextView market_price = helper.getView(R.id.market_price);
		// setFlags replaces every paint flag, anti-aliasing included, so anti-aliasing is switched
		// back on right after.
		market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		market_price.getPaint().setAntiAlias(true);
		market_price.setText("¥"+item.getMarket_price());
		helper.setText(R.id.course_price, item.getVideo_price());

		// Only user type 1 sees the button, and any other type hides it with GONE. For that type,
		// is_buy 1 shows the bought label with no click registered, while any other value shows
		// the buy label and registers the click.
		if(HKApplication.getUsertType() == 1){//学生
			if(item.getIs_buy() == 1){//已购买
				helper.setText(R.id.btn_order_buy,"已购买");
			}else{
				helper.setText(R.id.btn_order_buy,"立即购买");

				helper.addOnClickListener(R.id.btn_order_buy);

			}
		}else{
			helper.getView(R.id.btn_order_buy).setVisibility(View.GONE);
		}
	}

}
