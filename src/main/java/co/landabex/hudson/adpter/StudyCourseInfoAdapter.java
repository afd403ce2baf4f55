/*
 * Binds one lesson per row of a course's lesson list: name, description, end time, an optional
 * work button and a status icon whose image and tap action depend on the clock and the lesson's
 * video. The status is decided once per bind: a lesson whose class_time lies within one hour after
 * its start gets the live icon, otherwise a video_url that is neither empty nor "0" gets the video
 * icon, and anything else gets the no-content icon. Icon taps go to the ItemOnckick callback with
 * the row position and a type code, while the comment and work views go through the adapter's
 * item-child click listener. The static helpers turn second timestamps into Date, shift a
 * formatted time by hours and test an inclusive time window.
 */
package co.landabex.hudson.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.StudyCourseInfo;
import co.landabex.hudson.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudyCourseInfoAdapter extends BaseQuickAdapter<StudyCourseInfo.LessonsListBean, BaseViewHolder> {



    public StudyCourseInfoAdapter(int layoutResId, List<StudyCourseInfo.LessonsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCourseInfo.LessonsListBean item) {
        helper.setText(R.id.lesson_name, item.getLesson_name());
        helper.setText(R.id.lesson_desc, item.getLesson_desc());


        // stop_time is a seconds timestamp string; "0" hides the label but keeps its space
        // (INVISIBLE), otherwise it is multiplied by 1000 into milliseconds, e.g. "1600000000"
        // becomes 1600000000000, before TimeUtils formats it.
        if (item.getStop_time().equals("0")) {
            helper.getView(R.id.stop_time).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.stop_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.stop_time, "课程结束时间：" + TimeUtils.getDateToString((Long.parseLong(item.getStop_time())) * 1000,null));

        }
        helper.addOnClickListener(R.id.message_comment);

        // The clock is read once per bind, so the icon reflects the moment the row was bound and
        // only changes when the row is bound again.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate  = new Date(System.currentTimeMillis());

        //跳转答题
        helper.addOnClickListener(R.id.btn_work);

        TextView btn_work = helper.getView(R.id.btn_work);

        // The work button shows only when work_id is neither empty nor "0"; it is set both ways on
        // each bind so a recycled row does not keep the previous lesson's state.
        if(!item.getWork_id().isEmpty() && !item.getWork_id().equals("0")){
            btn_work.setVisibility(View.VISIBLE);
        }else{
            btn_work.setVisibility(View.GONE);
        }


        ImageView imageView = helper.getView(R.id.item_img);

        // 上课开始后一小时内显示直播中
        if(item.getClass_time() != null && !item.getClass_time().isEmpty() && !item.getClass_time().equals("")){

            // The window runs from class_time to one hour later: class_time "1600000000" becomes a
            // Date, is formatted, and addDate adds one hour to it, so a bind between those two
            // instants, ends included, picks the live icon.
            if(isEffectiveDate(curDate,stringStamp2Date(item.getClass_time()), addDate(sdf.format(stringStamp2Date(item.getClass_time())), 1))){
                Glide.with(mContext).load(R.mipmap.ioc_zhibozhong)
                        .into(imageView);

                // Each branch replaces the icon's click listener, so a recycled view never keeps
                // the previous lesson's action; the listener reads itemOnckick and the layout
                // position only when tapped, so setItemOnckick must be called before any tap.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemOnckick.onclick(helper.getLayoutPosition(), 0);
                    }
                });

            }else{
                if(item.getVideo_url() != null && !item.getVideo_url().isEmpty() && !item.getVideo_url().equals("0")){
                    Glide.with(mContext).load(R.mipmap.ioc_video).into(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemOnckick.onclick(helper.getLayoutPosition(),2);
                        }
                    });
                }else{
                    Glide.with(mContext).load(R.mipmap.ioc_unbofang)
                            .into(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemOnckick.onclick(helper.getLayoutPosition(),1);
                        }
                    });
                }
            }
        }else{
            if(item.getVideo_url() != null && !item.getVideo_url().isEmpty() && !item.getVideo_url().equals("0")){
                Glide.with(mContext).load(R.mipmap.ioc_video).into(imageView);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemOnckick.onclick(helper.getLayoutPosition(),2);
                    }
                });
            }
            else{


                Glide.with(mContext).load(R.mipmap.ioc_unbofang)
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemOnckick.onclick(helper.getLayoutPosition(),1);
                    }
                });
            }
        }
    }

    /**
     * Receives status icon taps; the listeners read it at click time, not at bind time.
     */
    private ItemOnckick itemOnckick;

    public ItemOnckick getItemOnckick() {
        return itemOnckick;
    }

    public void setItemOnckick(ItemOnckick itemOnckick) {
        this.itemOnckick = itemOnckick;
    }

    /**
     * 将秒级时间戳字符串转为Date
     * @param user_time 秒级时间戳
     * @return
     */
    public static Date stringStamp2Date(String user_time){
        Date d;
        // Appending "000" scales seconds to milliseconds as text, e.g. "1600000000" becomes
        // 1600000000000L; the input must be a plain decimal number or Long.valueOf throws.
        Long user_time_long = Long.valueOf(user_time + "000");
        d = new Date(user_time_long);
        return d;
    }


    /**将日期时间字符串加上x小时**/
    public static Date addDate(String cueDate, int x) {
        // step1 设置格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // step2 String 转换成date类型
        Date date = null;
        try {
            // A string that does not match the pattern is logged and yields null. Formatting and
            // parsing both use the default time zone, so a value produced with the same pattern
            // round-trips; milliseconds are dropped, which second timestamps never carry.
            date = sdf.parse(cueDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (date == null)
            return null;

        //step3 calendar设置日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        //step4 时间按照x变化
        cal.add(Calendar.HOUR_OF_DAY, x);

        //step5 返回转换的小时时间
        return cal.getTime();
    }

    /**
     * 判断一个时间段内的日期
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Equality is tested first because the Calendar after and before checks below are strict;
        // together they make the window inclusive at both ends.
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }




    /**
     * Callback for status icon taps; the adapter passes the layout position at click time and the
     * type code of the branch that was bound.
     */
    public interface ItemOnckick {
        /**
         * @param position 位置
         * @param type  类型：0直播中；1无可播放内容；2视频
         */
        void onclick(int position,int type);
    }
}
