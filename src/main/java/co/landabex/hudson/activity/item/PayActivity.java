/*
 * Shows the item being paid for and lets the user pay an existing order through Alipay or WeChat
 * Pay. initView fills the summary from one of two intent extras: an OrderBeans under "order", or,
 * when that is absent, an Order.ListBean under "orderlist". Tapping a payment row sets payType,
 * which payOrder reads to pick the server request. Each request sends the user token and the
 * "orderId" extra, then hands the returned data to the matching SDK on a worker thread. Alipay's
 * result comes back through aliPayHandler on the main thread and opens PayResultActivity; the
 * WeChat path only sends the request from here.
 */
package co.landabex.hudson.activity.item;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import co.landabex.hudson.R;
import co.landabex.hudson.alipay.PayResult;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.Order;
import co.landabex.hudson.beans.OrderBeans;
import co.landabex.hudson.databinding.ActivityPayBinding;
import co.landabex.hudson.tencent.api.ApiData;
import co.landabex.hudson.tencent.api.ApiService;

import com.alipay.sdk.app.PayTask;
import com.base.baseClass.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONObject;

public class PayActivity extends BaseActivity<ActivityPayBinding> implements View.OnClickListener {

    /**
     * Selected method: 1 is Alipay, 2 is WeChat, and 0 until a row is tapped. payOrder sends every
     * value other than 1, including 0, down the WeChat path.
     */
    private int payType = 0;
    /**
     * Created and registered in initView; wxpayOrder sends its PayReq through this instance.
     */
    private IWXAPI iwxapi = null;
    private String AppID = "YOUR_WECHAT_APP_ID";
    private Order.ListBean orderBean;
    private OrderBeans order;
    private String orderID;
    /**
     * Message.what tag that aliPayHandler matches to recognise the Alipay result posted from the
     * worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void initView() {
        setImmersion(true);
        binding.imgBack.setOnClickListener(this);
        binding.linearWechat.setOnClickListener(this);
        binding.linearAli.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        // The app id is registered with the WeChat client here, before any PayReq can be sent.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(AppID);
        this.orderID=getIntent().getStringExtra("orderId");
        order = (OrderBeans) getIntent().getSerializableExtra("order");
        orderBean= (Order.ListBean) getIntent().getSerializableExtra("orderlist");
        // A null "order" extra means the caller passed a list item instead. That branch reads
        // orderBean and hides the market price line, showing only the item price.
        if (order==null){
            binding.courseName.setText(orderBean.getItem_name());//订单名称
            Glide.with(this).
                    load(orderBean.getGoods_img()).
                    apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).
                    into(binding.itemImg);
            // Strike-through makes the market price read as a crossed-out former price beside the
            // course price.
            binding.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.marketPrice.getPaint().setAntiAlias(true);// 抗锯齿
            binding.marketPrice.setVisibility(View.GONE);
            binding.coursePrice.setText("¥" + orderBean.getItem_price());
        }else {

            binding.courseName.setText(order.getCourse_name());//订单名称
            Glide.with(this).
                    load(order.getCourse_img()).
                    apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).
                    into(binding.itemImg);
            binding.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.marketPrice.getPaint().setAntiAlias(true);// 抗锯齿
            binding.marketPrice.setText("¥" + order.getMarket_price());
            binding.coursePrice.setText("¥" + order.getCourse_price());

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.linear_wechat:
                payType = 2;
                setSelectImage();
                break;
            case R.id.linear_ali:
                payType = 1;
                setSelectImage();
                break;
            case R.id.btn_pay:
                payOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the two check images so only one method shows as selected; any payType other than 2
     * marks Alipay.
     */
    private void setSelectImage() {
        if (payType == 2) {
            binding.selectWx.setImageResource(R.mipmap.ioc_select);
            binding.selectAli.setImageResource(R.mipmap.ioc_unselect);
        } else {
            binding.selectAli.setImageResource(R.mipmap.ioc_select);
            binding.selectWx.setImageResource(R.mipmap.ioc_unselect);
        }
    }

    private void payOrder() {
       if (payType == 1) {
            requestAlipayParams();//支付宝
        } else {
            requestWxpayParams(); //微信
        }
    }

