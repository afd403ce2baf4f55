/*
 * Lists either a live lesson's downloadable file or its exam entries, loaded through
 * API.live_sub_info with the teacher, course and lesson ids from the arguments. The "type"
 * argument picks the mode: 0 builds the file list and any other value builds the question list.
 * onCompleteData repeats the same test, so the two choices must stay in step. The fetched
 * LiveBroadcast is kept in data, and the tap handlers read it later for the download URL or the
 * exam name. After each reply, the recycler is shown when the active list has items and the empty
 * view when it has none.
 */
package co.landabex.hudson.fragment.item;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.mine.HomeWorkActivity;
import co.landabex.hudson.adpter.LiveBroadcastAdapter;
import co.landabex.hudson.adpter.QuesLiveBroadcastAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.LiveBroadcast;
import co.landabex.hudson.databinding.FragmentLiveBroadcastBinding;
import co.landabex.hudson.utils.VersionUpdate;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.base.util.DialogStringInfo;

import java.util.ArrayList;

public class LiveBroadcastFragment extends BaseFragment<FragmentLiveBroadcastBinding> {
    private LiveBroadcastAdapter adapter;
    private QuesLiveBroadcastAdapter quesAdapter;
    private String teacherId, courseId,lessonId;

    /**
     * File names shown in mode 0; this stays null in the other mode.
     */
    ArrayList<String> dataList;
    private ArrayList<LiveBroadcast.QuesListBean> quesDataList;
    /**
     * Result of the last successful live_sub_info reply; null until one arrives.
     */
    LiveBroadcast data;
    private int type;

    @Override
    protected void initView() {
        teacherId = getArguments().getString("teacher_id");
        courseId = getArguments().getString("course_id");
        lessonId = getArguments().getString("lesson_id");
        type = getArguments().getInt("type");

        // The list for the chosen mode is built before the request is sent, because onCompleteData
        // reads it.
        if (type == 0) {
            initRecycler();
        } else {
            initQuesRecycler();
        }
        API api = new API(this,LiveBroadcast.getClassType());
        api.live_sub_info(courseId,lessonId,teacherId);

    }

    private void initQuesRecycler() {
        quesDataList = new ArrayList<>();
        quesAdapter = new QuesLiveBroadcastAdapter(R.layout.item_live_broadcast, quesDataList);
        binding.recycler.setAdapter(quesAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only user type 1 gets a tap handler, so for other users the exam rows do nothing. Every
        // row opens HomeWorkActivity with the same ids and the same exam name, whichever row was
        // tapped.
        if (HKApplication.getUsertType() == 1) {
            quesAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(getActivity(), HomeWorkActivity.class);
                intent.putExtra("teacher_id", teacherId);
                intent.putExtra("course_id", courseId);
                intent.putExtra("lesson_id", lessonId);
                intent.putExtra("name", data.getExams_name());
                goActivity(intent);
            });
        }
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new LiveBroadcastAdapter(R.layout.item_live_broadcast, dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Confirming downloads from data's file URL, saving under the tapped name; cancelling
            // only closes the dialog.
            initReturnBack("温馨提示","是否需要下载文件" + dataList.get(position), new DialogStringInfo() {
                @Override
                public void LeftBtnClick(View view) {
                    twoButtonDialog.dismiss();
                }

                @Override
                public void RightBtnClick(View view, String info) {
                    twoButtonDialog.dismiss();
                    VersionUpdate version = new VersionUpdate(getActivity());
                    version.loadTemplateFile(data.getFile_names_url(),dataList.get(position));
                    // The result dialog is posted with runOnUiThread, so it runs on the main
                    // thread whichever thread calls back.
                    version.setOnLoad(file -> getActivity().runOnUiThread(() -> {
                        initReturnBack("下载成功","文件地址为：" + file.getPath());
                    }));
                }
            },2);
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // On failure the lists stay as they were, and only the empty or list view is chosen.
        if (whichAPI == API.whichAPI.live_sub_info) {
            if (base.getStatus() == null || Integer.parseInt(base.getStatus()) <= 0) {
                if (type == 0) {
                    if (dataList.size() == 0) {
                        binding.recycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.linear.setVisibility(View.GONE);
                    }
                } else {
                    if (quesDataList.size() == 0) {
                        binding.recycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.linear.setVisibility(View.GONE);
                    }
                }
            } else {
                // On success, mode 0 appends the file name through initData, while the other mode
                // replaces the whole question list.
                data = (LiveBroadcast) base.getData();
                if (type == 0) {
                    initData();
                } else {
                    quesDataList.clear();
                    quesDataList.addAll(data.getQues_list());
                    quesAdapter.notifyDataSetChanged();

                    if (quesDataList.size() == 0) {
                        binding.recycler.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.linear.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Adds data's single file name when it is non-empty, then shows the list or the empty view. It
     * appends without clearing dataList first.
     */
    private void initData() {
        if (data != null) {
            if (data.getFile_names() != null && !data.getFile_names().isEmpty()) {
                String fileName = data.getFile_names();
                dataList.add(fileName);
                adapter.notifyDataSetChanged();
            }
        }

        if (dataList.size() == 0) {
            binding.recycler.setVisibility(View.GONE);
            binding.linear.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.linear.setVisibility(View.GONE);
        }
    }
}
