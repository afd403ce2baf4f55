/*
 * Lists courses for the signed-in user and shows one course's details in a bottom dialog.
 * HKApplication's user type picks the mode. Type 1 loads study_course data into a course list plus
 * a video list on a second RecyclerView, and any other type loads classes_lists into a class list.
 * Each request passes this fragment as the callback, and every response lands in onCompleteData.
 * There the lists are filled by page, the empty view is toggled, and a classes_info reply is
 * turned into a dialog by detailsShow. Refresh, load-more and becoming visible all set page first
 * and then request again.
 */
package co.landabex.hudson.fragment.item;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.CourseEditorActivity;
import co.landabex.hudson.activity.item.StudyCourseInfoActivity;
import co.landabex.hudson.activity.video.StuLiveBroadcastActivity;
import co.landabex.hudson.activity.video.TeaLiveBroadcastActivity;
import co.landabex.hudson.activity.video.VideoPlayActivity;
import co.landabex.hudson.adpter.LessonAdapter;
import co.landabex.hudson.adpter.StudyCourseAdapter;
import co.landabex.hudson.adpter.TeacherClassesAdapter;
import co.landabex.hudson.adpter.VideoAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.ClassesLists;
import co.landabex.hudson.beans.Course;
import co.landabex.hudson.beans.StudyCourse;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.FragmentCurriculumItemBinding;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CurriculumItemFragment extends BaseFragment<FragmentCurriculumItemBinding> {

    /**
     * Page to fetch next in either mode. When it is 1, a successful response clears the existing
     * rows before adding the new ones.
     */
    private int page = 1;
    /**
     * Rows of the non-student class list. Only initRecycler creates this list, so it exists only
     * in that mode.
     */
    private ArrayList<ClassesLists.CourseListBean> dataList;
    private TeacherClassesAdapter adapter;
    private StudyCourseAdapter courseAdapter;
    private    VideoAdapter videoAdapter;
    /**
     * Student-mode video rows. They are cleared together with courseList on page 1, and both are
     * filled from the same study_course response.
     */
    private ArrayList<StudyCourse.StudentVideoBean> videoList;
    private ArrayList<StudyCourse.CourseInfoBean> courseList;

    @Override
    protected void initView() {
        // Type 1 shows recycler1 for videos and uses the student adapters. Any other type hides
        // recycler1 and uses the class adapter.
        if (HKApplication.getUsertType() == 1) {
            new API(this, StudyCourse.getClassType()).study_course(page);
            // The dialog is shown after the request is made. Every response closes it in
            // onCompleteData.
            loadingDialog.show();
            binding.recycler1.setVisibility(View.VISIBLE);
            initCourseRecycler();
        } else {
            new API(this, ClassesLists.getClassType()).classes_lists(page);
            loadingDialog.show();
            binding.recycler1.setVisibility(View.GONE);
            initRecycler();
        }

        // Pull-to-refresh goes through getNetData, so it requests whichever list the current user
        // type selects.
        binding.findFresh.setOnRefreshListener(() -> {
            page = 1;
            getNetData();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it resets to page 1, rebuilds the adapters over
        // new empty lists and refetches. Rows from before it was hidden are dropped rather than
        // merged.
        if (!hidden) {
            page = 1;
            if (HKApplication.getUsertType() == 1) {
                new API(this, StudyCourse.getClassType()).study_course(page);
                loadingDialog.show();
                initCourseRecycler();
            } else {
                new API(this, ClassesLists.getClassType()).classes_lists(page);
                loadingDialog.show();
                initRecycler();
            }
        }
    }

    /**
     * Creates new lists and both student adapters on every call. Anything held by the previous
     * adapters is replaced.
     */
    private void initCourseRecycler() {
        courseList = new ArrayList<>();
        videoList = new ArrayList<>();
        courseAdapter = new StudyCourseAdapter(R.layout.item_study_course, courseList);
        videoAdapter = new VideoAdapter(R.layout.item_study_video, videoList);
        binding.recycler.setAdapter(courseAdapter);
        binding.recycler1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
            StudyCourse.StudentVideoBean videoBean = videoList.get(position);
            // 转换为播放页面使用的视频结构
            StudyRecommend.VideoListBean videoListBean = new StudyRecommend.VideoListBean(videoBean.getVideo_id(), videoBean.getVideo_name()
                    , videoBean.getVideo_address(), videoBean.getVideo_free(), videoBean.getMarket_price()
                    , videoBean.getVideo_price(), videoBean.getVideo_img(), videoBean.getVideo_desc(), videoBean.getIs_online()
                    , videoBean.getAdd_time(), videoBean.getIs_online(), videoBean.getIs_online(), 1);
            // The address, id and name are sent as separate extras alongside the converted bean.
            intent.putExtra("video_address", videoList.get(position).getVideo_address());
            intent.putExtra("course_id", videoList.get(position).getVideo_id());
            intent.putExtra("video_name", videoList.get(position).getVideo_name());
            intent.putExtra("videoListBean", videoListBean);
            goActivity(intent);
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler1.setLayoutManager(new LinearLayoutManager(getActivity()));

        // show_details asks for course info, and its response opens detailsShow. The row layout
        // opens the course info screen. go_stulive opens the student live view with lesson_id "0".
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.show_details:
                    new API(this, Course.getClassType()).classes_info(courseList.get(position).getCourse_id(),
                            courseList.get(position).getTeacher_id());
                    break;
                case R.id.student_course_item_layout:
                    Intent intent = new Intent(getActivity(), StudyCourseInfoActivity.class);
                    intent.putExtra("course_id", courseList.get(position).getCourse_id());
                    intent.putExtra("teacher_id", courseList.get(position).getTeacher_id());
                    intent.putExtra("title", courseList.get(position).getCourse_name());
                    goActivity(intent);
                    break;
                case R.id.go_stulive:
                    Intent liveIntent = new Intent(getActivity(), StuLiveBroadcastActivity.class);
                    // The live screen gets course_id as an int, while StudyCourseInfoActivity
                    // above gets the String. parseInt throws if the id is not numeric.
                    liveIntent.putExtra("course_id", Integer.parseInt(courseList.get(position).getCourse_id()));
                    liveIntent.putExtra("teacher_id", courseList.get(position).getTeacher_id());
                    liveIntent.putExtra("lesson_id", "0");
                    goActivity(liveIntent);
                    break;
            }
        });


    }

    /**
     * Repeats the list request for the current page in the mode chosen by user type. Callers must
     * set page before calling it.
     */
    private void getNetData() {
        if (HKApplication.getUsertType() == 1) {
            new API(this, StudyCourse.getClassType()).study_course(page);
        } else {
            new API(this, ClassesLists.getClassType()).classes_lists(page);
        }
        loadingDialog.show();
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new TeacherClassesAdapter(R.layout.item_teacher_classes, dataList);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Load-more is wired only on the class adapter. The student adapters get loadMoreComplete
        // and loadMoreEnd calls but no listener here.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getNetData();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.go_tea_live:
                    Intent intent = new Intent(getActivity(), TeaLiveBroadcastActivity.class);
                    // The course id is parsed to int for the live screen, and type 0 is passed as
                    // a fixed value.
                    intent.putExtra("course_id", Integer.parseInt(dataList.get(position).getCourse_id()));
                    intent.putExtra("type", 0);
                    goActivity(intent);
                    break;
                case R.id.show_details:
                    // This mode passes member_id as the second argument, where the student mode
                    // passes teacher_id.
                    new API(this, Course.getClassType()).classes_info(dataList.get(position).getCourse_id(),
                            dataList.get(position).getMember_id());
                    break;
                case R.id.img_classes_ed:
                    Intent editorIntent = new Intent(getActivity(), CourseEditorActivity.class);
                    editorIntent.putExtra("course_id", dataList.get(position).getCourse_id());
                    editorIntent.putExtra("teacher_id", dataList.get(position).getMember_id());
                    goActivity(editorIntent);
                    break;
            }
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        // The dialog and the refresh spinner are stopped for every response, including
        // classes_info.
        closeLoadingDialog();
        binding.findFresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.classes_lists:
                // Success means the status parses to an integer above zero. A non-numeric status
                // makes parseInt throw.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    ClassesLists data = (ClassesLists) base.getData();
                    List<ClassesLists.CourseListBean> course_list = data.getCourse_list();
                    if (course_list != null && course_list.size() > 0) {
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(course_list);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        // A page of fewer than 10 rows is treated as the last one. For example, 4
                        // rows end load-more and 10 keep it on.
                        if (course_list.size() < 10)
                            adapter.loadMoreEnd();
                    } else {
                        // An empty page ends load-more but does not clear old rows, even on page
                        // 1.
                        adapter.loadMoreEnd();
                    }


                    // The empty view depends on all the rows held, not just this page. A later
                    // empty page therefore keeps earlier rows visible.
                    if (dataList.size() == 0) {
                        binding.linear.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.linear.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A failed request keeps whatever rows are already shown and decides
                    // visibility from them.
                    if (dataList.size() == 0) {
                        binding.linear.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.linear.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }
                    adapter.loadMoreFail();
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.study_course:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    StudyCourse data = (StudyCourse) base.getData();
                    List<StudyCourse.CourseInfoBean> listData = data.getCourse_info();
                    List<StudyCourse.StudentVideoBean> student_video = data.getStudent_video();
                    data.getStudent_video();
                    if (page == 1) {
                        courseList.clear();
                        videoList.clear();
                    }
                    // Both lists in the response must be non-null, because ArrayList.addAll throws
                    // on null.
                    courseList.addAll(listData);
                    videoList.addAll(student_video);
                    courseAdapter.loadMoreComplete();
                    videoAdapter.loadMoreComplete();
                    courseAdapter.notifyDataSetChanged();
                    videoAdapter.notifyDataSetChanged();
                    // These checks use the accumulated list sizes, not the page size. For example,
                    // 12 courses held after two pages keep course load-more on.
                    if (courseList.size() < 10)
                        courseAdapter.loadMoreEnd();
                    if (videoList.size() < 10)
                        videoAdapter.loadMoreEnd();

                    // The empty view shows only when both lists are empty. One video with no
                    // courses keeps the list visible.
                    if (courseList.size() == 0 && videoList.size() == 0) {
                        binding.linear.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.linear.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure, only courseList decides between the empty view and the list.
                    if (courseList.size() == 0) {
                        binding.linear.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.linear.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }
                    courseAdapter.loadMoreFail();
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.classes_info:// 获取课程详情回调
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    Course data = (Course) base.getData();
                    // Each successful classes_info reply builds and shows a new dialog.
                    detailsShow(data);
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    /**
     * Builds a full-width dialog anchored to the bottom from pop_curriculum_details and fills it
     * from the Course. It holds the name, the buyer count and images, an HTML description in a
     * WebView, and a lesson list. Two tab buttons switch between the description and the lessons
     * by swapping visibility and title colors. The dialog is local to each call, and only its
     * close button and the system dismiss it.
     */
    public void detailsShow(Course course) {
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_curriculum_details,
                null);
        TextView course_name = inflate.findViewById(R.id.course_name);
        TextView albuy_counts = inflate.findViewById(R.id.albuy_counts);
        // The buyer count is joined with a fixed suffix string to form the label.
        albuy_counts.setText(course.getAlbuy_counts() + "人购买");
        course_name.setText(course.getInfo().getCourse_name());
        TextView nick_name = inflate.findViewById(R.id.nick_name);
        nick_name.setText(course.getInfo().getNick_name());
        ImageView course_img = inflate.findViewById(R.id.course_img);
        // Glide is tied to this fragment, so image loads follow the fragment's lifecycle.
        Glide.with(this).load(course.getInfo().getCourse_img()).into(course_img);
        ImageView head_pic = inflate.findViewById(R.id.head_pic);
        Glide.with(this).load(course.getInfo().getHead_pic()).into(head_pic);
        WebView course_desc = inflate.findViewById(R.id.course_desc);
        course_desc.setBackgroundColor(getResources().getColor(R.color.black27));
        // initWeb sets the background again with R.color.black2, and that later call is the one
        // that stays.
        initWeb(course_desc, course.getInfo().getCourse_desc());
        RecyclerView lesson_recycler = inflate.findViewById(R.id.lesson_recycler);
        TextView course_title = inflate.findViewById(R.id.course_title);
        TextView lesson_title = inflate.findViewById(R.id.lesson_title);

        LessonAdapter lessonAdapter = new LessonAdapter(R.layout.item_cour,
                course.getLesson_list(), true);
        lesson_recycler.setAdapter(lessonAdapter);
        lesson_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A child tap on a lesson opens the teacher live view, with the course and lesson ids
        // parsed to int. A non-numeric id makes parseInt throw.
        lessonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), TeaLiveBroadcastActivity.class);
            intent.putExtra("course_id",
                    Integer.parseInt(course.getLesson_list().get(position).getCourse_id()));
            intent.putExtra("lesson_id",
                    Integer.parseInt(course.getLesson_list().get(position).getLesson_id()));
            goActivity(intent);
        });
        inflate.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView collectAdd = inflate.findViewById(R.id.btn_collect_add);
        // User type 2 hides the collect button. Other types still get the label and listener set
        // below.
        if (HKApplication.getUsertType() == 2) {
            collectAdd.setVisibility(View.GONE);
        }
        // getIs_collect must be non-null. A value of "1" marks the course as already collected, so
        // no listener is attached and the button only shows its label.
        if (course.getIs_collect().equals("1")) {
            collectAdd.setText("已收藏");
        } else {
            inflate.findViewById(R.id.btn_collect_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The collect request goes out with type 1 and the plain Base parser. The
                    // label changes at once, before any response arrives.
                    new API(CurriculumItemFragment.this, Base.getClassType()).collect_add(course.getInfo().getCourse_id(),
                            course.getInfo().getMember_id(), 1);
                    collectAdd.setText("已收藏");
                }
            });
        }
        // The description tab shows the WebView and its underline and hides the lesson list. The
        // lesson tab below does the reverse.
        inflate.findViewById(R.id.select_course_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflate.findViewById(R.id.course_view).setVisibility(View.VISIBLE);
                course_title.setTextColor(getActivity().getResources().getColor(R.color.blue_1));
                lesson_title.setTextColor(getActivity().getResources().getColor(R.color.black_8b));
                inflate.findViewById(R.id.lesson_view).setVisibility(View.INVISIBLE);
                lesson_recycler.setVisibility(View.GONE);
                course_desc.setVisibility(View.VISIBLE);
            }
        });
        inflate.findViewById(R.id.select_lesson_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflate.findViewById(R.id.lesson_view).setVisibility(View.VISIBLE);
                lesson_title.setTextColor(getActivity().getResources().getColor(R.color.blue_1));
                course_title.setTextColor(getActivity().getResources().getColor(R.color.black_8b));
                inflate.findViewById(R.id.course_view).setVisibility(View.INVISIBLE);
                lesson_recycler.setVisibility(View.VISIBLE);
                course_desc.setVisibility(View.GONE);
            }
        });
        dialog.setContentView(inflate);
        // The window is configured after setContentView so the bottom gravity and full-width
        // layout apply to the inflated content.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Prefixes every src=" attribute in the description with a fixed host so relative image paths
     * load. It then configures the WebView for zoom, wide viewport, JavaScript and mixed content,
     * unescapes HTML entities, and injects the result into the article.html asset template.
     */
    private void initWeb(WebView webView, String desc) {


        // A null description leaves the WebView configured but loads nothing into it.
        String mdesc = desc == null ? null : desc.replace("src=\"", "src=\"http://course-site.example");

        webView.setBackgroundColor(getResources().getColor(R.color.black2));
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setSupportZoom(true);
        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        mWebSettings.setJavaScriptEnabled(true);//设置WebView是否支持使用JavaScript
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21, hence the version check.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebSettings.setBlockNetworkImage(false);
        //设置滚动条不显示
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        if (mdesc != null) {
            // &amp; is decoded last so that an escaped sequence stays escaped once. For example,
            // &amp;lt; becomes &lt; instead of <.
            String content = mdesc.replaceAll("&quot;", "\"").replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">").replaceAll("&nbsp;", "\u00a0").replaceAll("&amp;", "&");

            Log.e("content", content);

            // The template's placeholder token is swapped for the content. getFromAssets returns
            // null when the asset cannot be read.
            String url = getFromAssets("article.html").replace("内容", content);
            // The base URL is null, which is why relative src paths were made absolute above.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);

        }
    }

    /**
     * Reads a whole asset file line by line into one string. It returns null on any exception.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            Log.i("fromAssets", "fromAssets=1");
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            Log.i("fromAssets", "fromAssets=2");
            while ((line = bufReader.readLine()) != null)
                Result += line;
            bufReader.close();
            Log.i("fromAssets", "fromAssets=3");
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
