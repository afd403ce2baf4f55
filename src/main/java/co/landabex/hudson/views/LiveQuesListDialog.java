/*
 * Lists questions in a modal dialog and reports the id of the one picked. The constructor builds a
 * ListView backed by the inner LiveQuesListAdapter over the given list. A row tap stores that
 * item's ques_id in selectLineID and its position in thisSelectItemPosition, then refreshes the
 * list so getView moves the select icon. The confirm button shows a toast while selectLineID is
 * still 0; otherwise it passes the id to the callback and cancels the dialog.
 */
package co.landabex.hudson.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import co.landabex.hudson.R;
import co.landabex.hudson.beans.ExamsQues;

import java.util.List;

/**
 * 实时选题 dialog
 * useage:
 * <pre>
 *     LiveQuesListDialog mLiveQuesListDialog = new LiveQuesListDialog(context,examsQuesnew ,new LiveQuesListDialog.OnSelectQuesLisetner(){
 *                 @Override
 *                 public void onSelectQues(int selectExamsID)
 *                 {
 *                 }
 *             });
 *     mLiveQuesListDialog.show();
 * </pre>
 */
public class LiveQuesListDialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Context context;
    private View view;
    private Dialog dialog;
    /**
     * Question id of the tapped row; 0 means nothing chosen yet and blocks confirmation.
     */
    private int selectLineID = 0;
    private ListView live_ques_list_view = null;
    private LiveQuesListAdapter live_ques_list_adapter = null;
    private List<ExamsQues> dataList = null;
    private OnSelectQuesLisetner lisetner;
    /**
     * Position of the highlighted row, compared against each position in getView; -1 matches no
     * row, since positions start at 0.
     */
    public int thisSelectItemPosition = -1;
    private TextView select_ques_btn = null;

    /**
     * @param context
     * @param newList 实时选题题目列表
     * @param mLisener 回调
     */
    @SuppressLint("InflateParams")
    public LiveQuesListDialog(Context context, List<ExamsQues> newList, OnSelectQuesLisetner mLisener) {
        this.context = context;
        this.dataList = newList;
        lisetner = mLisener;

        this.view = LayoutInflater.from(this.context).inflate(R.layout.live_ques_list_dialog, null);

        // Not cancelable, so only the confirm path or hidden() closes it.
        dialog = new AlertDialog.Builder(context).setView(this.view).setCancelable(false).create();

        live_ques_list_view = this.view.findViewById(R.id.live_ques_list_view);
        // The adapter is given the same dataList that onItemClick indexes by position, so list
        // rows and lookups line up.
        live_ques_list_adapter = new LiveQuesListAdapter(this.context, R.layout.live_ques_list_dialog_item, this.dataList);
        live_ques_list_view.setAdapter(live_ques_list_adapter);
        live_ques_list_view.setOnItemClickListener(this);

        select_ques_btn = this.view.findViewById(R.id.select_ques_btn);
        select_ques_btn.setOnClickListener(this);
    }

    public void show() {
        dialog.show();
    }

    public void hidden() {
        dialog.cancel();
    }

    /**
     * If the item at the tapped position is null, selectLineID keeps its earlier value while the
     * highlight still moves to the new row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExamsQues item = dataList.get(position);
        if (item != null) {
            selectLineID = item.getQues_id();
        }
        thisSelectItemPosition = position;
        // Redraws the rows so the old row shows the unselected icon and the new row shows the
        // selected icon.
        live_ques_list_adapter.notifyDataSetChanged();
    }

    public class LiveQuesListAdapter extends ArrayAdapter<ExamsQues> {
        // 上下文
        private Context mContext;
        // list 列表的布局
        private int resourceId;
        private int temp = -1;

        public LiveQuesListAdapter(Context context, int viewResourceId, List<ExamsQues> objects) {
            super(context, viewResourceId, objects);
            mContext = context;
            resourceId = viewResourceId;
        }

        /**
         * Reuses convertView when one is given, reading its ViewHolder from the tag instead of
         * looking the views up again.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ExamsQues item = getItem(position);
            View view;
            ViewHolder viewHolder;
            if (convertView == null) {
                view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.live_ques_item_name = view.findViewById(R.id.live_ques_item_name);
                viewHolder.live_ques_item_img = view.findViewById(R.id.live_ques_item_img);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            String name = item.getQues_title();
            viewHolder.live_ques_item_name.setText(name);

            // Both branches set an icon because a recycled row may still carry the icon from
            // another position.
            if (position == thisSelectItemPosition) {
                viewHolder.live_ques_item_img.setImageResource(R.mipmap.ioc_select);
            } else {
                viewHolder.live_ques_item_img.setImageResource(R.mipmap.ioc_unselect);
            }
            return view;
        }
    }

    // 创建一个内部类
    public class ViewHolder {
        TextView live_ques_item_name;
        ImageView live_ques_item_img;
    }

    @Override
    public void onClick(View v) {
        // Example: tapping a row whose ques_id is 7 and then confirming calls onSelectQues(7) and
        // closes the dialog; confirming before any tap only shows the toast.
        if (v.getId() == R.id.select_ques_btn) {
            if (selectLineID == 0) {
                Toast.makeText(context, "请选择练习题", Toast.LENGTH_SHORT).show();
            } else {
                lisetner.onSelectQues(selectLineID);
                hidden();
            }
        }
    }

    public interface OnSelectQuesLisetner {
        void onSelectQues(int selectExamsID);
    }
}
