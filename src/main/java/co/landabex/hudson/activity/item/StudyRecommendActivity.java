/*
 * Lists recommended videos, materials or books in a two-column grid with pull-to-refresh and
 * page-by-page load-more, chosen by the int extra type (2, 3 or 4). Only the list and adapter for
 * that type are created, and every request and every reply branch switches on the same type field.
 * The shared page counter is raised before a load-more request and reset to 1 on refresh, and
 * onCompleteData reads it to decide between replacing and appending. Tapping a video's child view
 * places an order, and its reply opens PayActivity. Tapping a material or book child opens
 * ReceivingAddressActivity.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.video.VideoPlayActivity;
import co.landabex.hudson.adpter.BookRecommendAdapter;
import co.landabex.hudson.adpter.MaterialRecommendAdapter;
import co.landabex.hudson.adpter.VideoRecommendAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.OrderBeans;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.ActivityStudyRecommendBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyRecommendActivity extends BaseActivity<ActivityStudyRecommendBinding> {

    /**
     * Only the list and adapter that match type are ever created; the others stay null for the
     * life of the activity.
     */
    private VideoRecommendAdapter videoAdapter;
    private List<StudyRecommend.VideoListBean> videoList;
    private List<StudyRecommend.BookListBean> bookList;
    private List<StudyRecommend.MaterialListBean> materialList;
    private BookRecommendAdapter bookAdapter;
    private MaterialRecommendAdapter materialAdapter;
    /** The video being bought; the order reply (order_buy) fills the pay screen's summary from it. */
    private StudyRecommend.VideoListBean videoListBean;
    /**
     * Page number of the most recent study_recommend_more request, starting at 1.
     */
    private int page = 1;
    /**
     * Read once from the intent, and -1 when the extra is absent. With -1 no case matches, the
     * title keeps its layout text and no adapter is attached.
     */
    private int type;

    @Override
    protected void initView() {
        setImmersion(true);
        type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 2:
                binding.tvTitle.setText("视频列表");
                break;
            case 3:
                binding.tvTitle.setText("教材列表");
                break;
            case 4:
                binding.tvTitle.setText("习题列表");
                break;
        }
        initRecycler();
        // The first request goes out after initRecycler, so the list that the reply handler clears
        // or fills already exists.
        new API(StudyRecommendActivity.this, StudyRecommend.getClassType()).study_recommend_more(page, type);

    }

    private void initRecycler() {
        switch (type) {
            case 2:
                videoList = new ArrayList<>();
                videoAdapter = new VideoRecommendAdapter(R.layout.item_study_recommend, videoList);
                binding.recycler.setAdapter(videoAdapter);
                // page is raised before the request, so when the reply arrives page already holds
                // the number just fetched. onCompleteData relies on this to append instead of
                // clear.
                videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        new API(StudyRecommendActivity.this, StudyRecommend.getClassType()).study_recommend_more(page,type);
                    }
                });
                videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a child view creates an order for that video. A successful case
                        // order_buy result opens PayActivity with the returned order id.
                        videoListBean = videoList.get(position);
                        // The field is set before the request, so it still names this row when the
                        // order reply is handled.
                        new API(StudyRecommendActivity.this, StudyRecommend.getClassType()).order_buy(2, videoList.get(position).getVideo_id(), null, "");
                    }
                });
                videoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String video_desc = videoList.get(position).getVideo_desc();
                    // A bought video plays video_address, any other plays video_free; "0" opens
                    // nothing.
                    String video_address = videoList.get(position).getIs_buy() == 1 ? videoList.get(position).getVideo_address() : videoList.get(position).getVideo_free();
                    String video_id = videoList.get(position).getVideo_id();
                    String is_collect = videoList.get(position).getIs_collect();
                    // This local shadows the field videoListBean, so an item click does not change
                    // which video an order reply describes.
                    StudyRecommend.VideoListBean videoListBean = videoList.get(position);
                    Intent intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtra("video_desc", video_desc);
                    intent.putExtra("video_address", video_address);
                    // The video id travels under the key course_id, and is_collect is passed as a
                    // String.
                    intent.putExtra("course_id", video_id);
                    String video_name = videoList.get(position).getVideo_name();
                    intent.putExtra("video_name", video_name);
                    intent.putExtra("is_collect", is_collect);
                    intent.putExtra("videoListBean", videoListBean);
                    if (!video_address.equals("0")) goActivity(intent);

                });
                break;
            case 3:
                materialList = new ArrayList<>();
                materialAdapter = new MaterialRecommendAdapter(R.layout.item_study_recommend, materialList);
                binding.recycler.setAdapter(materialAdapter);
                materialAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        new API(StudyRecommendActivity.this, StudyRecommend.getClassType()).study_recommend_more(page,type);
                    }
                });
                // itemType 3 is sent with the row's bean under the key material. The book list
                // sends 4 with the key book.
                materialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(StudyRecommendActivity.this, ReceivingAddressActivity.class);
                        intent.putExtra("itemType", 3);
                        intent.putExtra("material", materialList.get(position));
                        goActivity(intent);
                    }
                });
                // The details screen gets only the bean under the key material and no itemType.
                materialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(StudyRecommendActivity.this, RecommendDetailsActivity.class);
                        intent.putExtra("material", materialList.get(position));
                        goActivity(intent);

                    }
                });
                break;
            case 4:
                bookList = new ArrayList<>();
                bookAdapter = new BookRecommendAdapter(R.layout.item_study_recommend, bookList);
                binding.recycler.setAdapter(bookAdapter);
                bookAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        new API(StudyRecommendActivity.this, StudyRecommend.getClassType()).study_recommend_more(page,type);
                    }
                });
                bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(StudyRecommendActivity.this, ReceivingAddressActivity.class);
                        intent.putExtra("itemType", 4);
                        intent.putExtra("book", bookList.get(position));
                        goActivity(intent);
                    }
                });
                bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(StudyRecommendActivity.this, RecommendDetailsActivity.class);
                        intent.putExtra("book", bookList.get(position));
                        goActivity(intent);
                    }
                });
                break;
        }
        // All three lists share the same two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.findFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page back at 1, the result handler clears the list before adding and turns
                // load-more on again, so a refresh replaces the items instead of appending them.
                page = 1;
                new API(StudyRecommendActivity.this, StudyRecommend.getClassType()).study_recommend_more(page,type);
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAnim();
            }
        });
    }


    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // Every reply, order_buy included, stops the refresh spinner and closes the loading
        // dialog.
        binding.findFresh.setRefreshing(false);
        switch (whichAPI) {
            case API.whichAPI.study_recommend_more:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    StudyRecommend data = (StudyRecommend) base.getData();
                    // All three lists are read from the reply, but only the one that matches type
                    // is used.
                    List<StudyRecommend.VideoListBean> video_list = data.getVideo_list();
                    List<StudyRecommend.MaterialListBean> material_list = data.getMaterial_list();
                    List<StudyRecommend.BookListBean> book_list = data.getBook_list();
                    switch (type) {
                        case 2:
                            // Only page 1 clears the list (and turns load-more on again). Later pages
                            // are appended.
                            if (page == 1) {
                                videoList.clear();
                                videoAdapter.notifyDataSetChanged();
                                videoAdapter.setEnableLoadMore(true);
                            }
                            // For example, page 2 returning 10 videos appends them and keeps
                            // load-more on. Page 3 returning 7 appends them and turns it off. A
                            // null or empty page turns it off and adds nothing.
                            if (video_list != null && video_list.size() > 0) {
                                videoList.addAll(video_list);
                                // loadMoreComplete ends the footer's loading state so that a later
                                // scroll can request the next page.
                                videoAdapter.loadMoreComplete();
                                videoAdapter.notifyDataSetChanged();
                                // The check counts this page: a page of fewer than 10 items is the
                                // last one, so load-more stops.
                                if (video_list.size() < 10) {
                                    videoAdapter.setEnableLoadMore(false);
                                }
                            } else {
                                videoAdapter.setEnableLoadMore(false);
                            }
                            break;
                        // Materials and books follow the same steps as videos, each on its own
                        // list and adapter.
                        case 3:
                            if (page == 1) {
                                materialList.clear();
                                materialAdapter.notifyDataSetChanged();
                                materialAdapter.setEnableLoadMore(true);
                            }
                            if (material_list != null && material_list.size() > 0) {
                                materialList.addAll(material_list);
                                materialAdapter.loadMoreComplete();
                                materialAdapter.notifyDataSetChanged();
                                if (material_list.size() < 10) {
                                    materialAdapter.setEnableLoadMore(false);
                                }
                            } else {
                                materialAdapter.setEnableLoadMore(false);
                            }
                            break;
                        case 4:
                            if (page == 1) {
                                bookList.clear();
                                bookAdapter.notifyDataSetChanged();
                                bookAdapter.setEnableLoadMore(true);
                            }
                            if (book_list != null && book_list.size() > 0) {
                                bookList.addAll(book_list);
                                bookAdapter.loadMoreComplete();
                                bookAdapter.notifyDataSetChanged();
                                if (book_list.size() < 10) {
                                    bookAdapter.setEnableLoadMore(false);
                                }
                            } else {
                                bookAdapter.setEnableLoadMore(false);
                            }
                            break;
                    }
                } else {
                    // On failure, load-more is switched off and page keeps its raised value. A
                    // pull-to-refresh resets page to 1, and the page-1 branch turns load-more back
                    // on when that request succeeds.
                    switch (type) {
                        case 2:
                            videoAdapter.setEnableLoadMore(false);
                            break;
                        case 3:
                            materialAdapter.setEnableLoadMore(false);
                            break;
                        case 4:
                            bookAdapter.setEnableLoadMore(false);
                            break;
                    }
                    initReturnBack(base.getMsg());
                }

                break;
            case API.whichAPI.order_buy:
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    // The order id is read with getDatas, not getData.
                    String orderId = base.getDatas();
                    Intent intent = new Intent(StudyRecommendActivity.this, PayActivity.class);
                    intent.putExtra("orderId", orderId);
                    // The summary is built here from the tapped video: its name, image, market
                    // price and video price fill the course fields of OrderBeans.
                    OrderBeans order = new OrderBeans();
                    order.setCourse_name(videoListBean.getVideo_name());
                    order.setCourse_img(videoListBean.getVideo_img());
                    order.setMarket_price(videoListBean.getMarket_price());
                    order.setCourse_price(videoListBean.getVideo_price());
                    intent.putExtra("order", order);
                    goActivity(intent);
                } else {
                    initReturnBack(base.getMsg());
                }
        }
    }
}
