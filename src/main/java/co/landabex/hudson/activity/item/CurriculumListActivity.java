/*
 * Shows a paged list of courses fetched in one of two ways: a filter search by subject, grade,
 * toefl and level ids taken from the launching intent, or a tag search by course name. Every
 * request is asynchronous, and its result returns through onCompleteData, which branches on
 * whichAPI. The shared page counter and course_name decide which request is sent and whether the
 * result replaces or extends the list. Pull-to-refresh, the keyboard search action and the
 * adapter's load-more callback all drive the same two requests. Item buttons either open a
 * bottom-sheet details dialog with an HTML description, or create an order and forward it to
 * PayActivity.
 */
package co.landabex.hudson.activity.item;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.FinListAdapter;
import co.landabex.hudson.adpter.LessonAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Course;
import co.landabex.hudson.beans.HomeData;
import co.landabex.hudson.beans.OrderBeans;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.ActivityCurriculumListBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 班课列表
 */
public class CurriculumListActivity extends BaseActivity<ActivityCurriculumListBinding> implements View.OnClickListener {

    /**
     * Adapter bound to findDataList; every change to that list must be followed by a notify call
     * so the rows redraw.
     */
    private FinListAdapter adapter;
    /**
     * Backing list of the adapter, cleared on page 1 and appended to on later pages.
     */
    private ArrayList<HomeData.CourseListBean> findDataList;
    /**
     * One-based page number: reset to 1 by refresh and by a new search, raised by load-more, and
     * lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * A non-empty course_name sends every request to course_tag, and the id filters are then
     * ignored.
     */
    private String sub_id, grade_id, toefl_id, level_id, sub_name, grade_name, course_name; //年级科目班课id
    /**
     * Course whose buy button was pressed last, kept so the order_buy response can fill the order
     * details.
     */
    private HomeData.CourseListBean bean;

