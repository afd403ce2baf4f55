/*
 * Shows the detail page for one recommended item, either a teaching material or an exercise book,
 * passed in as a Serializable intent extra. initView reads the extras, fills the header views and
 * wires the collect and buy buttons, and initWeb renders the item's HTML description inside an
 * asset template in the WebView. Collecting calls collect_add with type 3 for a material or 4 for
 * a book, and buying opens ReceivingAddressActivity with the same code in itemType. onCompleteData
 * handles the server replies and, for order_buy, uses itemType to pick which item fills the
 * OrderBeans sent to PayActivity.
 */
package co.landabex.hudson.activity.item;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.MViewPagerAdapter;
import co.landabex.hudson.base.API;
import co.landabex.hudson.beans.OrderBeans;
import co.landabex.hudson.beans.StudyRecommend;
import co.landabex.hudson.databinding.ActivityRecommendDetailsBinding;
import co.landabex.hudson.fragment.item.CourseIntroductionFragment;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class RecommendDetailsActivity extends BaseActivity<ActivityRecommendDetailsBinding> {

    /**
     * When the "material" extra is present it drives the whole page and book is ignored; otherwise
     * book must be non-null, because it is dereferenced without a check.
     */
    private StudyRecommend.MaterialListBean material;
    private StudyRecommend.BookListBean book;
    /**
     * Set only when the buy button is tapped (3 for material, 4 for book); the order_buy branch of
     * onCompleteData reads it to choose the item.
     */
    private int itemType;

    @Override
    protected void initView() {
        binding.imgBack.setOnClickListener(v -> finishAnim());
        material = (StudyRecommend.MaterialListBean) getIntent().getSerializableExtra("material");
        book = (StudyRecommend.BookListBean) getIntent().getSerializableExtra("book");
        // Runs after both extras are read, because it picks its description from whichever item is
        // non-null.
        initWeb();
        if (material!=null){
            binding.name.setText(material.getMater_name());
            binding.author.setText(material.getMater_author());
            binding.courseTitle.setText("教材");
            binding.press.setText(material.getMater_press());
            binding.price.setText(material.getMater_price());
            Glide.with(this).load(material.getMater_img())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                    .into(binding.imgage);
            // Collected state arrives as the string "1", while purchase state below is compared as
            // the int 1.
            if (material.getIs_collect().equals("1")){
                binding.tvCollect.setText("已收藏");
            }
            binding.tvCollect.setOnClickListener(v -> {
                // The button label doubles as the collected flag, so once it shows 已收藏 every
                // further tap only toasts and sends no request.
                if (binding.tvCollect.getText().equals("已收藏")){
                    showToast("请勿重复收藏");
                }else {
                    // The third argument 3 tags the collection as a material (the book branch
                    // sends 4); the reply comes back through onCompleteData as collect_add.
                    new API(this, Base.getClassType()).collect_add(material.getMater_id(),"0",3);
                    loadingDialog.show();
                    // The label is set right after the request is sent, without waiting for the
                    // reply.
                    binding.tvCollect.setText("已收藏");
                }
            });
            // For an item already bought no click listener is attached, so the button only shows
            // its label.
            if (material.getIs_buy()==1){
                binding.btnOrderBuy.setText("已购买");
            }else {
                binding.btnOrderBuy.setOnClickListener(v -> {
                    itemType = 3;
                    Intent intent = new Intent(this, ReceivingAddressActivity.class);
                    intent.putExtra("itemType", itemType);
                    intent.putExtra("material", material);
                    goActivity(intent);
                });
            }

        }else {
            binding.name.setText(book.getBook_name());
            binding.author.setText(book.getBook_author());
            binding.courseTitle.setText("习题");
            binding.press.setText(book.getBook_press());
            binding.price.setText(book.getBook_price());
            Glide.with(this).load(book.getBook_img())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                    .into(binding.imgage);
            // Only the book branch builds the introduction tab; its label becomes "习题介绍".
            initTab("习题",book.getBook_desc(),book.getBook_id());
            if (book.getIs_collect().equals("1")){
                binding.tvCollect.setText("已收藏");
            }
            binding.tvCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.tvCollect.getText().equals("已收藏")){
                        showToast("请勿重复收藏");
                    }else {
                        new API(RecommendDetailsActivity.this, Base.getClassType()).collect_add(book.getBook_id(),"0",4);
                        binding.tvCollect.setText("已收藏");
                    }
                }
            });
            if (book.getIs_buy()==1){
                binding.btnOrderBuy.setText("已购买");
            }else {
                binding.btnOrderBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemType = 4;
                        Intent intent = new Intent(RecommendDetailsActivity.this, ReceivingAddressActivity.class);
                        intent.putExtra("itemType",itemType);
                        intent.putExtra("book",book);
                        goActivity(intent);
                    }
                });
            }

        }
    }

    /**
     * Builds the description HTML for whichever item is shown: image paths are made absolute,
     * entities are unescaped, and the text is placed into an asset template before loading.
     */
    private void initWeb(){
        String desc;
        if (material != null){
            desc = material.getMater_desc();
        }else {
            desc = book.getBook_desc();
        }
        String mdesc = desc == null ? null : desc.replace("src=\"", "src=\"http://content.example");
        binding.webView.setBackgroundColor(getResources().getColor(R.color.black2));
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setSupportZoom(true);// 设置可以支持缩放
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置默认为utf-8
        mWebSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices skip the call; the mode
        // lets http images load inside the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebSettings.setBlockNetworkImage(false);
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.webView.setVerticalScrollBarEnabled(false); //垂直不显示
        if (mdesc != null){
            // &amp; is replaced first, so "&amp;lt;" becomes "&lt;" and then "<"; &nbsp; is
            // removed rather than turned into a space.
            String content = mdesc.replaceAll("&amp;", "&")
                    .replaceAll("&quot;", "\"")
                    .replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">")
                    .replaceAll("&nbsp;", "");
            Log.e("content",content);
            // Every occurrence of the placeholder text 内容 in the template is replaced by the
            // content.
            String html = getFromAssets("article.html").replace("内容",content);
            // The base URL is null, so relative URLs in the HTML cannot resolve, which is why
            // image sources were made absolute above.
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * Reads an asset file line by line and joins the lines without separators, so "a\nb" becomes
     * "ab"; any exception is printed and null is returned.
     */
    public String getFromAssets(String fileName){
        String result = "";
        try
        {
            Log.i("fromAssets","fromAssets=1");
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            Log.i("fromAssets","fromAssets=2");
            String line="";
            while((line = bufReader.readLine()) != null)
                result += line;
            bufReader.close();
            Log.i("fromAssets","fromAssets=3");
            return result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a single tab titled title+"介绍" whose CourseIntroductionFragment gets the description
     * under the key "desc".
     */
    private void initTab(String title,String desc,String id){

        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tabs.add(title+"介绍");
        CourseIntroductionFragment fragment = new CourseIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("desc",desc);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        new MViewPagerAdapter(getSupportFragmentManager(), tabs, fragments);
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI){
            case API.whichAPI.collect_add:
                if (base.getStatus()!=null&&Integer.parseInt(base.getStatus())>0){
                    showToast("收藏" + base.getMsg());
                }else {
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.order_buy:
                if (base.getStatus()!=null&&Integer.parseInt(base.getStatus())>0){
                    // For order_buy, getDatas carries the new order id that PayActivity receives.
                    String orderId = base.getDatas();
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("orderId",orderId);
                    OrderBeans orderBeans = new OrderBeans();
                    // If itemType is neither 3 nor 4 the OrderBeans is sent with no fields set.
                    switch (itemType){
                        case 3:
                            orderBeans.setCourse_name(material.getMater_name());
                            orderBeans.setCourse_img(material.getMater_img());
                            orderBeans.setMarket_price(material.getMarket_price());
                            orderBeans.setCourse_price(material.getMater_price());
                            break;
                        case 4:
                            orderBeans.setCourse_name(book.getBook_name());
                            orderBeans.setCourse_img(book.getBook_img());
                            orderBeans.setMarket_price(book.getMarket_price());
                            orderBeans.setCourse_price(book.getBook_price());
                            break;
                    }
                    intent.putExtra("order",orderBeans);
                    goActivity(intent);
                }else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
