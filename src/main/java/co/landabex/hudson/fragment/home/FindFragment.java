/*
 * Runs a discovery screen with two parts: a grid of up to nine subject and exam-category tiles
 * plus a trailing "more" tile, and a paged list of courses. Pull-to-refresh and load-more both go
 * through getNetData, sharing the page counter, and every server reply comes back asynchronously
 * through onCompleteData, which dispatches on the whichAPI code. A course_home reply rebuilds the
 * grid and appends or replaces course rows; a classes_info reply opens the bottom-sheet dialog
 * built by detailsShow. A collect_add reply shows a toast, and an order_buy reply opens
 * PayActivity using the course remembered in bean when its buy button was tapped. The user type
 * from HKApplication decides which activity a tile opens and whether the collect button appears.
 */
package co.landabex.hudson.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.CurriculumListActivity;
import co.landabex.hudson.activity.item.CurriculumMoreActivity;
import co.landabex.hudson.activity.item.CurriculumSelectActivity;
import co.landabex.hudson.activity.item.PayActivity;
import co.landabex.hudson.activity.item.SearchActivity;
import co.landabex.hudson.adpter.FinListAdapter;
import co.landabex.hudson.adpter.HomeCourseAdapter;
import co.landabex.hudson.adpter.LessonAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Course;
import co.landabex.hudson.beans.HomeBeans;
import co.landabex.hudson.beans.HomeData;
import co.landabex.hudson.beans.OrderBeans;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.FragmentFindBinding;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment<FragmentFindBinding> {
    /**
     * Adapter for the paged course list; its load-more callback advances page and requests the
     * next page.
     */
    private FinListAdapter adapter;
    /**
     * One-based page number sent with course_home. Refresh resets it to 1, load-more increments
     * it, and a failed reply on a later page steps it back. In onCompleteData, a value of 1 means
     * the course list is replaced rather than appended to.
     */
    int page = 1;
    /**
     * Adapter for the tile grid, backed by list.
     */
    private HomeCourseAdapter courseAdapter;
    /**
     * Tiles for the grid, rebuilt from scratch on each successful course_home reply; the adapter
     * holds this same instance, so it is changed in place and then notified.
     */
    private ArrayList<HomeBeans> list;

    /**
     * When the fragment is shown again after being hidden, reloads the nickname and avatar so
     * changes made while it was hidden appear; Glide shows the error image if the avatar fails to
     * load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            binding.userName.setText(HKApplication.getUserInfo().getInfo().getNick_name());
            Glide.with(this).load(HKApplication.getUserInfo().getInfo().getHead_pic()).error(R.mipmap.error_head_img).into(binding.headPic);
        }
    }

    @Override
    protected void initView() {
        // User type 1 hides this English-specific view; every other type shows it.
        if (HKApplication.getUsertType() == 1) {
            binding.finInitializeStr3English.setVisibility(View.GONE);
        }else {
            binding.finInitializeStr3English.setVisibility(View.VISIBLE);
        }
        // Requests the first page; the result arrives later in onCompleteData under the
        // course_home code and fills both list and findDataList.
        getNetData();
        initCourseRecycler();
        binding.userName.setText(HKApplication.getUserInfo().getInfo().getNick_name());
        Glide.with(this).load(HKApplication.getUserInfo().getInfo().getHead_pic()).error(R.mipmap.error_head_img).into(binding.headPic);
        binding.editSearch.setOnClickListener(v -> goActivity(SearchActivity.class));
        // Refresh sets page back to 1 so the reply replaces the course rows instead of appending
        // to them.
        binding.findFresh.setOnRefreshListener(()-> {
            page = 1;
            getNetData();
            binding.userName.setText(HKApplication.getUserInfo().getInfo().getNick_name());
        });

        initRecycler();

    }
    /**
     * Course whose buy button was tapped last. It is kept because the order_buy reply carries only
     * an order id, and the pay screen also needs this course's name, image and prices. A second
     * tap before the reply arrives overwrites it.
     */
    private HomeData.CourseListBean bean;
    /**
     * Backing list shared with adapter; it is cleared or appended in place and then the adapter is
     * notified.
     */
    private ArrayList<HomeData.CourseListBean> findDataList;
    /**
     * Sets up the vertical course list, its load-more paging, and the two per-row buttons.
     */
    private void initRecycler() {

        findDataList = new ArrayList<>();
        adapter = new FinListAdapter(R.layout.item_find_list, findDataList);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Load-more asks for the next page; if that reply fails, onCompleteData steps page back so
        // the same page is requested again.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getNetData();
        });
        // Row buttons send requests keyed by the row's course and member ids. Details goes through
        // classes_info, and its reply opens detailsShow. Buy stores the row in bean before calling
        // order_buy, so the reply handler can read it; the literal arguments are passed as they
        // stand.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.show_details:
                    new API(this, Course.getClassType()).classes_info(findDataList.get(position).getCourse_id(), findDataList.get(position).getMember_id());
                    break;
                case R.id.btn_order_buy:
                    bean = findDataList.get(position);
                    new API(this, StudyRecommend.getClassType()).order_buy(1, findDataList.get(position).getCourse_id(), findDataList.get(position).getMember_id(), "");
                    break;
            }
        });


    }

    /**
     * Sets up the tile grid with five columns, so nine content tiles plus the trailing "more" tile
     * fill exactly two rows of five.
     */
    private void initCourseRecycler() {

        list = new ArrayList<>();
        courseAdapter = new HomeCourseAdapter(R.layout.item_home_course, list);
        binding.recyclerCourse.setAdapter(courseAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        new LinearLayoutManager(getActivity()).setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerCourse.setLayoutManager(gridLayoutManager);
        // getSub() works as a three-way marker. Null is the trailing "more" tile, which never has
        // setSub called; true is a subject tile, and false is an exam-category tile. User type 1
        // opens CurriculumMoreActivity or CurriculumListActivity with an id and name. Other types
        // open CurriculumSelectActivity with just the id, or CurriculumMoreActivity with isAdd set
        // for the "more" tile.
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (HKApplication.getUsertType() == 1) {
                    // The null test must come first, because the next branch unboxes the Boolean
                    // and would throw on the "more" tile.
                    if (list.get(position).getSub() == null) {
                        goActivity(CurriculumMoreActivity.class);
                    } else if (list.get(position).getSub()) {
                        Intent intent = new Intent(getActivity(), CurriculumListActivity.class);
                        intent.putExtra("sub_id", list.get(position).getSub_id());
                        intent.putExtra("sub_name", list.get(position).getSub_name());
                        goActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), CurriculumListActivity.class);
                        intent.putExtra("toefl_id", list.get(position).getToefl_id());
                        intent.putExtra("sub_name", list.get(position).getToefl_name());
                        goActivity(intent);

                    }
                } else {
                    if (list.get(position).getSub() == null) {
                        Intent intent = new Intent(getActivity(), CurriculumMoreActivity.class);
                        intent.putExtra("isAdd", true);
                        goActivity(intent);
                    } else if (list.get(position).getSub()) {
                        Intent intent = new Intent(getActivity(), CurriculumSelectActivity.class);
                        intent.putExtra("sub_id", list.get(position).getSub_id());
                        goActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), CurriculumSelectActivity.class);
                        intent.putExtra("toefl_id", list.get(position).getToefl_id());
                        goActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * All loads use this single request, carrying whatever page is current; refresh and load-more
     * differ only in how they set page beforehand.
     */
    private void getNetData() {
        new API(this, HomeData.getClassType()).course_home(page);
    }

    /**
     * Builds a bottom-anchored, full-width dialog from a classes_info reply. It fills the header
     * fields and images, a WebView for the description and a recycler for the lessons. Two tab
     * buttons switch between the description and the lesson list by toggling visibility and title
     * colours.
     */
    public void detailsShow(Course course) {
        final Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_curriculum_details, null);
        TextView course_name = inflate.findViewById(R.id.course_name);
        TextView albuy_counts = inflate.findViewById(R.id.albuy_counts);
        // The purchase count is shown with a fixed text suffix after the number.
        albuy_counts.setText(course.getAlbuy_counts() + "人购买");
        course_name.setText(course.getInfo().getCourse_name());
        TextView nick_name = inflate.findViewById(R.id.nick_name);
        nick_name.setText(course.getInfo().getNick_name());
        ImageView course_img = inflate.findViewById(R.id.course_img);
        Glide.with(this).load(course.getInfo().getCourse_img()).into(course_img);

        ImageView head_pic = inflate.findViewById(R.id.head_pic);
        Glide.with(this).load(course.getInfo().getHead_pic()).into(head_pic);

        WebView course_desc = inflate.findViewById(R.id.course_desc);
        course_desc.setBackgroundColor(getResources().getColor(R.color.black2));
        // The description is loaded only when present; otherwise the WebView stays blank apart
        // from its background colour.
        if (course.getInfo().getCourse_desc() != null) {
            initWeb(course_desc, course.getInfo().getCourse_desc());
        }

        RecyclerView lesson_recycler = inflate.findViewById(R.id.lesson_recycler);
        TextView course_title = inflate.findViewById(R.id.course_title);
        TextView lesson_title = inflate.findViewById(R.id.lesson_title);

        // The lessons come straight from the reply's lesson list; the third constructor argument
        // is passed as it stands.
        LessonAdapter lessonAdapter = new LessonAdapter(R.layout.item_cour, course.getLesson_list(), false);

        lesson_recycler.setAdapter(lessonAdapter);
        lesson_recycler.setHasFixedSize(true);
        lesson_recycler.setNestedScrollingEnabled(false);
        lesson_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        //关闭
        inflate.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        //收藏

        TextView collectAdd = inflate.findViewById(R.id.btn_collect_add);
        // User type 2 never sees the collect button; other types do.
        if (HKApplication.getUsertType() == 2) {
            collectAdd.setVisibility(View.GONE);
        }
        // When is_collect is "1", the button just shows the collected label and gets no listener,
        // so tapping it does nothing. Otherwise a tap sends collect_add with the course and member
        // ids and changes the label at once, without waiting for the reply. The reply's toast is
        // shown by onCompleteData.
        if (course.getIs_collect().equals("1")) {
            collectAdd.setText("已收藏");
        } else {
            inflate.findViewById(R.id.btn_collect_add).setOnClickListener((view -> {
                new API(this, Base.getClassType()).collect_add(course.getInfo().getCourse_id(), course.getInfo().getMember_id(), 1);
                collectAdd.setText("已收藏");
            }));
        }

        // The description tab shows course_view and the WebView, hides lesson_view and the
        // recycler, and highlights the course title in blue.
        inflate.findViewById(R.id.select_course_desc).setOnClickListener(v -> {
            inflate.findViewById(R.id.course_view).setVisibility(View.VISIBLE);
            course_title.setTextColor(getActivity().getResources().getColor(R.color.blue_1));
            lesson_title.setTextColor(getActivity().getResources().getColor(R.color.black_8b));
            inflate.findViewById(R.id.lesson_view).setVisibility(View.GONE);
            lesson_recycler.setVisibility(View.GONE);
            course_desc.setVisibility(View.VISIBLE);
        });

        // Mirror of the description tab: shows the lesson list and its indicator, hides the
        // description, and swaps the title colours.
        inflate.findViewById(R.id.select_lesson_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflate.findViewById(R.id.lesson_view).setVisibility(View.VISIBLE);
                lesson_title.setTextColor(getActivity().getResources().getColor(R.color.blue_1));
                course_title.setTextColor(getActivity().getResources().getColor(R.color.black_8b));
                inflate.findViewById(R.id.course_view).setVisibility(View.GONE);
                lesson_recycler.setVisibility(View.VISIBLE);
                course_desc.setVisibility(View.GONE);
            }
        });

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获得dialog的window窗口
        Window dialogWindow = dialog.getWindow();
        //设置窗口的对齐方式
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗口宽度为全屏，高度为包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Prepares description HTML for display. Each src attribute gets the fixed media host
     * prefixed, so src="/img/a.png" becomes src=" followed by the prefix and /img/a.png. Common
     * HTML entities are then decoded and the result is wrapped in the article.html asset template.
     * The page is loaded without a base URL, so relative image paths would not resolve; that is
     * why the prefix is added first.
     */
    private void initWeb(WebView webView, String desc) {
        //给图片的src补上服务器地址
        String mdesc = desc.replace("src=\"", "src=\"http://media.example");

        //背景色
        webView.setBackgroundColor(getResources().getColor(R.color.black2));
        WebSettings mWebSettings = webView.getSettings();
        //支持缩放
        mWebSettings.setSupportZoom(true);
        //调整图片至适合webview的大小
        mWebSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);
        // Declares UTF-8 as the default text encoding for the WebView.
        mWebSettings.setDefaultTextEncodingName("utf-8");
        //设置自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21; it lets non-https images load inside the
        // page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebSettings.setBlockNetworkImage(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        if (mdesc != null) {
            // "&amp;" is decoded last so that text such as "&amp;lt;" ends as the literal "&lt;".
            // Decoding it first would turn it into "<". The patterns contain no regex
            // metacharacters, so replaceAll acts as a plain replace here.
            String content = mdesc.replaceAll("&quot;", "\"").replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">").replaceAll("&nbsp;", "\u00a0").replaceAll("&amp;", "&");
            // Logs the decoded HTML at error level under the tag "content".
            Log.e("content", content);

            // Replaces the placeholder word in the template with the content followed by 49
            // newline characters, in five groups of ten, ten, ten, ten and nine.
            content = getFromAssets("article.html").replace("内容", content+ "\n\n\n\n\n\n\n\n\n\n" +
                    "\n\n\n\n\n\n\n\n\n\n" +
                    "\n\n\n\n\n\n\n\n\n\n" +
                    "\n\n\n\n\n\n\n\n\n\n" +
                    "\n\n\n\n\n\n\n\n\n");
            // Passing a null base URL gives the page no origin for resolving relative links.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    /**
     * Reads a text asset whole. readLine strips line endings and nothing puts them back, so a file
     * holding "a\nb" yields "ab". If opening or reading throws, the stack trace is printed and
     * null is returned.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            Log.i("fromAssets", "fromAssets=1");
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            Log.i("fromAssets", "fromAssets=2");
            // Each line is concatenated directly, with no separator between lines.
            while ((line = bufReader.readLine()) != null)
                Result += line;
            bufReader.close();
            Log.i("fromAssets", "fromAssets=3");
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception was caught above.
        return null;
    }

    /**
     * Handles every reply. The loading dialog is closed and the refresh spinner stopped before
     * dispatching, so both end whether the request succeeded or failed.
     */
    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        binding.findFresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.course_home:
                // A reply counts as successful when its status string parses to a number greater
                // than zero.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    HomeData data = (HomeData) base.getData();
                    List<HomeData.CourseListBean> course_list = data.getCourse_list();
                    List<HomeData.SubjectListBean> subject_list = data.getSubject_list();
                    List<HomeData.ToeflListBean> toefl_list = data.getToefl_list();
                    // The tile list is rebuilt on every successful course_home reply, including
                    // load-more pages, since each reply carries the subject and exam lists again.
                    list.clear();
                    // Fills at most nine tiles, subjects first, then exam categories, then the
                    // "more" tile. The grid is rebuilt only when subject_list is present;
                    // otherwise list is left empty after the clear above.
                    if (subject_list != null) {
                        if (subject_list.size() >= 7) {
                            // With at least seven subjects and at least two exam entries, the grid
                            // takes exactly seven plus two.
                            if (toefl_list.size() >= 2) {
                                for (int i = 0; i < 7; i++) {
                                    HomeData.SubjectListBean subjectListBean = subject_list.get(i);
                                    HomeBeans homeBeans = new HomeBeans();
                                    homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                    homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                    // true marks a subject tile for the click handler.
                                    homeBeans.setSub(true);
                                    homeBeans.setSub_id(subjectListBean.getSub_id());
                                    homeBeans.setSub_img(subjectListBean.getSub_img());
                                    homeBeans.setSub_name(subjectListBean.getSub_name());
                                    homeBeans.setSub_name2(subjectListBean.getSub_name2());
                                    list.add(homeBeans);
                                }
                                for (int i = 0; i < 2; i++) {
                                    HomeData.ToeflListBean subjectListBean = toefl_list.get(i);
                                    HomeBeans homeBeans = new HomeBeans();
                                    homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                    homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                    // false marks an exam-category tile for the click handler.
                                    homeBeans.setSub(false);
                                    homeBeans.setToefl_id(subjectListBean.getToefl_id());
                                    homeBeans.setToefl_img(subjectListBean.getToefl_img());
                                    homeBeans.setToefl_name(subjectListBean.getToefl_name());
                                    homeBeans.setToefl_name2(subjectListBean.getToefl_name2());
                                    list.add(homeBeans);
                                }
                            } else if (subject_list.size() > 9 - toefl_list.size()) {
                                for (int i = 0; i < 9 - toefl_list.size(); i++) {
                                    HomeData.SubjectListBean subjectListBean = subject_list.get(i);
                                    HomeBeans homeBeans = new HomeBeans();
                                    homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                    homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                    homeBeans.setSub(true);
                                    homeBeans.setSub_id(subjectListBean.getSub_id());
                                    homeBeans.setSub_img(subjectListBean.getSub_img());
                                    homeBeans.setSub_name(subjectListBean.getSub_name());
                                    homeBeans.setSub_name2(subjectListBean.getSub_name2());
                                    list.add(homeBeans);
                                }
                                for (int i = 0; i < toefl_list.size(); i++) {
                                    HomeData.ToeflListBean subjectListBean = toefl_list.get(i);
                                    HomeBeans homeBeans = new HomeBeans();
                                    homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                    homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                    homeBeans.setSub(false);
                                    homeBeans.setToefl_id(subjectListBean.getToefl_id());
                                    homeBeans.setToefl_img(subjectListBean.getToefl_img());
                                    homeBeans.setToefl_name(subjectListBean.getToefl_name());
                                    homeBeans.setToefl_name2(subjectListBean.getToefl_name2());
                                    list.add(homeBeans);
                                }
                            } else {
                                // Here the subjects fit within 9 minus the exam count; for
                                // example, 8 subjects and 1 exam give 8 + 1 = 9 tiles, with every
                                // entry used.
                                for (int i = 0; i < subject_list.size(); i++) {
                                    HomeData.SubjectListBean subjectListBean = subject_list.get(i);
                                    HomeBeans homeBeans = new HomeBeans();
                                    homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                    homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                    homeBeans.setSub(true);
                                    homeBeans.setSub_id(subjectListBean.getSub_id());
                                    homeBeans.setSub_img(subjectListBean.getSub_img());
                                    homeBeans.setSub_name(subjectListBean.getSub_name());
                                    homeBeans.setSub_name2(subjectListBean.getSub_name2());
                                    list.add(homeBeans);
                                }
                                for (int i = 0; i < toefl_list.size(); i++) {
                                    HomeData.ToeflListBean subjectListBean = toefl_list.get(i);
                                    HomeBeans homeBeans = new HomeBeans();
                                    homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                    homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                    homeBeans.setSub(false);
                                    homeBeans.setToefl_id(subjectListBean.getToefl_id());
                                    homeBeans.setToefl_img(subjectListBean.getToefl_img());
                                    homeBeans.setToefl_name(subjectListBean.getToefl_name());
                                    homeBeans.setToefl_name2(subjectListBean.getToefl_name2());
                                    list.add(homeBeans);
                                }
                            }
                        } else {
                            // With fewer than seven subjects, all subjects are used and exam
                            // entries fill the remaining slots.
                            for (int i = 0; i < subject_list.size(); i++) {
                                HomeData.SubjectListBean subjectListBean = subject_list.get(i);
                                HomeBeans homeBeans = new HomeBeans();
                                homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                homeBeans.setSub(true);
                                homeBeans.setSub_id(subjectListBean.getSub_id());
                                homeBeans.setSub_img(subjectListBean.getSub_img());
                                homeBeans.setSub_name(subjectListBean.getSub_name());
                                homeBeans.setSub_name2(subjectListBean.getSub_name2());
                                list.add(homeBeans);
                            }
                            // Exams are capped at 9 minus the subject count. For example, 4
                            // subjects and 6 exams give 4 + 5 = 9, while 4 subjects and 3 exams
                            // give 7 tiles.
                            if (toefl_list.size() >= 9 - subject_list.size()) {
                                for (int i = 0; i < 9 - subject_list.size(); i++) {
                                    HomeData.ToeflListBean subjectListBean = toefl_list.get(i);
                                    HomeBeans homeBeans = new HomeBeans();
                                    homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                    homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                    homeBeans.setSub(false);
                                    homeBeans.setToefl_id(subjectListBean.getToefl_id());
                                    homeBeans.setToefl_img(subjectListBean.getToefl_img());
                                    homeBeans.setToefl_name(subjectListBean.getToefl_name());
                                    homeBeans.setToefl_name2(subjectListBean.getToefl_name2());
                                    list.add(homeBeans);
                                }
                            } else {
                                for (int i = 0; i < toefl_list.size(); i++) {
                                    HomeData.ToeflListBean subjectListBean = toefl_list.get(i);
                                    HomeBeans homeBeans = new HomeBeans();
                                    homeBeans.setAdd_time(subjectListBean.getAdd_time());
                                    homeBeans.setIs_closed(subjectListBean.getIs_closed());
                                    homeBeans.setSub(false);
                                    homeBeans.setToefl_id(subjectListBean.getToefl_id());
                                    homeBeans.setToefl_img(subjectListBean.getToefl_img());
                                    homeBeans.setToefl_name(subjectListBean.getToefl_name());
                                    homeBeans.setToefl_name2(subjectListBean.getToefl_name2());
                                    list.add(homeBeans);
                                }
                            }
                        }
                        // The trailing tile has only a name and a null getSub(), which the click
                        // handler reads as the "more" tile.
                        HomeBeans homeBeans = new HomeBeans();
                        homeBeans.setSub_name("更多");
                        list.add(homeBeans);
                        Log.e("list.size", "" + list.size());
                        courseAdapter.notifyDataSetChanged();
                    }
                    // A non-empty page is appended, after clearing first on page 1. The list is
                    // taken as complete once a page returns fewer than ten rows. For example, a
                    // page of 7 ends paging, while a page of exactly 10 allows another load-more;
                    // if that next page is empty, the else branch ends paging instead.
                    if (course_list != null && course_list.size() > 0) {
                        if (page == 1) {
                            findDataList.clear();
                        }
                        findDataList.addAll(course_list);
                        if (findDataList.size() ==0){
                            binding.recyclerview.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        }else {
                            binding.recyclerview.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                        // loadMoreComplete clears the adapter's loading footer; loadMoreEnd below
                        // then switches off further load-more when the page was short.
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        if (course_list.size() < 10) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // An empty or missing page leaves the rows as they were. The empty-state
                        // view linear appears only when nothing has been loaded at all, and paging
                        // is switched off.
                        if (findDataList.size() == 0) {
                            binding.recyclerview.setVisibility(View.GONE);
                            binding.linear.setVisibility(View.VISIBLE);
                        }else {
                            binding.recyclerview.setVisibility(View.VISIBLE);
                            binding.linear.setVisibility(View.GONE);
                        }
                        adapter.loadMoreEnd();
                    }
                } else {
                    // On failure the existing rows are kept, and the placeholder shows only when
                    // there are none.
                    if (findDataList.size() == 0) {
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.linear.setVisibility(View.VISIBLE);
                    }else {
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        binding.linear.setVisibility(View.GONE);
                    }
                    // Steps the page back so the next load-more asks for the same page again,
                    // never going below 1. For example, load-more moves 2 to 3, the request fails,
                    // page returns to 2, and the next load-more requests 3 again.
                    if (page > 1) {
                        page--;
                    }
                    // loadMoreFail puts the adapter's footer into its failed state, and the
                    // reply's message is passed to initReturnBack.
                    adapter.loadMoreFail();
                    initReturnBack(base.getMsg());
                }
                break;
            // A successful classes_info reply carries a Course, which opens the details dialog.
            case API.whichAPI.classes_info:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    Course data = (Course) base.getData();
                    detailsShow(data);
                } else {
                    initReturnBack(base.getMsg());
                }
                break;

            // A successful collect reply shows a toast made of a fixed prefix and the reply's
            // message.
            case API.whichAPI.collect_add:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    showToast("收藏" + base.getMsg());
                } else {
                    initReturnBack(base.getMsg());

                }
                break;
            // getDatas supplies the order id. The display fields for the pay screen come from
            // bean, set when the row's buy button was tapped.
            case API.whichAPI.order_buy:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    String orderId = base.getDatas();
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("orderId", orderId);
                    OrderBeans orderBeans = new OrderBeans();
                    orderBeans.setCourse_name(bean.getCourse_name());
                    orderBeans.setCourse_img(bean.getCourse_img());
                    orderBeans.setMarket_price(bean.getMarket_price());
                    orderBeans.setCourse_price(bean.getCourse_price());
                    intent.putExtra("order", orderBeans);
                    goActivity(intent);
                } else if (base.getStatus() != null && Integer.parseInt(base.getStatus()) == -11) {
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("orderId", base.getDatas());
                    OrderBeans orderBeans = new OrderBeans();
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
}
