/*
 * Binds one course record per list row: rounded cover, round teacher avatar, course and grade
 * names, lesson counts, prices and a star rating. convert runs for each row the list shows, and
 * several steps read the global user type from HKApplication, so type 1 and every other type get
 * different labels, button visibility and click wiring. show_details registers a click in every
 * row, while btn_order_buy registers one only for type 1; those clicks reach the host through the
 * base adapter's child-click listener.
 */
package co.landabex.hudson.adpter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.landabex.hudson.R;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.HomeData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinListAdapter extends BaseQuickAdapter<HomeData.CourseListBean, BaseViewHolder> {


    public FinListAdapter(int layoutResId, List<HomeData.CourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeData.CourseListBean item) {
        // RoundedCorners(15) rounds the cover's corners by 15 pixels, and bitmapTransform makes
        // this the only transform applied to the loaded image.
        Glide.with(mContext).load(item.getCourse_img())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into((ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.course_name, item.getCourse_name());
        // An empty or null grade name falls back to the level name, so grade_name shows whichever
        // of the two the record carries.
        if (item.getGrade_name()!=null&&!item.getGrade_name().isEmpty()){
            helper.setText(R.id.grade_name, item.getGrade_name());
        }else {
            helper.setText(R.id.grade_name, item.getLevel_name());
        }


        // For type 1 the English introduction label is hidden and the buy button gets only the
        // Chinese text; every other type shows English labels and a two-line button text.
        if (HKApplication.getUsertType()==1){
            helper.setVisible(R.id.show_details_english,false);
            helper.setText(R.id.btn_order_buy,"马上抢位");
        }else {
            helper.setVisible(R.id.show_details_english,true);
            helper.setText(R.id.show_details_english,"Course introduction"+"   ");
            helper.setText(R.id.albuy_counts_english,item.getAlbuy_counts()+" bought");
            helper.setText(R.id.btn_order_buy,"马上抢位"+"\n"+"Grab a seat now");
        }
        // Example: a student_num of 4 gives "1对4".
        helper.setText(R.id.student_num, "1对" + item.getStudent_num());
        helper.setText(R.id.nick_name, item.getNick_name());
        helper.setText(R.id.course_counts, "共" + item.getCourse_counts() + "课时");
        helper.setText(R.id.course_minute, item.getCourse_minute() + "分钟/课时");
        helper.setText(R.id.alup_lessons, "更新至：" + item.getAlup_lessons() + "课时");
        TextView market_price = helper.getView(R.id.market_price);
        // setFlags replaces every existing paint flag with the strike-through flag alone, which is
        // why anti-aliasing has to be switched back on in the next step.
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
        market_price.getPaint().setAntiAlias(true);//设置抗锯齿

        market_price.setText("¥" + item.getMarket_price());
        helper.setText(R.id.course_price, "¥" + item.getCourse_price());
        helper.setText(R.id.albuy_counts, item.getAlbuy_counts() + "人已购买");
        // Stars xin2 to xin5 are first made visible because rows are recycled and an earlier row
        // may have hidden them; only these four views are toggled. Example: rank "3" keeps xin2
        // and xin3 and hides xin4 and xin5, while "5" or any value outside 1 to 4 leaves all four
        // visible.
        if (item.getStar_rank()!=null){
            helper.getView(R.id.xin2).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin3).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin4).setVisibility(View.VISIBLE);
            helper.getView(R.id.xin5).setVisibility(View.VISIBLE);
            // hide the stars above the rank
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
                default:
                    break;
            }
        }
        Glide.with(mContext).load(item.getHead_pic())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_pic));
        helper.addOnClickListener(R.id.show_details);
        // For other types the buy button is hidden and gets no click listener, even though its
        // text was set above.
        if (HKApplication.getUsertType()==1){
            helper.addOnClickListener(R.id.btn_order_buy);
        }else {
            helper.getView(R.id.btn_order_buy).setVisibility(View.GONE);

        }
    }
}