    /**
     * Order matters: the intent extras must be read before initText and initData use them, and the
     * adapter must exist before any response arrives.
     */
    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBack.setOnClickListener(this);
        getIntentData();
        initText();
        initRecycler();
        initData();
        initOnclick();
    }

    /**
     * Wires the filter row, pull-to-refresh and the keyboard search action.
     */
    private void initOnclick() {
        // Tapping the filter row opens CurriculumMoreActivity.
        binding.linScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(CurriculumMoreActivity.class);
            }
        });
        binding.linScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(CurriculumMoreActivity.class);
            }
        });
        // A refresh resends page 1 through the same endpoint choice as initData, so the response
        // replaces the list rather than appending to it.
        binding.findFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (course_name == null || course_name.isEmpty()) {
                    new API(CurriculumListActivity.this, HomeData.getClassType()).course_search(page, sub_id, grade_id, toefl_id, level_id, sub_name);
                } else {
                    new API(CurriculumListActivity.this, HomeData.getClassType()).course_tag(page, course_name);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false and
                // keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a toast and returns true, which
                    // consumes the action without sending a request.
                    if (binding.editSearch.getText() == null || binding.editSearch.getText().toString().trim().isEmpty()) {
                        showToast("搜索内容不能为空");
                        return true;
                    } else {
                        // The untrimmed text is stored, so later refreshes and load-mores also use
                        // the tag search with this name.
                        course_name = binding.editSearch.getText().toString();
                        page = 1;
                        // The grade and subject labels switch to "全部" (all), because the tag
                        // search sends no grade or subject filter.
                        binding.gradeName.setText("全部");
                        binding.subName.setText("全部");
                        new API(CurriculumListActivity.this, HomeData.getClassType()).course_tag(page, course_name);
                        // The loading dialog is closed in onCompleteData when any response
                        // arrives.
                        loadingDialog.show();
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * 隐藏虚拟键盘
     */
    protected void hideInputKeyboard(View mEditText) {
        // Hides the soft keyboard using the window token of the given view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 加载课程列表
     */
    private void initData() {
        // With no course name from the intent, a filter search runs on the intent ids. Otherwise
        // the name is shown in the subject label and a tag search runs.
        if (course_name == null || course_name.isEmpty()) {
            new API(this, HomeData.getClassType()).course_search(page, sub_id, grade_id, toefl_id, level_id, sub_name);
        } else {
            binding.subName.setText(course_name);
            new API(this, HomeData.getClassType()).course_tag(page, course_name);
        }
    }

    /**
     * Shows the subject name as given, and falls back to "全部" when the grade name is null or
     * empty.
     */
    private void initText() {
        binding.subName.setText(sub_name);
        if (grade_name == null || grade_name.isEmpty()) {
            binding.gradeName.setText("全部");
        } else {
            binding.gradeName.setText(grade_name);
        }
    }

    private void getIntentData() {
        // Each extra may be absent and then stays null; the null values are passed to the API
        // calls unchanged.
        sub_id = getIntent().getStringExtra("sub_id");
        sub_name = getIntent().getStringExtra("sub_name");
        grade_id = getIntent().getStringExtra("grade_id");
        grade_name = getIntent().getStringExtra("grade_name");
        course_name = getIntent().getStringExtra("course_name");
        toefl_id = getIntent().getStringExtra("toefl_id");
        level_id = getIntent().getStringExtra("level_id");

    }

    /**
     * 推荐课程列表
     */
    private void initRecycler() {
        findDataList = new ArrayList<>();
        // The adapter holds the same list instance, so clear and addAll on findDataList change
        // what it displays.
        adapter = new FinListAdapter(R.layout.item_find_list, findDataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {   //子项点击事件
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Buy button: the row's course is remembered in bean before the order request
                    // is sent, because the response handler reads its name, image and prices.
                    case R.id.btn_order_buy:
                    bean = findDataList.get(position);
                    new API(CurriculumListActivity.this, StudyRecommend.getClassType()).order_buy(1, findDataList.get(position).getCourse_id(), findDataList.get(position).getMember_id(), "");
                    break;

                    // Details button: requests the course info, which onCompleteData shows through
                    // detailsShow.
                    case R.id.show_details:
                        new API(CurriculumListActivity.this, Course.getClassType()).classes_info(findDataList.get(position).getCourse_id(), findDataList.get(position).getMember_id());
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. For example, after page 2 has loaded,
                // scrolling to the end asks for page 3 with the same endpoint choice.
                page += 1;
                if (course_name == null || course_name.isEmpty()) {
                    new API(CurriculumListActivity.this, HomeData.getClassType()).course_search(page, sub_id, grade_id, toefl_id, level_id, sub_name);
                } else {
                    new API(CurriculumListActivity.this, HomeData.getClassType()).course_tag(page, course_name);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled; it closes the screen through finishAnim.
        switch (view.getId()) {
            case R.id.img_back:
                finishAnim();
                break;
        }

    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        // Each response, whatever its request, first closes the loading dialog and stops the
        // refresh spinner.
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        binding.findFresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.course_tag:     //查询课程
                // The status string is parsed as an integer, and any value above zero counts as
                // success.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus())>0) {
                    HomeData data = (HomeData) base.getData();
                    List<HomeData.CourseListBean> course_list = data.getCourse_list();
                    if (course_list != null && course_list.size() > 0) {
                        // Page 1 replaces the list, while later pages are appended.
                        if (page == 1) {
                            findDataList.clear();
                        }
                        findDataList.addAll(course_list);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        // A page with fewer than 10 items is treated as the last one. For example,
                        // if page 3 returns 7 courses, they are appended and load-more stops.
                        if (course_list.size() < 10) {
                            adapter.loadMoreEnd();
                        }
                        if (findDataList.size() == 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty result on page 1 clears the list and shows the empty view. On a
                        // later page, the loaded items stay and only load-more is ended.
                        if (page == 1) {
                            findDataList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (findDataList.size() == 0) {
                            binding.recycler.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                        adapter.loadMoreEnd();
                    }
                } else {
                    // On failure the page is stepped back so the next load-more asks for it again.
                    // For example, if page 2 fails, page returns to 1 and the next scroll requests
                    // 2.
                    if (page > 1) {
                        page--;
                    }
                    adapter.loadMoreFail();
                    initReturnBack(base.getMsg());
                }
                break;

            case API.whichAPI.classes_info:    //查询课程详情
                if (base.getStatus() != null && Integer.parseInt(base.getStatus())>0) {
                    // On success the course info is shown in the details dialog; otherwise the
                    // server message goes to initReturnBack.
                    Course data = (Course) base.getData();
                    detailsShow(data);
                } else {
                    initReturnBack(base.getMsg());
                }
                break;

            case API.whichAPI.order_buy:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus())>0) {
                    // The order id comes from getDatas, and the displayed course fields are copied
                    // from bean into OrderBeans for PayActivity.
                    String orderId = base.getDatas();
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("orderId", orderId);
                    OrderBeans orderBeans=new OrderBeans();
                    orderBeans.setCourse_name(bean.getCourse_name());
                    orderBeans.setCourse_img(bean.getCourse_img());
                    orderBeans.setMarket_price(bean.getMarket_price());
                    orderBeans.setCourse_price(bean.getCourse_price());
                    intent.putExtra("order", orderBeans);
                    goActivity(intent);
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    /**
     * Builds a full-width bottom dialog with the course header, buy count, teacher, a description
     * tab and a lesson-list tab.
     */
    public void detailsShow(Course course) {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_curriculum_details, null);
        TextView course_name = inflate.findViewById(R.id.course_name);
        TextView albuy_counts = inflate.findViewById(R.id.albuy_counts);
        albuy_counts.setText(course.getAlbuy_counts() + "人购买");
        course_name.setText(course.getInfo().getCourse_name());
        TextView nick_name = inflate.findViewById(R.id.nick_name);
        nick_name.setText(course.getInfo().getNick_name());
        ImageView course_img = inflate.findViewById(R.id.course_img);
        // Glide loads the course image and the teacher avatar asynchronously into their image
        // views.
        Glide.with(this).load(course.getInfo().getCourse_img()).into(course_img);
        ImageView head_pic = inflate.findViewById(R.id.head_pic);
        Glide.with(this).load(course.getInfo().getHead_pic()).into(head_pic);
        WebView course_desc = inflate.findViewById(R.id.course_desc);
        course_desc.setBackgroundColor(getResources().getColor(R.color.black27));
        initWeb(course_desc, course.getInfo().getCourse_desc());
        RecyclerView lesson_recycler = inflate.findViewById(R.id.lesson_recycler);
        TextView course_title = inflate.findViewById(R.id.course_title);
        TextView lesson_title = inflate.findViewById(R.id.lesson_title);
        // Lessons come from the course response and are shown through LessonAdapter in a vertical
        // list.
        LessonAdapter lessonAdapter = new LessonAdapter(R.layout.item_cour, course.getLesson_list(), false);
        lesson_recycler.setAdapter(lessonAdapter);
        lesson_recycler.setLayoutManager(new LinearLayoutManager(this));
        inflate.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView collectAdd = inflate.findViewById(R.id.btn_collect_add);
        // For user type 2 the collect button is hidden; its text and listener are still set below.
        if (HKApplication.getUsertType()==2){
            collectAdd.setVisibility(View.GONE);
        }
        // An already collected course only shows "已收藏" and gets no click listener. Otherwise a
        // click sends collect_add and changes the label at once, without waiting for the response.
        if (course.getIs_collect().equals("1")) {
            collectAdd.setText("已收藏");
        } else {
            inflate.findViewById(R.id.btn_collect_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new API(CurriculumListActivity.this, Base.getClassType()).collect_add(course.getInfo().getCourse_id(), course.getInfo().getMember_id(), 1);
                    collectAdd.setText("已收藏");
                }
            });
        }

        // Description tab: shows its underline and the WebView, highlights its title, and hides
        // the lesson underline and list.
        inflate.findViewById(R.id.select_course_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflate.findViewById(R.id.course_view).setVisibility(View.VISIBLE);
                course_title.setTextColor(getResources().getColor(R.color.blue_1));
                lesson_title.setTextColor(getResources().getColor(R.color.black_8b));
                inflate.findViewById(R.id.lesson_view).setVisibility(View.INVISIBLE);
                lesson_recycler.setVisibility(View.GONE);
                course_desc.setVisibility(View.VISIBLE);
            }
        });
        // Lesson tab: the mirror of the description tab, showing the lesson list and hiding the
        // WebView.
        inflate.findViewById(R.id.select_lesson_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflate.findViewById(R.id.lesson_view).setVisibility(View.VISIBLE);
                lesson_title.setTextColor(getResources().getColor(R.color.blue_1));
                course_title.setTextColor(getResources().getColor(R.color.black_8b));
                inflate.findViewById(R.id.course_view).setVisibility(View.INVISIBLE);
                lesson_recycler.setVisibility(View.VISIBLE);
                course_desc.setVisibility(View.GONE);
            }
        });
        // The window's gravity and layout are set after the content view and before show, which
        // pins the dialog to the bottom at full width and with its content height.
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void initWeb(WebView webView, String desc) {
        // Prepends a fixed server address to every src attribute, so the image paths in the
        // description load from the server; a null description stays null and nothing is loaded.
        String mdesc = desc == null ? null : desc.replace("src=\"", "src=\"http://app-server.example");
        webView.setBackgroundColor(getResources().getColor(R.color.black2));
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setSupportZoom(true);// 设置可以支持缩放
        mWebSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        // Mixed-content mode exists only from API 21, so older devices skip this setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许加载混合内容
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //允许加载网络图片
        mWebSettings.setBlockNetworkImage(false);

        //设置WebView不显示滑动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        if (mdesc != null) {
            // The description arrives entity-escaped, and these replacements turn it back into
            // markup, with &nbsp; removed entirely. For example, "&lt;p&gt;A&nbsp;B&lt;/p&gt;"
            // becomes "<p>AB</p>".
            String content = mdesc.replaceAll("&amp;", "&")
                    .replaceAll("&quot;", "\"")
                    .replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replaceAll("&nbsp;", "");
            Log.e("content", content);

            // The decoded markup replaces the marker text "内容" in the asset template article.html,
            // and the result is loaded with no base URL as UTF-8 HTML.
            String html = getFromAssets("article.html").replace("内容", content);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    //获取assets目录下的html文件中的文本
    public String getFromAssets(String fileName) {
        // Lines are joined with no separator, because readLine strips the line terminators.
        String result = "";
        try {
            Log.i("fromAssets", "fromAssets=1");
            // Opens the named file from the app's assets and reads it as text line by line.
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            Log.i("fromAssets", "fromAssets=2");
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
            bufReader.close();
            Log.i("fromAssets", "fromAssets=3");
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when opening or reading the asset throws; null is then returned in place of
        // the text.
        return null;
    }

}
