/*
 * Shows a three-column grid of curriculum names taken from the serialized MoreCurriculum argument,
 * and tracks which cell is selected. The "type" argument picks the sub list (1, the default) or
 * the toefl list. Each name is shown alone when HKApplication.getUsertType() is 1, and otherwise
 * with its second name on a new line. The host is either CurriculumMoreActivity or
 * TeacherListActivity; each tap writes the position into that host's fistSelect, passes it to an
 * optional notifyData listener, then moves the adapter's highlight.
 */
package co.landabex.hudson.fragment.item;

import androidx.recyclerview.widget.GridLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.CurriculumMoreActivity;
import co.landabex.hudson.activity.mine.TeacherListActivity;
import co.landabex.hudson.adpter.CurriculumMoreAdapter;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.MoreCurriculum;
import co.landabex.hudson.databinding.FragmentCurriculumMoreBinding;

import com.base.baseClass.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CurriculumMoreFragment extends BaseFragment<FragmentCurriculumMoreBinding> {

    private CurriculumMoreActivity activity;
    private TeacherListActivity teacherListActivity;

    private CurriculumMoreAdapter mAdapter;
    private notifyData notifyData;

    @Override
    protected void initView() {
        // Any host that is not a CurriculumMoreActivity is cast to TeacherListActivity, so a host
        // of another type throws ClassCastException here.
        if (getActivity() instanceof CurriculumMoreActivity) {
            activity = (CurriculumMoreActivity) getActivity();
        } else {
            teacherListActivity = (TeacherListActivity) getActivity();
        }
        // Only the list chosen by type is iterated below, so the other list read from data may be
        // null without harm.
        int type = getArguments().getInt("type", 1);
        MoreCurriculum data = (MoreCurriculum) getArguments().getSerializable("data");
        List<MoreCurriculum.SubListBean> subList = data.getSub_list();
        List<MoreCurriculum.ToeflListBean> toeflList = data.getToefl_list();

        ArrayList<String> dataList = new ArrayList<>();

        if (type == 1) {
            for (int i = 0; i < subList.size(); i++) {
                if (HKApplication.getUsertType() == 1) {
                    dataList.add(subList.get(i).getSub_name());
                } else {
                    // For example, sub_name "A" with sub_name2 "B" gives the two-line label
                    // "A\nB".
                    dataList.add(subList.get(i).getSub_name()+"\n"+subList.get(i).getSub_name2());
                }
            }
        } else {
            for (int i = 0; i < toeflList.size(); i++) {
                if (HKApplication.getUsertType() == 1) {
                    dataList.add(toeflList.get(i).getToefl_name());
                } else {
                    dataList.add(toeflList.get(i).getToefl_name()+"\n"+toeflList.get(i).getToefl_name2());
                }
            }
        }
        mAdapter = new CurriculumMoreAdapter(R.layout.item_curriculum_more, dataList);

        binding.recycler.setAdapter(mAdapter);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recycler.setLayoutManager(mLayoutManager);


        // The host type is checked again at tap time, so the field assigned in the matching branch
        // of initView is the one written.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (getActivity() instanceof CurriculumMoreActivity) {
                activity.fistSelect = position;
            } else {
                teacherListActivity.fistSelect = position;
            }
            if (notifyData != null) {
                notifyData.notifyData(position);
            }
            mAdapter.setSelectPosition(position);

        });
        // Selection starts at position 0 on both the host and the adapter, even when the list is
        // empty.
        if (getActivity() instanceof CurriculumMoreActivity) {
            activity.fistSelect = 0;
        } else {
            teacherListActivity.fistSelect = 0;
        }

        mAdapter.setSelectPosition(0);
    }

    /**
     * Returns the adapter's current highlight, which initView sets to 0; the adapter is null until
     * initView has run.
     */
    public int getSelectPosition() {
        return mAdapter.getSelectPosition();
    }

    public CurriculumMoreFragment.notifyData getNotifyData() {
        return notifyData;
    }

    /**
     * The tap handler reads this field on each tap, so a listener set after initView still
     * receives later taps.
     */
    public void setNotifyData(CurriculumMoreFragment.notifyData notifyData) {
        this.notifyData = notifyData;
    }

    /**
     * Receives the tapped grid position after the host's fistSelect is updated and before the
     * adapter highlight moves.
     */
    public interface notifyData {
        void notifyData(int position);
    }
}
