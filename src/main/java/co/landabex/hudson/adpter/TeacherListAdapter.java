/*
 * Fills a recycled teacher row from a TeacherList.TeacherListBean in one pass. Major and teaching
 * years share a single text view. The stars are reset and then trimmed to the rank, and the avatar
 * loads through Glide with a circle crop and a fallback image. No child click targets are
 * registered here.
 */
package co.landabex.hudson.adpter;

import android.view.View;
import android.widget.ImageView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.TeacherList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds one teacher row. The major, teaching years, name and avatar always show, and the stars
 * depend on star_rank.
 */
public class TeacherListAdapter extends BaseQuickAdapter<TeacherList.TeacherListBean, BaseViewHolder> {


	public TeacherListAdapter(int layoutResId, List<TeacherList.TeacherListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, TeacherList.TeacherListBean item) {

		// Major and years are joined into one string, e.g. working_time 5 ends the text with
		// "+5年教龄".
		helper.setText(R.id.major,  item.getMajor() + "专业+" + item.getWorking_time() + "年教龄");

        // Resetting all four stars before the switch keeps a recycled row from showing the
        // previous teacher's rating; rank 4 hides only xin5, and ranks outside 1 to 4 keep all
        // four. A present star_rank must parse as an int.
        if(item.getStar_rank() != null){
            helper.getView(R.id.xin2).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin3).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin4).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin5).setVisibility(View.VISIBLE);
            switch (Integer.parseInt(item.getStar_rank())){
                case 1:
                    helper.getView(R.id.xin2).setVisibility(View.GONE);
                    helper.getView(R.id.xin3).setVisibility(View.GONE);
                    helper.getView(R.id.xin4).setVisibility(View.GONE);
                    helper.getView(R.id.xin5).setVisibility(View.GONE);
                    break;
                case 2:
                    helper.getView(R.id.xin3).setVisibility(View.GONE);
                    helper.getView(R.id.xin4).setVisibility(View.GONE);
                    helper.getView(R.id.xin5).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.getView(R.id.xin4).setVisibility(View.GONE);
                    helper.getView(R.id.xin5).setVisibility(View.GONE);
                    break;
                case 4:
                    helper.getView(R.id.xin5).setVisibility(View.GONE);
                    break;
            }
        }
        // Name and avatar are set whether or not star_rank is given.
        helper.setText(R.id.nick_name, item.getNick_name());
        // If the avatar fails to load, app_logo is shown instead; the circle crop is applied to
        // the loaded image.
        Glide.with(mContext)
                .load(item.getHead_pic())
                .error(R.drawable.app_logo)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.head_pic));






	}

}