    //支付宝
    private void requestAlipayParams() {
        // Asks the server for an Alipay order string for orderID. Success needs status > 0 and
        // non-empty data. Otherwise the server message is shown when status <= 0, or a generic
        // failure when the body could not be parsed.
        OkGo.<String>get(ApiService.BASE_URL + "alipay/url.html")
                .params("token", HKApplication.getUserInfo().getToken())
                .params("order_id", this.orderID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiData apiData = null;
                        Gson gson = new Gson();
                        try {
                            apiData = gson.fromJson(response.body(), ApiData.class);
                        } catch (JsonSyntaxException e) {
                            // A malformed body leaves apiData null, which the check below turns
                            // into the generic failure toast.
                            Log.e("666", e.getMessage());
                        }
                        if (apiData != null && apiData.getStatus() > 0 && !TextUtils.isEmpty(apiData.getData())) {
                            alipayOrder(apiData.getData());//支付
                        } else {
                            showToast(apiData != null && apiData.getStatus() <= 0 ? apiData.getMsg() : "支付请求失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showToast("网络请求失败");
                    }
                });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; true lets the
     * SDK show its loading UI. The result map is posted to aliPayHandler because views may only be
     * touched on the main thread.
     */
    private void alipayOrder(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Intent it = new Intent(PayActivity.this, PayResultActivity.class);
                    // order_id is always 0 here; PayResultActivity reads it, but what it shows
                    // depends only on flag.
                    Bundle bundle = new Bundle();
                    bundle.putInt("pay_type", payType);
                    bundle.putInt("order_id", 0);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // flag 1 makes PayResultActivity show success; every other status maps to
                        // 0 and the failure screen.
                        bundle.putInt("flag", 1);
                    } else {
                        bundle.putInt("flag", 0);
                    }
                    it.putExtras(bundle);
                    startActivity(it);
                    break;
                }
                default:
                    break;
            }
        }
    };


    //微信
    private void requestWxpayParams() {
        // Same request pattern as the Alipay call, but success needs only status > 0; wxpayOrder
        // parses the data string.
        OkGo.<String>get(ApiService.BASE_URL + "wxpay/url.html")
                .params("token", HKApplication.getUserInfo().getToken())
                .params("order_id", this.orderID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiData apiData = null;
                        Gson gson = new Gson();
                        try {
                            apiData = gson.fromJson(response.body(), ApiData.class);
                        } catch (JsonSyntaxException e) {
                            Log.e("666", e.getMessage());
                        }
                        if (apiData != null && apiData.getStatus() > 0) {
                            wxpayOrder(apiData.getData());
                        } else {
                            showToast(apiData != null && apiData.getStatus() <= 0 ? apiData.getMsg() : "支付请求失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showToast("网络请求失败");
                    }
                });
    }

    /**
     * The server data is URL-encoded JSON. If decoding fails, json_order_new stays empty, new
     * JSONObject("") throws, and the user sees the parameter error toast.
     */
    private void wxpayOrder(String param) {
        String json_order_new = "";
        try {
            json_order_new = URLDecoder.decode(param, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        String prepayid = "";
        String appid = "";
        String partnerid = "";
        String noncestr = "";
        String timestamp = "";
        String sign = "";
        try {
            JSONObject json = new JSONObject(json_order_new);
            // getString throws when a key is missing, so any absent field ends in the toast and
            // return below.
            prepayid = json.getString("prepayid");
            appid = json.getString("appid");
            partnerid = json.getString("partnerid");
            noncestr = json.getString("noncestr");
            timestamp = json.getString("timestamp");
            sign = json.getString("sign");
        } catch (Exception e) {
            showToast("支付参数有误");
            return;
        }
        // Only these three ids are checked here; when any is empty the method returns without
        // sending a request or showing a message.
        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(partnerid) || TextUtils.isEmpty(prepayid)) {
            return;
        }
        // Effectively final copies so the anonymous Runnable can capture them, since the originals
        // are reassigned inside the try block.
        String prepayid2 = prepayid;
        String appid2 = appid;
        String partnerid2 = partnerid;
        String noncestr2 = noncestr;
        String timestamp2 = timestamp;
        String sign2 = sign;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq payReq = new PayReq();
                payReq.appId = appid2;
                payReq.partnerId = partnerid2;
                payReq.prepayId = prepayid2;
                // Fixed package value used by the WeChat app-payment request format.
                payReq.packageValue = "Sign=WXPay";
                payReq.nonceStr = noncestr2;
                payReq.timeStamp = timestamp2;
                payReq.sign = sign2;
                // sendReq hands control to the WeChat app; the payment outcome is not received
                // anywhere in this class.
                iwxapi.sendReq(payReq);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
