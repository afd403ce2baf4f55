/*
 * Runs the search screen, showing local search history and server hot keywords as two three-column
 * grids of SearchAdapter items. Searching by button or by the keyboard's search action trims the
 * text, saves it through RecordsDao, opens a course screen with a "course_name" extra and finishes
 * this one. The same routing is used when a history or hot keyword is tapped: user type 1 goes to
 * CurriculumListActivity and any other type goes to CurriculumSelectActivity. initData must run
 * before the two recycler setups, because the adapters bind the lists it creates, and the hot
 * keywords arrive later in onCompleteData.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.SearchAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.HotKeys;
import co.landabex.hudson.databinding.ActivitySearchBinding;
import co.landabex.hudson.utils.RecordsDao;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    private RecordsDao recordsDao;
    /**
     * Holds history newest first as a reversed copy of tempList, which keeps the DAO's order; the
     * history adapter is bound to this exact list, so it is refilled in place and never replaced.
     */
    private List<String> searchRecordsList;
    private SearchAdapter historyAdapter;
    private SearchAdapter hotAdapter;
    private List<String> tempList;
    private List<String> hotList;

    @Override
    protected void initView() {
        setImmersion(true);
        // Fires the hot-keyword request; its result is handled in onCompleteData under
        // course_get_hotkeys.
        new API(this, HotKeys.getClassType()).course_get_hotkeys();
        initOnclick();
        initData();
        initHistoryRecycler();
        initHotRecycler();
    }

    private void initHotRecycler() {
        // hotList is still empty here and is filled when the hot-keyword reply arrives.
        hotAdapter = new SearchAdapter(R.layout.item_search, hotList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.hotRecycler.setLayoutManager(gridLayoutManager);
        binding.hotRecycler.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                if (HKApplication.getUsertType()==1){
                    intent = new Intent(SearchActivity.this,CurriculumListActivity.class);
                }else {
                    intent = new Intent(SearchActivity.this,CurriculumSelectActivity.class);
                }
                intent.putExtra("course_name",hotList.get(position));
                goActivity(intent);
                // Finishing after the launch keeps Back from returning to the search screen.
                finishAnim();
            }
        });
    }

    private void initHistoryRecycler() {
        // The clear-all link is hidden when there is no history and is not shown again in this
        // class.
        if (searchRecordsList.size() == 0) {
            binding.clearAllRecordsTv.setVisibility(View.GONE);
        }
        historyAdapter = new SearchAdapter(R.layout.item_search, searchRecordsList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.historyRecycler.setLayoutManager(gridLayoutManager);
        binding.historyRecycler.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                if (HKApplication.getUsertType()==1){
                    intent = new Intent(SearchActivity.this,CurriculumListActivity.class);
                }else {
                    intent = new Intent(SearchActivity.this,CurriculumSelectActivity.class);
                }
                intent.putExtra("course_name",searchRecordsList.get(position));
                goActivity(intent);
                finishAnim();
            }
        });
    }

    private void initData() {
        recordsDao = new RecordsDao(this);
        searchRecordsList = new ArrayList<>();
        hotList = new ArrayList<>();
        tempList = new ArrayList<>();
        // Copies the stored records, and reversedList then flips them for display.
        tempList.addAll(recordsDao.getRecordsList());
        reversedList();
    }

    /**
     * Rebuilds searchRecordsList in place in reverse order, so tempList [a, b, c] gives [c, b, a]
     * while the adapter keeps the same list reference.
     */
    private void reversedList() {
        searchRecordsList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            searchRecordsList.add(tempList.get(i));
        }
    }

    private void initOnclick() {
        binding.clearAllRecordsTv.setOnClickListener(v -> {
            // Clears memory first, rebuilds the now-empty display list, deletes the stored records
            // and then refreshes the grid.
            tempList.clear();
            reversedList();
            recordsDao.deleteAllRecords();
            historyAdapter.notifyDataSetChanged();

        });

        binding.btnFinsh.setOnClickListener(v -> finishAnim());
        binding.btnSearch.setOnClickListener(v -> {
            Intent intent;
            // Null, empty or whitespace-only input is rejected with a toast and nothing is saved.
            if(binding.editSearch.getText() == null || binding.editSearch.getText().toString().trim().isEmpty()){
                showToast("搜索内容不能为空");
            }else{
                // The trimmed text is saved to history before navigating.
                recordsDao.addRecords(binding.editSearch.getText().toString().trim());
                if (HKApplication.getUsertType()==1){
                    intent = new Intent(this,CurriculumListActivity.class);
                }else {
                    intent = new Intent(this,CurriculumSelectActivity.class);
                }
                intent.putExtra("course_name",binding.editSearch.getText().toString().trim());
                goActivity(intent);
                finishAnim();
                hideInputKeyboard(binding.editSearch);
            }

        });
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
                // Only the search action is handled: empty input returns true to consume the
                // event, while after a search, or for any other action, the method returns false.
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    if(binding.editSearch.getText() == null || binding.editSearch.getText().toString().trim().isEmpty()){
                        showToast("搜索内容不能为空");
                        return true;
                    }else{
                        recordsDao.addRecords(binding.editSearch.getText().toString().trim());
                        Intent intent;
                        if (HKApplication.getUsertType()==1){
                            intent = new Intent(SearchActivity.this,CurriculumListActivity.class);
                        }else {
                            intent = new Intent(SearchActivity.this,CurriculumSelectActivity.class);
                        }
                        intent.putExtra("course_name",binding.editSearch.getText().toString().trim());
                        goActivity(intent);
                        finishAnim();
                        hideInputKeyboard(binding.editSearch);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    protected void hideInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI){
            case API.whichAPI.course_get_hotkeys:
                // On success every keyword is appended to hotList and the grid is refreshed; a
                // null list ends handling with no change.
                if (base.getStatus()!=null&&Integer.parseInt(base.getStatus())>0){
                    List<HotKeys> listData = base.getListData();
                    if (listData == null) {
                        return;
                    }
                    for (int i=0;i<listData.size();i++){
                        hotList.add(listData.get(i).getKey_words());
                    }
                    hotAdapter.notifyDataSetChanged();
                }else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
