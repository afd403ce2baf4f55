/*
 * Shows one homework question's title and its answer options, and records the student's choice
 * into the host HomeWorkActivity's dataList entry at the position given in the arguments. When
 * ques_type is "1", a tap makes that option the only one selected; any other type toggles the
 * option, so several can be chosen. The stored answer uses the letters a to d by option index,
 * joined by "|" when several are chosen. The adapter is refreshed after each tap so the select
 * flags show.
 */
package co.landabex.hudson.fragment.item;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.mine.HomeWorkActivity;
import co.landabex.hudson.adpter.HomeWordAdapter;
import co.landabex.hudson.beans.HomeWordBean;
import co.landabex.hudson.beans.HomeWork;
import co.landabex.hudson.databinding.FragmentHomeWorkBinding;

import com.base.baseClass.BaseFragment;

import java.util.ArrayList;

public class HomeWorkFragment extends BaseFragment<FragmentHomeWorkBinding> {

    private HomeWorkActivity activity;
    /**
     * Index into activity.dataList of the entry whose answer this fragment writes.
     */
    private int mPosition;
    private HomeWork.QuesListBean quesListBean;
    private ArrayList<HomeWordBean> homeWordList;
    private HomeWordAdapter wordAdapter;

    @Override
    protected void initView() {
        activity = (HomeWorkActivity) getActivity();
        quesListBean = (HomeWork.QuesListBean) getArguments().getSerializable("quesListBean");
        // The adapter is given this same list, so the select flags changed in the tap handler
        // appear after notifyDataSetChanged.
        homeWordList = (ArrayList<HomeWordBean>) getArguments().getSerializable("homeList");
        mPosition = getArguments().getInt("position");
        binding.quesTitle.setText(quesListBean.getQues_title());

        initRecycler();
    }

    private void initRecycler() {
        wordAdapter = new HomeWordAdapter(R.layout.item_home_work,homeWordList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(wordAdapter);
        // Reacts to taps on child views inside each row rather than on the row itself.
        wordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (quesListBean.getQues_type().equals("1")) {
                for (int i = 0; i < homeWordList.size(); i++) {
                    if (position == i) {
                        homeWordList.get(i).setSelect(true);
                    } else {
                        homeWordList.get(i).setSelect(false);
                    }
                    // This switch sits inside the loop, so the same answer is set once per option;
                    // a position above 3 leaves the earlier answer as it was.
                    switch (position) {
                        case 0:
                            activity.dataList.get(mPosition).setAnswer("a");
                            break;
                        case 1:
                            activity.dataList.get(mPosition).setAnswer("b");
                            break;
                        case 2:
                            activity.dataList.get(mPosition).setAnswer("c");
                            break;
                        case 3:
                            activity.dataList.get(mPosition).setAnswer("d");
                            break;
                    }
                }
            } else {
                // Toggles the tapped option, then rebuilds the whole answer from every selected
                // flag in index order; for example, options 0 and 2 selected give "a|c", and
                // clearing all of them stores an empty string.
                homeWordList.get(position).setSelect(!homeWordList.get(position).getSelect());
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < homeWordList.size(); i++) {
                    if (homeWordList.get(i).getSelect()) {
                        switch (i) {
                            case 0:
                                sb.append("a");
                                break;
                            case 1:
                                // The separator is added only when a letter precedes it, so
                                // options 1 and 3 give "b|d", not "|b|d".
                                if (sb.length() == 0) {
                                    sb.append("b");
                                } else {
                                    sb.append("|b");
                                }
                                break;
                            case 2:
                                if (sb.length() == 0) {
                                    sb.append("c");
                                } else {
                                    sb.append("|c");
                                }
                                break;
                            case 3:
                                if (sb.length() == 0) {
                                    sb.append("d");
                                } else {
                                    sb.append("|d");
                                }
                                break;
                        }
                    }
                }
                activity.dataList.get(mPosition).setAnswer(sb.toString());
            }
            wordAdapter.notifyDataSetChanged();
        });
    }
}
