/*
 * Plays one course video. initView reads the launching Intent's extras to set the title and the
 * buy and collect buttons, renders the course description into the WebView through a local HTML
 * template, and starts the player on the video address. Buy and collect taps only send API
 * requests. Their replies come back through onCompleteData, which either opens the payment screen
 * with an OrderBeans filled from videoListBean or marks the course collected. The player is looked
 * up in initView and reset in onDestroy.
 */
package co.landabex.hudson.activity.video;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.PayActivity;
import co.landabex.hudson.adpter.MViewPagerAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.OrderBeans;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.ActivityVideoPlayBinding;
import co.landabex.hudson.fragment.item.CourseIntroductionFragment;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * @Description: 视频播放的页面
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> {
    private String lineVideo = "";
    /**
     * Set only when the Intent carries a videoListBean extra, otherwise null. It decides whether
     * the buy button shows as bought, and it supplies the order's name, image and prices.
     */
    private StudyRecommend.VideoListBean videoListBean;
    protected void initView() {
        String video_desc= getIntent().getStringExtra("video_desc");
        final String course_id = getIntent().getStringExtra("course_id");//ID
        String is_collect= getIntent().getStringExtra("is_collect");
        String video_name = getIntent().getStringExtra("video_name");
        if (getIntent().getSerializableExtra("videoListBean") != null){
            videoListBean = (StudyRecommend.VideoListBean) getIntent().getSerializableExtra("videoListBean");
        }
        // Defaults to -1 when the extra is missing, so only an explicit 0 hides the buy button.
        int type = getIntent().getIntExtra("type",-1);
        if(type == 0){
            binding.btnOrderBuy.setVisibility(View.GONE);
        }else{
            binding.btnOrderBuy.setVisibility(View.VISIBLE);
        }
        //播放线路
        lineVideo = getIntent().getStringExtra("video_address");

        // A bought course gets the bought label and no click listener, so tapping it does nothing.
        // Otherwise a tap sends an order request whose reply is handled under order_buy in
        // onCompleteData.
        if(videoListBean != null && videoListBean.getIs_buy() == 1){
            binding.btnOrderBuy.setText("已购买");
        }else{
            binding.btnOrderBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new API(VideoPlayActivity.this, StudyRecommend.getClassType()).order_buy(2,course_id,null,"");
                }
            });
        }

        //返回按钮
        binding.imgBack.setOnClickListener(v -> finishAnim());
        //标题
        binding.courseTitle.setText(video_name);
        // null and "2" hide the collect button, and "1" marks it as already collected. Any other
        // value leaves it visible with its layout text.
        if (is_collect == null){
            binding.tvCollect.setVisibility(View.INVISIBLE);
        }else if (is_collect.equals("1")){
            binding.tvCollect.setText("已收藏");
        }else if (is_collect.equals("2")){
            binding.tvCollect.setVisibility(View.INVISIBLE);
        }
        //收藏按钮
        binding.tvCollect.setOnClickListener((View v) -> {
            // The button's text is the collected state. It is set at start for "1" or after a
            // successful collect_add reply, and after that a tap only shows a toast.
            if (binding.tvCollect.getText().equals("已收藏")) {
                showToast("请勿重复收藏");
                return;
            }
            new API(this, Base.getClassType()).collect_add(course_id,"0",2);
        });


        // A missing or empty description falls back to a fixed placeholder, so initWeb always gets
        // a non-null string.
        if (video_desc == null || video_desc.isEmpty()){
            video_desc ="课程详细介绍";
        }
        initWeb(video_desc);

        mSuperPlayerView = findViewById(R.id.main_super_player_view);

        //通过url播放视频
        SuperPlayerModel playerModel = new SuperPlayerModel();
        playerModel.url = lineVideo;
        playerModel.appId = 0;//设置播放器的appid
        mSuperPlayerView.playWithModel(playerModel);

    }

    /**
     * Rewrites every src=" so it starts with a fixed host prefix. For example, src="/a.png becomes
     * src=" followed by the host and /a.png. It then configures the WebView and loads the
     * entity-decoded text inside the article.html asset.
     */
    private void initWeb(String desc) {
        String mdesc = desc.replace("src=\"", "src=\"" + "http://courses.example");
        binding.webView.setBackgroundColor(getResources().getColor(R.color.black2));
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);//存在网络图片内容加载，设置为true

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);//支持JavaScript交互
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//支持http、https混合使用
        }
        mWebSettings.setBlockNetworkImage(false);
        //水平不显示小方块
        binding.webView.setHorizontalScrollBarEnabled(false);
        //垂直不显示小方块
        binding.webView.setVerticalScrollBarEnabled(false);

        if (mdesc != null) {
            // &amp; is decoded first, so a double-escaped &amp;lt; becomes &lt; and then <. &nbsp;
            // is removed instead of being turned into a space.
            String content = mdesc.replaceAll("&amp;", "&")
                    .replaceAll("&quot;", "\"")
                    .replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replaceAll("&nbsp;", "");
            Log.e("content",content);
            // Every occurrence of the placeholder 内容 in the template is replaced by the decoded
            // description.
            String url = getFromAssets("article.html").replace("内容", content);
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }



    /**
     * Reads an asset line by line into one string. Lines are joined with nothing between them, so
     * line breaks are dropped. Any exception is printed and null is returned.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            Log.i("fromAssets","fromAssets=1");
            InputStreamReader inputReader = new InputStreamReader( getResources().getAssets().open(fileName) );
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            Log.i("fromAssets","fromAssets=2");
            while((line = bufReader.readLine()) != null){
                Result += line;
            }
            bufReader.close();
            Log.i("fromAssets","fromAssets=3");
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Builds one tab titled 课程介绍 whose CourseIntroductionFragment receives intro under the key
     * desc.
     */
    private void initTab(String intro,String course_id) {
        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tabs.add("课程介绍");

        CourseIntroductionFragment fragment = new CourseIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("desc", intro);//课程介绍富文本（课程详情）
        fragment.setArguments(bundle);
        fragments.add(fragment);
        MViewPagerAdapter viewPagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(),tabs, fragments);

    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // A reply counts as success only when its status parses to a number above zero. A
        // non-numeric status makes parseInt throw. Any other reply passes its message to
        // initReturnBack.
        switch (whichAPI){
            case API.whichAPI.order_buy://下单
                if(base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0){
                    // On success the reply's data is used as the order id. PayActivity receives it
                    // together with the name, image and both prices read from videoListBean.
                    String  orderId  = base.getDatas();
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("orderId",orderId);
                    OrderBeans orderBeans = new OrderBeans();
                    orderBeans.setCourse_name(videoListBean.getVideo_name());
                    orderBeans.setCourse_img(videoListBean.getVideo_img());
                    orderBeans.setMarket_price(videoListBean.getMarket_price());
                    orderBeans.setCourse_price(videoListBean.getVideo_price());
                    intent.putExtra("order",orderBeans);
                    goActivity(intent);
                }else{
                    initReturnBack(base.getMsg());
                }
                break;

            case API.whichAPI.collect_add://收藏
                if(base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0){
                    showToast("收藏"+base.getMsg());
                    binding.tvCollect.setText("已收藏");
                }else{
                    initReturnBack(base.getMsg());
                }

                break;

        }
    }

    SuperPlayerView mSuperPlayerView; // 播放器
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on mSuperPlayerView having been assigned in initView.
        mSuperPlayerView.resetPlayer();
    }


}
