/*
 * Lists the exercises for the item whose id and name arrive in the intent. API.exams_info fetches
 * them, and onCompleteData refills the list that backs the adapter. Tapping a row opens
 * ExerciseEditorActivity with the item id and that row's ExamsInfo. onResume requests the data
 * again, so edits show after returning.
 */
package co.landabex.hudson.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.ExamsInfoAdapeter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.ExamsInfo;
import co.landabex.hudson.databinding.ActivityExamsInfoBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamsInfoActivity extends BaseActivity<ActivityExamsInfoBinding> {
    /**
     * This list is handed to the adapter once and is then cleared and refilled in place, so the
     * adapter always keeps the same list object.
     */
    private ArrayList<ExamsInfo> dataList;
    private ExamsInfoAdapeter adapter;
    private String id;

    @Override
    protected void initView() {
        setImmersion(true);
        String name = getIntent().getStringExtra("name");
        // id is stored in a field because the row click listener and onResume both read it later.
        id = getIntent().getStringExtra("id");
        binding.imgBack.setOnClickListener(v -> finishAnim());
        binding.appTit.setText(name);
        initRecycler();
        new API(this, ExamsInfo.getClassType()).exams_info(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // id is null when the intent has no "id" extra; the refresh is then skipped.
        if (id != null){
            new API(this, ExamsInfo.getClassType()).exams_info(id);
        }
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new ExamsInfoAdapeter(R.layout.item_exams_info, dataList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ExamsInfoActivity.this, ExerciseEditorActivity.class);
                intent.putExtra("id",id);
                // position indexes dataList, which holds the adapter's rows. The ExamsInfo goes as
                // a Serializable extra that the editor reads back with getSerializableExtra.
                intent.putExtra("examsInfo", dataList.get(position));
                goActivity(intent);
            }
        });
    }

    @Override
    public void onCompleteData(Base data, int whichAPI) {
        super.onCompleteData(data, whichAPI);
        // The loading dialog is closed for every response, before checking which request it
        // answers.
        closeLoadingDialog();
        if (whichAPI == API.whichAPI.exams_info) {
            // The status string is parsed as a number, and only a value above zero counts as
            // success. For example, "1" refreshes the list, while "0" or a null status takes the
            // failure branch.
            if (data.getStatus()!= null && Integer.parseInt(data.getStatus()) > 0) {
                List<ExamsInfo> listData = data.getListData();
                // Clearing before addAll replaces the old rows, so repeated onResume fetches do
                // not pile up duplicates.
                dataList.clear();
                dataList.addAll(listData);
                adapter.notifyDataSetChanged();
            } else {
                // On failure the adapter's load-more state is marked as failed, and the server
                // message goes to initReturnBack.
                adapter.loadMoreFail();
                initReturnBack(data.getMsg());
            }
        }
    }
}
