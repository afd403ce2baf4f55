/*
 * Binds one student video per row from a StudyCourse.StudentVideoBean, showing its name, a cover
 * with 15-pixel rounded corners loaded by Glide, and the purchase count.
 */
package co.landabex.hudson.adpter;

import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.StudyCourse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<StudyCourse.StudentVideoBean, BaseViewHolder> {

	
	public VideoAdapter(int layoutResId, List<StudyCourse.StudentVideoBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, StudyCourse.StudentVideoBean item) {
		helper.setText(R.id.item_name,  item.getVideo_name());
		Glide.with(mContext)
				.load(item.getVideo_img())
				.apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))  				// 圆角
				.into((ImageView) helper.getView(R.id.goods_img));

		// The count comes before the label, e.g. 8 gives "8人已购买".
		helper.setText(R.id.albuy_counts,  item.getAlbuy_count() + "人已购买");


	}


}
