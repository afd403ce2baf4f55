/*
 * Shows recommended videos, materials and books in three horizontal lists and lets the user play,
 * view or buy them. The data comes from the study_recommend request, which is sent on first view,
 * on every resume and on pull-to-refresh. Every reply, including the order_buy reply, arrives in
 * onCompleteData, which dispatches on whichAPI. onCompleteData refills the lists that initRecycler
 * creates, so those lists and their adapters must exist before any reply is handled. Buying a
 * video sends order_buy, and its reply opens the pay screen from the bean saved at tap time;
 * buying a material or a book goes straight to the address screen.
 */
package co.landabex.hudson.fragment.item;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.PayActivity;
import co.landabex.hudson.activity.item.ReceivingAddressActivity;
import co.landabex.hudson.activity.item.RecommendDetailsActivity;
import co.landabex.hudson.activity.item.StudyRecommendActivity;
import co.landabex.hudson.activity.video.VideoPlayActivity;
import co.landabex.hudson.adpter.BookRecommendAdapter;
import co.landabex.hudson.adpter.MaterialRecommendAdapter;
import co.landabex.hudson.adpter.VideoRecommendAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.OrderBeans;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.FragmentStudyRecommendBinding;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyRecommendFragment extends BaseFragment<FragmentStudyRecommendBinding> {

    /**
     * These are the same list objects handed to the adapters in initRecycler. onCompleteData
     * clears and refills them in place and then notifies the adapters, and the click handlers
     * index into them by adapter position.
     */
    private List<StudyRecommend.VideoListBean>videoList;
    private List<StudyRecommend.MaterialListBean>materialList;
    private List<StudyRecommend.BookListBean>bookList;


    //适配器
    private VideoRecommendAdapter videoAdapter;
    private MaterialRecommendAdapter materialAdapter;
    private BookRecommendAdapter bookAdapter;

    //购买类型（2视频3资料4书籍）
    private int itemType;
    /**
     * The item chosen for purchase is kept here so the order reply (order_buy) can fill OrderBeans
     * from it. Only the bean matching itemType is read there.
     */
    private StudyRecommend.VideoListBean videoListBean;
    private StudyRecommend.MaterialListBean materialListBean;
    private StudyRecommend.BookListBean bookListBean;
    @Override
    protected void initView() {
        // First load of the three lists; the reply is handled in onCompleteData under
        // API.whichAPI.study_recommend.
        new API(this, StudyRecommend.getClassType()).study_recommend();

        //初始化recycler
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the lists and purchase flags such as is_buy are fetched
        // again after returning from another screen, for example the pay or player screen.
        new API(this, StudyRecommend.getClassType()).study_recommend();
    }

    //初始化Recycler
    private void initRecycler() {
        videoList=new ArrayList<>();
        bookList=new ArrayList<>();
        materialList=new ArrayList<>();
        // Each RecyclerView needs its own LayoutManager, since one manager can be attached to only
        // one view; all three lists scroll sideways.
        LinearLayoutManager videoLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager materialLayoutManager= new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager bookLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.videoRecycler.setLayoutManager(videoLayoutManager);
        binding.materialRecycler.setLayoutManager(materialLayoutManager);
        binding.bookRecycler.setLayoutManager(bookLayoutManager);


        videoAdapter = new VideoRecommendAdapter(R.layout.item_study_recommend, videoList);
        binding.videoRecycler.setAdapter(videoAdapter);
        materialAdapter = new MaterialRecommendAdapter(R.layout.item_study_recommend, materialList);
        binding.materialRecycler.setAdapter(materialAdapter);
        bookAdapter = new BookRecommendAdapter(R.layout.item_study_recommend, bookList);
        binding.bookRecycler.setAdapter(bookAdapter);
        // Pull-to-refresh repeats the same request; onCompleteData stops the spinner for every
        // reply, whatever its outcome.
        binding.findFresh.setOnRefreshListener(() -> new API(StudyRecommendFragment.this, StudyRecommend.getClassType()).study_recommend());
        //适配器点击事件的处理
        initOnClick();
    }
    //Recycler适配器的点击事件
    private void initOnClick() {
        //查看更多的点击事件
        binding.videoMore.setOnClickListener(v->{
            // The type extra uses the same codes as itemType: 2 for videos here, 3 for materials
            // and 4 for books below.
            Intent intent = new Intent(getActivity(), StudyRecommendActivity.class);
            intent.putExtra("type",2);
            goActivity(intent);
        });
        binding.materialMore.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), StudyRecommendActivity.class);
            intent.putExtra("type",3);
            goActivity(intent);
        });
        binding.bookMore.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), StudyRecommendActivity.class);
            intent.putExtra("type",4);
            goActivity(intent);
        });

        // A tap plays the full video_address when is_buy is 1 and otherwise plays the free preview
        // video_free, and both are sent under the video_address key. A value of "0" in the chosen
        // field means nothing is opened: with is_buy 0 and video_free "0" the tap does nothing.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            String video_desc = videoList.get(position).getVideo_desc();
            String video_address = videoList.get(position).getVideo_address();
            String video_free = videoList.get(position).getVideo_free();
            String video_id = videoList.get(position).getVideo_id();
            String video_name = videoList.get(position).getVideo_name();
            String is_collect = videoList.get(position).getIs_collect();

            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
            // This local shadows the field of the same name, so a play tap leaves the bean saved
            // for ordering unchanged.
            StudyRecommend.VideoListBean videoListBean = videoList.get(position);
            intent.putExtra("video_desc", video_desc);
            if (videoList.get(position).getIs_buy() == 1){
                if (!video_address.equals("0")){
                    intent.putExtra("video_address", video_address);
                    intent.putExtra("course_id",video_id);
                    intent.putExtra("video_name",video_name);
                    intent.putExtra("is_collect",is_collect);
                    intent.putExtra("videoListBean",videoListBean);
                    goActivity(intent);
                }
            }else {
                if (!video_free.equals("0")){
                    intent.putExtra("video_address", video_free);
                    intent.putExtra("course_id",video_id);
                    intent.putExtra("video_name",video_name);
                    intent.putExtra("is_collect",is_collect);
                    intent.putExtra("videoListBean",videoListBean);
                    goActivity(intent);
                }
            }
        });
        // Only videos are ordered straight from this screen. itemType and the chosen bean are
        // stored before the request because the order reply (order_buy) reads them to build the pay
        // screen.
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            itemType = 2;
            videoListBean=videoList.get(position);
            // The first argument is the video type code 2 and the second is the video id; the
            // reply lands in onCompleteData under order_buy.
            new API(StudyRecommendFragment.this, StudyRecommend.getClassType()).order_buy(
                    2,
                    videoList.get(position).getVideo_id(),
                    null,
                    "");
        });
        // Buying a material sends no order request here; itemType 3 and the bean go to the address
        // screen instead, and the fields are still updated.
        materialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            itemType = 3;
            materialListBean=materialList.get(position);
            Intent intent=new Intent(getActivity(), ReceivingAddressActivity.class);
            intent.putExtra("itemType",itemType);
            intent.putExtra("material",materialListBean);
            goActivity(intent);
        });
        materialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped material under the material key; the
                // book list uses the book key for the same screen.
                Intent intent=new Intent(getActivity(),RecommendDetailsActivity.class);
                intent.putExtra("material",materialList.get(position));
                goActivity(intent);
            }
        });

        bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(),RecommendDetailsActivity.class);
                intent.putExtra("book",bookList.get(position));
                goActivity(intent);
            }
        });
        bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same path as materials, with code 4 and the book under the book key.
                itemType = 4;
                bookListBean=bookList.get(position);
                Intent intent=new Intent(getActivity(),ReceivingAddressActivity.class);
                intent.putExtra("itemType",itemType);
                intent.putExtra("book",bookListBean);
                goActivity(intent);
            }
        });
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        // Every reply, for any API and whether it succeeds or fails, stops the refresh spinner and
        // closes the loading dialog before it is dispatched.
        super.onCompleteData(base, whichAPI);
        binding.findFresh.setRefreshing(false);
        closeLoadingDialog();
        switch (whichAPI){
            case API.whichAPI.study_recommend:
                // Status arrives as a string. The reply counts as a success only when the status
                // is non-null and parses to a number above 0, and a non-numeric status makes
                // Integer.parseInt throw.
                if(base.getStatus()!=null&&Integer.parseInt(base.getStatus())>0){
                    StudyRecommend studyRecommend = (StudyRecommend) base.getData();
                    List<StudyRecommend.VideoListBean> video_list = studyRecommend.getVideo_list();
                    List<StudyRecommend.MaterialListBean> material_list = studyRecommend.getMaterial_list();
                    List<StudyRecommend.BookListBean> book_list = studyRecommend.getBook_list();
                    // Clearing and refilling in place keeps these fields as the same objects that
                    // were passed to the adapters; notifyDataSetChanged below then redraws from
                    // the new contents.
                    videoList.clear();
                    materialList.clear();
                    bookList.clear();
                    videoList.addAll(video_list);
                    materialList.addAll(material_list);
                    bookList.addAll(book_list);
                    videoAdapter.notifyDataSetChanged();
                    materialAdapter.notifyDataSetChanged();
                    bookAdapter.notifyDataSetChanged();
                    // The empty-state view linear replaces the whole list area only when all three
                    // lists are empty, and each section header is hidden on its own. For example,
                    // 2 videos, 0 materials and 0 books shows linearRecycler with only videoTitLin
                    // visible.
                    if (videoList.size()==0&&materialList.size()==0&&bookList.size()==0){
                        binding.linear.setVisibility(View.VISIBLE);
                        binding.linearRecycler.setVisibility(View.GONE);
                    }else {
                        binding.linear.setVisibility(View.GONE);
                        binding.linearRecycler.setVisibility(View.VISIBLE);
                    }
                    if (videoList.size()==0){
                        binding.videoTitLin.setVisibility(View.GONE);
                    }else {
                        binding.videoTitLin.setVisibility(View.VISIBLE);
                    }
                    if (materialList.size()==0){
                        binding.materialTitLin.setVisibility(View.GONE);
                    }else {
                        binding.materialTitLin.setVisibility(View.VISIBLE);
                    }
                    if (bookList.size()==0){
                        binding.bookTitLin.setVisibility(View.GONE);
                    }else {
                        binding.bookTitLin.setVisibility(View.VISIBLE);
                    }
                }else {
                    // On failure the lists keep their previous contents, so the empty-state view
                    // is chosen from what is already shown before the server message is reported.
                    if (videoList.size()==0&&materialList.size()==0&&bookList.size()==0){
                        binding.linear.setVisibility(View.VISIBLE);
                        binding.linearRecycler.setVisibility(View.GONE);
                    }else {
                        binding.linear.setVisibility(View.GONE);
                        binding.linearRecycler.setVisibility(View.VISIBLE);
                    }
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.order_buy:
                if(base.getStatus()!=null&&Integer.parseInt(base.getStatus())>0){
                    // getDatas carries the new order id, which the pay screen receives under
                    // orderId.
                    String orderId = base.getDatas();
                    Intent intent=new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("orderId",orderId);
                    OrderBeans order = new OrderBeans();
                    // itemType picks which saved bean fills the order summary, mapping its name,
                    // image, market price and price onto the course fields; a value matching no
                    // case leaves the OrderBeans unfilled.
                    switch (itemType){
                        case 2:
                            order.setCourse_name(videoListBean.getVideo_name());
                            order.setCourse_img(videoListBean.getVideo_img());
                            order.setMarket_price(videoListBean.getMarket_price());
                            order.setCourse_price(videoListBean.getVideo_price());
                            break;
                        case 3:
                            order.setCourse_name(materialListBean.getMater_name());
                            order.setCourse_img(materialListBean.getMater_img());
                            order.setMarket_price(materialListBean.getMarket_price());
                            order.setCourse_price(materialListBean.getMater_price());
                            break;
                        case 4:
                            order.setCourse_name(bookListBean.getBook_name());
                            order.setCourse_img(bookListBean.getBook_img());
                            order.setMarket_price(bookListBean.getMarket_price());
                            order.setCourse_price(bookListBean.getBook_price());
                            break;
                    }
                    intent.putExtra("order",order);
                    goActivity(intent);
                }else {
                    // A failed order shows the server message and opens no pay screen.
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
