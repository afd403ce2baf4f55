/*
 * Runs a teacher's live broadcast page, from permission check through camera or screen push, IM
 * chat, link-mic video and quiz questions, to teardown. initView checks permissions, reads the
 * intent and the logged-in user, sets up the audience strip, the pusher and the IM SDK, then asks
 * the server for a room. requestCreateRoomCallBack stores the room id and push URL and then
 * starts, in order, the IM group, the camera push, recording, the tabs when type is 0, and the
 * student fetch. IM callbacks keep lianMaiBeans in step with students entering and leaving, and
 * drive link-mic: invite or answer by C2C message, a start message yields a play URL, and the URL
 * plays in a per-member view tracked in mPlayers, capped at 5. Leaving is refused while any
 * student holds a play URL; otherwise it runs stop room, dismiss group, IM logout, finish, and
 * onDestroy releases the pusher.
 */
package co.landabex.hudson.activity.video;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.MViewPagerAdapter;
import co.landabex.hudson.adpter.RecyclerViewHolder;
import co.landabex.hudson.adpter.SimpleDelegateAdapter;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.AnchorInfo;
import co.landabex.hudson.beans.ExamsQues;
import co.landabex.hudson.beans.LianMaiBean;
import co.landabex.hudson.beans.PlayerItem;
import co.landabex.hudson.databinding.ActivityTeaLiveBroadcastBinding;
import co.landabex.hudson.fragment.item.LiveBroadcastFragment;
import co.landabex.hudson.fragment.item.LiveBroadcastMessageFragment;
import co.landabex.hudson.tencent.api.AnchorContract;
import co.landabex.hudson.tencent.api.AnchorImplement;
import co.landabex.hudson.tencent.api.ApiAnchorData;
import co.landabex.hudson.tencent.api.ApiAudienceData;
import co.landabex.hudson.tencent.api.ApiData;
import co.landabex.hudson.tencent.api.ApiExamsData;
import co.landabex.hudson.tencent.api.ApiExamsQuesData;
import co.landabex.hudson.tencent.api.ApiLinkMicData;
import co.landabex.hudson.tencent.api.ApiService;
import co.landabex.hudson.tencent.api.ApiStudent;
import co.landabex.hudson.tencent.im.IMMessage;
import co.landabex.hudson.tencent.im.LiveIMMessageCallBack;
import co.landabex.hudson.tencent.im.LiveIMMessageListener;
import co.landabex.hudson.tencent.live.AudienceListAdapter;
import co.landabex.hudson.tencent.live.IMMessageListView;
import co.landabex.hudson.utils.SoftKeyboardUtil;
import co.landabex.hudson.views.CircleImageView;
import co.landabex.hudson.views.LiveQuesListDialog;
import co.landabex.hudson.widget.video.TCVideoView;
import co.landabex.hudson.widget.video.TCVideoViewMgr;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 教师直播间
 */
public class TeaLiveBroadcastActivity extends BaseActivity<ActivityTeaLiveBroadcastBinding> implements
        View.OnClickListener , AnchorContract.IAnchorRequest ,
        AnchorContract.IAnchorCallBack , ITXLivePushListener , LiveIMMessageCallBack,
        LiveQuesListDialog.OnSelectQuesLisetner{
    /**
     * Both ids come from the intent, but lessonID is overwritten with the server's value in
     * requestCreateRoomCallBack. Tabs built before that callback (type other than 0) therefore
     * carry the intent's lesson id, while tabs for type 0 carry the server's.
     */
    private int courseID = 0;
    private int lessonID = 0;
    /**
     * Read with default -1, so a missing extra behaves like any non-zero value and builds the tabs
     * in initView. Only 0 defers tab building to the room-creation callback.
     */
    private int type; //0 新建直播
    private String courseName = "";

    /**
     * Constructed with this activity; the request methods below only delegate to it, and the
     * matching ...CallBack methods of this class handle what it returns.
     */
    private AnchorImplement api = new AnchorImplement(this);

    /**
     * Server-assigned room id. Its decimal string doubles as the IM group id, so creating,
     * messaging and dismissing the group all depend on it being set first.
     */
    private int roomID = 0;
    /**
     * Session token of the logged-in user, copied in initView and reused for every api request and
     * for stopping the room.
     */
    private String token = "";
    /**
     * Empty until room creation succeeds; requestCreateRoomCallBack refuses to continue without
     * it, and beginLivePush trims it before pushing.
     */
    private String pushUrl = "";
    private TXCloudVideoView mPusherView = null;
    /**
     * Stays null when initView returns early for missing permissions, which is why the
     * screen-capture button and onDestroy test it before use.
     */
    private TXLivePusher mLivePusher = null;
    private TXLivePushConfig mLivePushConfig = null;

    /**
     * True while the pusher's source is screen capture rather than the camera. beginLivePush reads
     * it to stop capture before restarting the camera, and onDestroy reads it to pick which source
     * to stop.
     */
    private boolean isScreenCapture = false;


    /**
     * Recording task id taken from requestRecordLiveCallBack and handed back when the room is
     * stopped; it stays "" if that callback brought no data.
     */
    private String taskID = "";

    private RecyclerView audience_list_view; //连麦观看直播
    /**
     * Assigned near the end of initView; sendMsg checks it for null, while the IM enter, leave and
     * chat callbacks write to it directly.
     */
    private IMMessageListView live_message_list_view; //互动区

    //腾讯云IM相关参数
    private int userID = 0;
    private String userSig = "";
    /**
     * One retry counter shared by IM init, login and group creation. Each success resets it to 0
     * and each failure adds 1, retrying while it stays below the limit. With a limit of 10, the
     * tenth consecutive failure brings it to 10 and stops retrying, so one attempt plus nine
     * retries.
     */
    private int requestTencentIMServerNum = 0; //请求腾讯云IM次数
    private int requestTencentIMServerLimit = 10; //请求腾讯云IM次数上限
    /**
     * Set true when the group is created, or when creation reports code 10025 and the existing
     * group is reused; set false on any other failure.
     */
    private boolean isCreateLiveGroup = false; //群组是否已经创建
    /**
     * Created each time group creation succeeds and registered with the IM SDK; onDestroy removes
     * whichever instance this field holds last.
     */
    private LiveIMMessageListener imMessageListener = null; //IM消息监听
    /**
     * Sender id put into every outgoing IMMessage. It comes from Integer.parseInt on the profile's
     * member id, so a non-numeric id throws during initView.
     */
    private int memberID = 0; //老师id
    /**
     * Falls back to a fixed label when the profile has no nickname, so chat lines and outgoing
     * messages always carry a name.
     */
    private String memberName = ""; //老师名字
    private String memberPic = ""; //老师头像

    //互动连麦
    private List<LianMaiBean> lianMaiBeans = new ArrayList<>(); //所有参加直播间的学生
    /**
     * Consulted by updateStudentList: when a fetched student's member id string matches an entry
     * here, that entry's play URL is copied onto the rebuilt item so the link state survives a
     * refresh.
     */
    private List<LianMaiBean> lianMaiBeansing = new ArrayList<>(); //正在连麦的学生

    private List<IMMessage> audienceListData = new ArrayList<>();
    private AudienceListAdapter audienceListAdapter = null; //旧连麦adapter
    /**
     * Adapter over lianMaiBeans, one row per student in the room. An entry whose play URL is
     * non-empty counts as linked, which teacherLinkMicDialog and showQuitDialog both test. Every
     * change to the list is followed by refresh and an update of the viewer count.
     */
    private SimpleDelegateAdapter<LianMaiBean> audienceListAdapterNew = null; //新连麦adapter
    /**
     * Set true by startLinkMicOther and false by closeLinkMic.
     */
    private boolean isLinkMic = false; //是否进入连麦模式
    /**
     * Room id parsed from a start-link-mic message and sent to the server to obtain the student's
     * play URL.
     */
    private int linkMicRoomID = 0; //连麦时获取的加速流直播ID
    /**
     * Target of link-mic actions: set when the teacher taps an avatar or when a student asks to
     * link. The play URL callback attaches the URL to the entry with this id, and the stop message
     * goes to this id. closeLinkMic resets it to 0.
     */
    private int linkMicMemberID = 0; //连麦学生ID
    /**
     * Last play URL received from the server; copied onto the matching LianMaiBean and cleared in
     * closeLinkMic.
     */
    private String linkMicPlayUrl = ""; //连麦学生加速流

    //连麦播放器对象
    private TXLivePlayer mLinkmicPlayer = null; //加速流对象
    /**
     * Player used only by startLinkMicOther, separate from the per-member players kept in
     * mPlayers.
     */
    private TXLivePlayer mLinkmicPlayerOne = null; //学生画面流

    //课程练习
    private List<ExamsQues> quesInfoBeanList = new ArrayList<ExamsQues>(); //所有互动设置题
    private List<Integer> counts = new ArrayList<Integer>();

    /**
     * Runs on first entry and again from onRequestPermissionsResult once every permission is
     * granted. Click listeners and labels are set before the permission check, so they exist even
     * on the early return. The pusher, IM and room creation happen only after the check passes,
     * and room creation comes last because its callback needs the pusher, the IM SDK and the
     * audience adapter to be ready.
     */
    @Override
    protected void initView() {
        binding.imgBack.setOnClickListener(this);
        binding.smsInputBtn.setOnClickListener(this);
        binding.screencapBtn.setOnClickListener(this);
        binding.linkmicBtn.setOnClickListener(this);
        binding.chutiBtn.setOnClickListener(this);
        binding.fullscreenBtn.setOnClickListener(this);
        binding.smsInputText.setOnClickListener(this);
        binding.smsInputText.setText("发言 speak");
        binding.seePeopleNumStr.setText("当前观看人数\nNumber of viewers ");

        // Read before the permission check so that a later re-run of initView sees the same value.
        type = getIntent().getIntExtra("type" , -1);
        //检测直播所需权限
        if(!checkPublishPermission()){
            // Returning here leaves mLivePusher and the message view null and no room is
            // requested; the page waits for the permission result to call initView again.
            Toast.makeText(TeaLiveBroadcastActivity.this,"手机权限不足，不能开启直播！" , Toast.LENGTH_SHORT).show();
            return;
        }

        //获取参数
        courseID = getIntent().getIntExtra("course_id" , 0);
        lessonID = getIntent().getIntExtra("lesson_id" , 0);

        // Token and IM credentials come from the application's stored user info, which must
        // already be populated.
        token = HKApplication.getUserInfo().getToken();

        // The IM user id must be a decimal string; anything else throws NumberFormatException
        // here. login later sends it back as a string.
        userID = Integer.parseInt(HKApplication.getUserInfo().getIMUserID());
        userSig = HKApplication.getUserInfo().getIMUserSig();

        //初始化选项卡
        if(type != 0){
            // Tabs built now receive lessonID from the intent, because the server value only
            // arrives in requestCreateRoomCallBack.
            initTab(courseID+"");
        }

        //配置老师信息
        memberID = Integer.parseInt(HKApplication.getUserInfo().getInfo().getMember_id());
        // Name and picture are stored both for the header and for every IMMessage this page sends.
        memberName = HKApplication.getUserInfo().getInfo().getNick_name();
        if(TextUtils.isEmpty(memberName)){
            memberName = "老师teacher";
        }
        binding.anchorHeadName.setText(memberName);

        memberPic = HKApplication.getUserInfo().getInfo().getHead_pic();
        if(TextUtils.isEmpty(memberPic)){
            // Without a profile picture a bundled head image is shown; otherwise Glide loads the
            // URL into the header.
            binding.anchorHeadPic.setImageResource(R.mipmap.head04);
        }else {
            Glide.with(this).load(memberPic).into(binding.anchorHeadPic);
        }

        // mPusherList and mPlayerVideoViewList are created here rather than at declaration. The
        // view manager hands out and recycles one TCVideoView per linked member id.
        mPusherList = new ArrayList<AnchorInfo>();
        mPlayerVideoViewList = new TCVideoViewMgr(TeaLiveBroadcastActivity.this ,null);


        //配置连麦RecycleView
        RecyclerView audience_list_view = findViewById(R.id.audience_list_view);
        // A horizontal VirtualLayoutManager with a single LinearLayoutHelper gives a one-row strip
        // of student avatars.
        VirtualLayoutManager virtualLayoutManagerHong = new VirtualLayoutManager(this , RecyclerView.HORIZONTAL);
        audience_list_view.setLayoutManager(virtualLayoutManagerHong);
        // The adapter is built over the lianMaiBeans list object itself, so later code mutates
        // that same list and calls refresh rather than swapping lists.
        audience_list_view.setAdapter(audienceListAdapterNew = new SimpleDelegateAdapter<LianMaiBean>(R.layout.item_live_audience_list_view ,
                new LinearLayoutHelper(), lianMaiBeans) {
            @Override
            protected void bindData(RecyclerViewHolder holder, final int position, LianMaiBean item) {
                CircleImageView live_audience_list_view_item = holder.itemView.findViewById(R.id.live_audience_list_view_item);
                // An entry with no message or an empty picture shows the default avatar; otherwise
                // Glide loads the student's picture.
                if(item.getMessage() != null){
                    String headPic = item.getMessage().getMsgPic();
                    if(TextUtils.isEmpty(headPic)) {
                        live_audience_list_view_item.setImageResource(R.mipmap.head01);
                    }else {
                        Glide.with(getBaseContext()).load(headPic).into(live_audience_list_view_item);
                    }
                }else {
                    live_audience_list_view_item.setImageResource(R.mipmap.head01);
                }
                // Tapping an avatar only records that student's id; the link-mic button then acts
                // on whoever was tapped last.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linkMicMemberID = lianMaiBeans.get(position).getMessage().getMsgID();
                    }
                });
            }
        });


        // Created only after the permission check, which keeps the null test on the screen-capture
        // button meaningful.
        mLivePusher = new TXLivePusher(TeaLiveBroadcastActivity.this);
        mPusherView = findViewById(R.id.pusher_video_view);

        //互动区域
        live_message_list_view = findViewById(R.id.live_message_list_view);
        // IM init is asynchronous: connect success leads to login, with retries, independently of
        // the room request that follows.
        initIM();

        //开始创建房间
        requestCreateRoom(token , courseID , lessonID);
    }

    @Override
    public void onClick(View v) {
        // Dispatches the footer and header buttons; back and the hardware back key both end in
        // showQuitDialog.
        switch (v.getId()){
            //返回按钮
            case R.id.img_back:
                showQuitDialog();
                break;
            //全屏按钮
            case R.id.fullscreen_btn:
                setFullScreen();
                break;
            //发送输入框
            case R.id.sms_input_text:
                initEdPop();
                break;
            //发送
            case R.id.sms_input_btn:
                // sendMsg returns at once on empty text, so typed messages go out through the
                // dialog opened from sms_input_text.
                sendMsg("");
                break;
            //连麦功能
            case R.id.linkmic_btn:
                // Toggles link-mic for the last selected student: stop if already linked,
                // otherwise invite, subject to the five-player cap.
                teacherLinkMicDialog(linkMicMemberID);
                break;
            //录屏
            case R.id.screencap_btn:
                // mLivePusher is null when permissions were missing, so neither push mode can be
                // switched.
                if(mLivePusher == null){ //权限不足，直播未开启
                    break;
                }
                // Each press flips between screen capture and camera; isScreenCapture records
                // which source is current.
                if(isScreenCapture){
                    beginLivePush(); //开始推流
                }else {
                    beginScreenPush(); //开始录屏
                }
                break;
            //出题
            case R.id.chuti_btn:
                // Only an empty cache triggers a network request; requestExamsCallBack opens the
                // dialog itself when questions arrive.
                if(quesInfoBeanList.size() == 0) {
                    requestExams(token, courseID, lessonID); //请求练习题
                }else {
                    showQuestionDialog(); //显示练习题
                }
                break;
        }
    }

    /**
     * 创建直播房间(开启直播)
     * @param token
     * @param courseID
     * @param lessonID
     */
    @Override
    public void requestCreateRoom(String token, int courseID, int lessonID) {
        // Pure delegation; the outcome arrives in requestCreateRoomCallBack.
        api.requestCreateRoom(token , courseID , lessonID);
    }

    /**
     * Each guard returns silently except a non-positive status, which shows the server message.
     * Only a response with data and a non-empty push URL starts the broadcast. The later steps
     * depend on the fields stored first: the group id uses roomID, the push uses pushUrl, and
     * recording and the student list use roomID.
     */
    @Override
    public void requestCreateRoomCallBack(ApiAnchorData data) {
        if(data == null){
            return;
        }
        if(data.getStatus() <= 0){
            Toast.makeText(TeaLiveBroadcastActivity.this ,
                    data.getMsg(),Toast.LENGTH_SHORT).show();
            return;
        }
        if(data.getData() == null){
            return;
        }
        if(TextUtils.isEmpty(data.getData().getPushUrl())){
            return;
        }
        // lessonID is replaced with the server's value before the tabs for type 0 are built below,
        // so those tabs get it.
        roomID = data.getData().getRoomID();
        lessonID = data.getData().getLessonID();
        pushUrl = data.getData().getPushUrl();

        courseName = data.getData().getCourseName();
        binding.courseTitle.setText(courseName);

        Log.e("lessonID" , ""+lessonID);

        //开始创建IM群组
        createLiveGroup();

        // Camera push starts after pushUrl is assigned above; before this point the preview has
        // not been started either.
        beginLivePush(); //开始推流

        //开始录制视频
        requestRecordLive(token , roomID);

        // For a new broadcast the tabs wait until now so they carry the server lesson id.
        if(type == 0){ //如果是新建直播
            initTab(courseID+""); //初始化选项卡
        }

        //查看当前所有学生
        requestStudentList(token , roomID);
    }

    /**
     *  开始录制视频
     * @param token
     * @param roomID
     */
    @Override
    public void requestRecordLive(String token, int roomID) {
        // Delegation; requestRecordLiveCallBack stores the task id needed to stop the room.
        api.requestRecordLive(token , roomID);
    }

    /**
     * A non-positive status is only logged, and the task id is still taken whenever data is
     * non-empty, so recording failures never block the broadcast.
     */
    @Override
    public void requestRecordLiveCallBack(ApiData data) {
        if(data == null){
            return;
        }
        if(data.getStatus() <= 0){
            String msg = "录制错误提示："+data.getMsg();
            Log.e("666" , msg);
        }
        if(!TextUtils.isEmpty(data.getData())){
            taskID = data.getData();
        }
    }

    @Override
    public void requestInRoom(String token, int courseID, int teacherID) {

    }

    @Override
    public void requestInRoomCallBack(ApiAudienceData data) {

    }

    /**
     * 查询当前所有的学生
     * @param token
     * @param roomID
     */
    public void requestStudentList(String token , int roomID){
        // GET on live/student.html with the current user's token and id set to the room id; the
        // body is parsed only in onSuccess.
        OkGo.<String>get(ApiService.BASE_URL+"live/student.html")//
                .params("token", HKApplication.getUserInfo().getToken())//
                .params("id", roomID)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Malformed JSON is logged and leaves data null, so the audience list
                        // keeps its previous contents; a non-positive status is likewise ignored.
                        Gson gson = new Gson();
                        ApiStudent data = null;
                        try{
                            data = gson.fromJson(response.body(), ApiStudent.class);
                        }catch (JsonSyntaxException e){
                            Log.e("666" , e.getMessage());
                        }
                        if(data != null && data.getStatus() > 0){
                            updateStudentList(data.getData());
                        }
                    }
                    // Network errors fall through to the base callback only; the list is left
                    // untouched.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Rebuilds lianMaiBeans from the server list, which must be non-null, replacing anything added
     * by enter events. Each student becomes a type-1 IMMessage with an empty text. For example,
     * student 42 with an entry "42" holding URL U in lianMaiBeansing is rebuilt with U, and any
     * other student gets "".
     */
    public void updateStudentList(List<ApiStudent.Student> data){
        audienceListData.clear();
        lianMaiBeans.clear();
        for (int i = 0; i < data.size(); i++) {
            int sid = data.get(i).getMember_id();
            String sname = data.get(i).getNick_name();
            String spic = data.get(i).getHead_pic();
            IMMessage imMessage = new IMMessage(1,
                    sid , sname , spic , "");
            String playUrl = "";
            // Every entry is scanned without breaking, so when several entries share an id the
            // last one's URL wins.
            for(LianMaiBean lianMaiBean : lianMaiBeansing){
                if(lianMaiBean.getMemberId().equals(String.valueOf(sid))){
                    playUrl = lianMaiBean.getPlayUrl();
                }
            }
            LianMaiBean maiBean = new LianMaiBean(imMessage , String.valueOf(sid) , playUrl);
            lianMaiBeans.add(maiBean);
        }
        // The displayed count is simply the list size after the rebuild.
        audienceListAdapterNew.refresh(lianMaiBeans);
        //更新在线人数
        binding.audienceNumView.setText(String.valueOf(lianMaiBeans.size()));
    }

    /**
     * 开始直播推流
     */
    public void beginLivePush(){
        //如果上次是录屏，现在直接开启直播
        if(isScreenCapture){
            // Coming back from screen capture: capture stops first so the camera preview below
            // becomes the pushed source again.
            mLivePusher.stopScreenCapture();
        }

        //配置直播参数
        mLivePushConfig = new TXLivePushConfig();
        //设置图片水印
        Bitmap waterBmp = decodeResource(getResources() , R.drawable.watermark);
        // A fresh config is built each time, so the pause image set in beginScreenPush is dropped
        // and only the watermark from decodeResource remains.
        mLivePushConfig.setWatermark(waterBmp, 0.1f, 0.1f, 0.1f);
        mLivePusher.setConfig(mLivePushConfig);  //应用配置


        // Quality value 1 is also what closeLinkMic restores after a link ends; startLinkMicOther
        // raises it to 4.
        mLivePusher.setVideoQuality(1, true, false);

        //设置镜像（否）
        mLivePusher.setMirror(false);
        // Preview renders into mPusherView before pushing starts, so the first pushed frames come
        // from the camera.
        mLivePusher.startCameraPreview(mPusherView);

        // If the pusher is already running, as after screen capture, startPusher is skipped and
        // only the source changes. The listener is attached only on this first start.
        if (!mLivePusher.isPushing()) {
            mLivePusher.setPushListener(this);
            // The start result is only logged; push errors do not stop the page.
            int res = mLivePusher.startPusher(pushUrl.trim());
            String msg = "推流返回："+String.valueOf(res);
            Log.e("666" , msg);
        }

        isScreenCapture = false;
    }

    /**
     * 开始录屏推流
     */
    public void beginScreenPush(){
        // Reuses the pusher's current config so the watermark stays, and adds a horizontal
        // background as the pause image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources() ,
                R.mipmap.recording_background_horizontal);
        mLivePushConfig  = mLivePusher.getConfig();
        mLivePushConfig.setPauseImg(bitmap);
        mLivePusher.setConfig(mLivePushConfig);
        // The camera preview stops before screen capture starts, so only one source feeds the
        // pusher.
        mLivePusher.stopCameraPreview(true);
        mLivePusher.startScreenCapture();

        isScreenCapture = true;
    }

    /**
     * 全屏 / 退出全屏
     */
    public void setFullScreen() {
        // The visibility of liveFoot decides the direction: hidden means full screen now, so
        // restore the 340dp body and show the footer; otherwise expand the body to MATCH_PARENT
        // and hide the footer.
        if (binding.liveFoot.getVisibility() == View.GONE) {
            ViewGroup.LayoutParams para;
            para = binding.liveBody.getLayoutParams();
            float scale = getResources().getDisplayMetrics().density;
            // dp to px with rounding: at density 2.0, 340 * 2.0 + 0.5 = 680.5, truncated to 680
            // px; at density 2.75 it gives 935.5, truncated to 935 px.
            para.height = (int)(340 * scale +0.5f); //340dp 转 px
            binding.liveBody.setLayoutParams(para);
            binding.liveFoot.setVisibility(View.VISIBLE);
        } else {
            ViewGroup.LayoutParams para;
            para = binding.liveBody.getLayoutParams();
            para.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.liveBody.setLayoutParams(para);
            binding.liveFoot.setVisibility(View.GONE);
        }
    }

    /**
     * 推流事件回调
     * @param event
     * @param param
     */
    @Override
    public void onPushEvent(int event, Bundle param) {
        String msg = param.getString("EVT_MSG");
        // The listed negative events fall into an empty branch and are not acted on here. Event
        // 1101 shows a long toast asking the teacher to change networks.
        if (event == -1307 || event == -1313
                || event == -1301 || event == -1302
                || event == -1303
                || event == -1304
                || event == -1305
                || event == -1306) {
            //推流错误不在此处理
        }else if (event == 1101) {
            //网络繁忙
            Toast.makeText(TeaLiveBroadcastActivity.this,
                    "您当前的网络环境不佳，请尽快更换网络保证正常直播",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 推流网络质量
     * @param status
     */
    @Override
    public void onNetStatus(Bundle status) { //推流网络质量回调

    }

    /**
     * Formats a push status bundle into four left-aligned lines: three columns, four columns of
     * width 8, three columns, then two. The 12 arguments match the 12 format specifiers. Short
     * values are padded, longer ones are printed whole.
     */
    private String getStatus(Bundle status){
        String str = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
                "CPU:"+status.getString("CPU_USAGE"), //CPU使用率
                "RES:"+status.getInt("VIDEO_WIDTH")+"*"+status.getInt("VIDEO_HEIGHT"), //宽*高
                "SPD:"+status.getInt("NET_SPEED")+"Kbps", //网络速度

                "JIT:"+status.getInt("NET_JITTER"),
                "FPS:"+status.getInt("VIDEO_FPS"),//帧率
                "GOP:"+status.getInt("VIDEO_GOP")+"s",//帧间隔

                "ARA:"+status.getInt("AUDIO_BITRATE")+"Kbps",
                "QUE:"+status.getInt("AUDIO_CACHE")+"|"+status.getInt("VIDEO_CACHE"),//音频、视频缓存信息
                "DRP:"+status.getInt("AUDIO_DROP")+"|"+status.getInt("VIDEO_DROP"),//音频、视频丢帧信息

                "VRA:"+status.getInt("VIDEO_BITRATE")+"Kbps",//视频码率
                "SVR:"+status.getString("SERVER_IP"),//网络连接所在的服务器的IP地址
                "AUDIO:"+status.getString("AUDIO_PLAY_INFO"));

        return str;
    }

    /**
     * 检查直播的一些权限是否开启
     * @return
     */
    private boolean checkPublishPermission() {
        // Below Android M, permissions are granted at install, so the check passes. On M and up it
        // returns false whenever anything is missing, even though it also asks with request code
        // 100; once all are granted, onRequestPermissionsResult runs initView again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the permissions not yet granted are collected, so the system dialog asks for
            // just those.
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(TeaLiveBroadcastActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ActivityCompat.checkSelfPermission(TeaLiveBroadcastActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(TeaLiveBroadcastActivity.this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(TeaLiveBroadcastActivity.this,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            // Request code 100 is the same value onRequestPermissionsResult checks before
            // re-running initView.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(TeaLiveBroadcastActivity.this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }
    /**
     * 权限申请结果：全部允许后继续开启直播
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes and an empty result, as when the request is interrupted, are
        // ignored.
        if(requestCode != 100 || grantResults.length == 0){
            return;
        }
        // A single denial stops here, leaving the page as the early return in initView left it: no
        // pusher and no room.
        for(int grantResult : grantResults){
            if(grantResult != PackageManager.PERMISSION_GRANTED){
                return;
            }
        }
        // Every permission granted: initView runs from the top and re-checks, which now passes.
        initView();
    }

    private void checkPublishPermission2() {
        RxPermissions rxPermissions = new RxPermissions(this);//Rxjava实现的一个权限类
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.CAMERA
                ,Manifest.permission.RECORD_AUDIO
                , Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    Toast.makeText(TeaLiveBroadcastActivity.this,
                            "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用",Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * 初始化IM
     */
    private void initIM(){
        // Only a successful connect leads to login. A failed connect re-enters initIM immediately,
        // with no delay, until the shared counter reaches its limit.
        V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
        sdkConfig.setLogLevel(4);
        // IM_SDK_APP_ID is the app id passed to the SDK; the listener below decides whether to log
        // in or retry.
        V2TIMManager.getInstance().initSDK(this, IM_SDK_APP_ID, sdkConfig,
                new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                Log.e("666" , "IM正在连接到腾讯云服务器，初始化中......");
            }

            @Override
            public void onConnectSuccess() {
                Log.e("666" , "IM已经成功连接到腾讯云服务器，初始化成功！");
                requestTencentIMServerNum = 0; //重置次数
                initIMLogin(); //开始登录IM
            }

            @Override
            public void onConnectFailed(int code, String error) {
                Log.e("666" , "IM连接腾讯云服务器失败，初始化失败！"+error);
                // Counts toward the same limit as login and group failures, since all three share
                // requestTencentIMServerNum.
                requestTencentIMServerNum++;
                if(requestTencentIMServerNum < requestTencentIMServerLimit){
                    initIM();
                }
            }
        });
    }

    /**
     * 登录IM
     */
    private void initIMLogin(){
        // The numeric userID is sent as its decimal string with the stored signature; success
        // resets the shared counter.
        V2TIMManager.getInstance().login(String.valueOf(userID), userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("666" , "IM登录成功");
                requestTencentIMServerNum = 0; //重置次数
            }
            @Override
            public void onError(int code, String desc) {
                Log.e("666" , "IM登录失败：code="+code+",desc="+desc);
                // Retries immediately and recursively until the shared counter reaches the limit.
                requestTencentIMServerNum++;
                if(requestTencentIMServerNum < requestTencentIMServerLimit){
                    initIMLogin();
                }
            }
        });
    }

    /**
     * 登出IM
     */
    private void initIMLogout(){
        // Success and failure both call finish, so the exit chain always closes the page once
        // logout is attempted.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("666" , "IM退出成功");
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("666" , "IM退出失败：code="+code+",desc="+desc);
                finish();
            }
        });
    }

    /**
     * 初始化选项卡
     */
    private void initTab(String course_id){
        // Three tabs in fixed order; labels are Chinese-only when user type is 1 and bilingual
        // otherwise. The fragments list must stay in the same order as the labels because the
        // pager pairs them by index.
        ArrayList<String> tabs = new ArrayList<>();
        final ArrayList<Fragment> fragments = new ArrayList<>();
        if(HKApplication.getUsertType() == 1){
            tabs.add("留言/评论");
            tabs.add("课件资料");
            tabs.add("课上练习");
        }else {
            tabs.add("留言/评论\nConmments");
            tabs.add("课件资料\nCourseware materials");
            tabs.add("课上练习\nPractice in class");
        }
        //留言板
        LiveBroadcastMessageFragment leaveMessageFragment = new LiveBroadcastMessageFragment();
        // The comments tab receives the course id and the teacher's member id as strings.
        Bundle bundle1 = new Bundle();
        bundle1.putString("course_id",course_id);
        bundle1.putString("teacher_id",HKApplication.getUserInfo().getInfo().getMember_id());
        leaveMessageFragment.setArguments(bundle1);
        fragments.add(leaveMessageFragment);
        //课件资料
        LiveBroadcastFragment fragment =new LiveBroadcastFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", course_id);
        // Both remaining tabs use the same fragment class, told apart only by type 0 or 1;
        // lesson_id is fixed as a string at the moment the tabs are built.
        bundle.putInt("type",0);
        bundle.putString("teacher_id", HKApplication.getUserInfo().getInfo().getMember_id());
        bundle.putString("lesson_id", ""+lessonID);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        //课上练习
        LiveBroadcastFragment fragment2 =new LiveBroadcastFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",1);
        bundle2.putString("course_id",course_id);
        bundle2.putString("teacher_id",HKApplication.getUserInfo().getInfo().getMember_id());
        bundle2.putString("lesson_id", ""+lessonID);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        // The pager adapter pairs each label with its fragment, and setupWithViewPager creates one
        // tab per pager page.
        MViewPagerAdapter pagerAdapter = new MViewPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.curriculumTab.setupWithViewPager(binding.viewpager);
    }

    /**
     * 发送Pop
     */
    private void initEdPop(){
        // A new dialog is built on each tap; the input scrolls internally for long text.
        final Dialog dialog = new Dialog(TeaLiveBroadcastActivity.this,R.style.dialog03);
        dialog.setContentView(R.layout.pop_ed_message);

        final EditText message_content = dialog.findViewById(R.id.message_content);
        message_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView btn_send_messages = dialog.findViewById(R.id.btn_send_messages);
        btn_send_messages.setText("确定留言Confirm message");
        btn_send_messages.setOnClickListener(v -> {
            // Empty input shows a toast and keeps the dialog open; sendMsg then receives only
            // non-empty text.
            if (message_content.getText() == null
                    || message_content.getText().toString().isEmpty()) {
                showToast("请输入发言内容");
                return;
            }
            String txt = message_content.getText().toString();
            // After sending, the dialog closes, the keyboard hides and the field clears; the
            // dialog instance is not reused.
            sendMsg(txt);
            dialog.cancel();
            SoftKeyboardUtil.hideSoftKeyboard(TeaLiveBroadcastActivity.this);
            message_content.setText("");
        });

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is set to the stored screen width so the input spans the display.
        lp.width = BPConfig.SCREEN_WIDTH;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * 创建IM直播群组
     */
    private void createLiveGroup(){
        // Builds the group from roomID: room 1234 gives group id "1234" and name "AVChatRoom1234".
        // Students and outgoing group messages use the same id string.
        String groupType = V2TIMManager.GROUP_TYPE_AVCHATROOM;
        String groupID = String.valueOf(roomID);
        String groupName = "AVChatRoom"+roomID;
        V2TIMManager.getInstance().createGroup(groupType, groupID, groupName, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("666" , "创建IM群组成功");
                isCreateLiveGroup = true; //创建群组成功
                requestTencentIMServerNum = 0; //重置次数
                addIMMessageListener(TeaLiveBroadcastActivity.this); //开始消息接收
            }

            @Override
            public void onError(int code, String desc) {
                //群组已存在，直接复用
                if (code == 10025) {
                    // The existing group is treated exactly like a fresh one: flag set, counter
                    // reset and listener registered.
                    Log.e("666" , "复用IM群组成功");
                    isCreateLiveGroup = true; //创建群组成功
                    requestTencentIMServerNum = 0; //重置次数
                    addIMMessageListener(TeaLiveBroadcastActivity.this); //开始消息接收
                    return;
                }
                Log.e("666" , "创建IM群组失败：code="+code+",desc="+desc);
                // On code 6014 IM init and login are both restarted before the retry below; init
                // success triggers its own login as well.
                if(code == 6014){
                    Log.e("666" , "重新登陆!");
                    initIM();
                    initIMLogin();
                }
                // Other failures retry after 1000 ms on a Handler bound to the current thread's
                // looper, sharing the counter limit. Ten failures in a row end the retries.
                isCreateLiveGroup = false; //创建群组失败
                requestTencentIMServerNum++;
                if(requestTencentIMServerNum < requestTencentIMServerLimit){
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            createLiveGroup();
                        }
                    };
                    handler.postDelayed(runnable , 1000);
                }
            }
        });
    }

    /**
     * 查看IM群组状态
     */
    private boolean isCreateLiveGroup(){
        // Starts a new creation round with a reset counter when the flag is false. The value
        // returned is the flag as it stands on return; a round started here reports only through
        // its callback.
        if(!isCreateLiveGroup){
            requestTencentIMServerNum = 0; //重置次数
            createLiveGroup();
        }
        return isCreateLiveGroup;
    }

    /**
     * 解散IM直播群组
     */
    private void dismissLiveGroup(){
        // Dismisses the group named by roomID. Success continues to IM logout and then finish,
        // while failure finishes at once without logging out.
        String groupID = String.valueOf(roomID);
        V2TIMManager.getInstance().dismissGroup(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("666" , "解散群组成功");
                initIMLogout(); //登出IM
            }
            @Override
            public void onError(int code, String desc) {
                Log.e("666" , "解散群组失败：code="+code+",desc="+desc);
                finish(); //结束页面
            }
        });
    }

    /**
     * 监听消息推送事件
     * @param callBack
     */
    private void addIMMessageListener(LiveIMMessageCallBack callBack){
        // Wraps the callback, here this activity, in a listener so incoming messages reach the
        // get.../receive... methods below.
        Log.e("666" , "-----------------监听消息推送事件---------------------");
        imMessageListener = new LiveIMMessageListener(callBack);
        V2TIMManager.getInstance().addSimpleMsgListener(imMessageListener);
    }

    /**
     * 发送群组自定义消息
     * @param jsonText
     */
    private void sendIMGroupCustomerMessage(String jsonText){
        // String.getBytes uses the platform default charset, which is UTF-8 on Android; the group
        // id is again roomID as a string.
        byte[] data = jsonText.getBytes();
        String groupID = String.valueOf(roomID);
        V2TIMManager.getInstance().sendGroupCustomMessage(data, groupID, 1 , new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("666" , "发送群组自定义信息成功："+jsonText);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("666" , "发送群组自定义信息失败："+jsonText+"：code="+code+",desc="+desc);
            }
        });
    }

    /**
     * 发送C2C自定义消息
     * @param userID
     * @param jsonText
     */
    private void sendIMC2CCustomerMessage(int userID , String jsonText){
        // Sends to one user, addressed by the member id as a decimal string; failures are only
        // logged.
        byte[] data = jsonText.getBytes();
        String uid = String.valueOf(userID);
        V2TIMManager.getInstance().sendC2CCustomMessage(data, uid, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("666" , "发送C2C自定义信息成功："+jsonText);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("666" , "发送C2C自定义信息失败："+jsonText+"：code="+code+",desc="+desc);
            }
        });
    }

    /**
     * 发送文字弹幕
     * @param txt
     */
    private void sendMsg(String txt){
        // Empty text or a missing message view returns before anything is sent. The text goes to
        // the group as a type-3 IMMessage, and the teacher's own line is added locally right after
        // sending.
        if(TextUtils.isEmpty(txt) || live_message_list_view == null){
            return;
        }
        IMMessage msg = new IMMessage(3 , memberID ,
                memberName , memberPic , txt);
        Gson gson = new Gson();
        String jsonText = gson.toJson(msg);
        sendIMGroupCustomerMessage(jsonText); //发送群组自定义消息
        live_message_list_view.addMessage(memberName , "："+txt);
    }

    /**
     * 观众进入直播间
     * @param memberID
     * @param nickName
     * @param headPic
     */
    @Override
    public void getInMemberInfo(int memberID, String nickName, String headPic){
        //如果在同一用户，则不更新
        for(int i = 0 ; i < lianMaiBeans.size() ; i++){
            // A student already in the list, matched by message id, is ignored entirely: no chat
            // line and no count change.
            if(lianMaiBeans.get(i).getMessage().getMsgID() == memberID){
                return;
            }
        }

        // New students get a chat line first, then a type-0 entry with an empty play URL, so they
        // start unlinked.
        live_message_list_view.addMessage(nickName , "进入直播间"); //更新弹幕

        IMMessage imMessage = new IMMessage(0 ,
                memberID , nickName , headPic , "");
        LianMaiBean lianMaiBean = new LianMaiBean(imMessage , String.valueOf(memberID) , "");
        lianMaiBeans.add(lianMaiBean);
        audienceListAdapterNew.refresh(lianMaiBeans);

        //更新在线人数
        binding.audienceNumView.setText(String.valueOf(lianMaiBeans.size()));
    }

    /**
     * 观众退出直播间
     * @param memberID
     * @param nickName
     * @param headPic
     */
    @Override
    public void getOutMemberInfo(int memberID, String nickName, String headPic) {

        // The leave line is shown even for a student not in the list; only the first entry with a
        // matching id is removed.
        live_message_list_view.addMessage(nickName , "离开直播间"); //更新弹幕

        //更新列表布局
        for(int i = 0 ; i < lianMaiBeans.size() ; i++){
            IMMessage item = lianMaiBeans.get(i).getMessage();
            if(item.msgID == memberID){
                lianMaiBeans.remove(i);
                break;
            }
        }
        audienceListAdapterNew.refresh(lianMaiBeans);

        //更新在线人数
        binding.audienceNumView.setText(String.valueOf(lianMaiBeans.size()));
    }

    /**
     * 接收弹幕
     * @param memberID
     * @param nickName
     * @param headPic
     * @param message
     */
    @Override
    public void showBulletChat(int memberID, String nickName, String headPic, String message){
        // Incoming chat is shown as name plus message; the other parameters are not used.
        live_message_list_view.addMessage(nickName , "："+message);
    }

    /**
     * 接收到邀请连麦的消息
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveTeacherLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {

    }

    /**
     * 老师收到同意连麦请求
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveAnswerLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {

    }

    /**
     * 老师收到停止连麦
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveAskStopLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {

    }

    /**
     * 收到出题消息
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveQuestionMessage(int msgID, String msgName, String msgPic, String msgTxt) {

    }

    /**
     * Checks whether the chosen student's entry has a non-empty play URL. If so, a stop message is
     * sent; if not, an invite goes out unless five players are already active. The stop path
     * addresses linkMicMemberID, which equals the argument when called from the button.
     */
    public void teacherLinkMicDialog(int linkMicMemberIDNew){
        boolean isLinkMicing = false;
        for(LianMaiBean lianMaiBean : lianMaiBeans){
            if(lianMaiBean.getMemberId().equals(String.valueOf(linkMicMemberIDNew))){
                if(lianMaiBean.getPlayUrl() != null && !lianMaiBean.getPlayUrl().equals("")){
                    isLinkMicing = true;
                }
            }
        }
        if(isLinkMicing){
            sendAskStopLinkMicMessage();
        }else{
            // The cap counts entries in mPlayers, one per active link, so a sixth student is
            // refused with a dialog.
            if(mPlayers.size() >= 5){
                AlertDialog.Builder builder = new AlertDialog.Builder(TeaLiveBroadcastActivity.this)
                        .setCancelable(true)
                        .setTitle("提示")
                        .setMessage("连麦人数已经超过最大数，请处理后再进行连麦，最多可连麦5人")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消" , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                // The dialog can only be closed with its buttons, and both just dismiss it.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }else{
                sendTeacherLinkMicMessage(linkMicMemberIDNew);
            }
        }
    }

    public void sendTeacherLinkMicMessage(int userID){
        // The invite is a type-9 IMMessage with empty text sent directly to the chosen student.
        IMMessage data = new IMMessage(9 , memberID, memberName,
                memberPic, "");
        Gson gson = new Gson();
        String jsonText = gson.toJson(data);
        sendIMC2CCustomerMessage(userID , jsonText);
    }

    /**
     * 收到连麦请求
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveAskLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {
        // The requester becomes the current link target, so the play URL fetched after their start
        // message attaches to their entry.
        linkMicMemberID = msgID;
        AlertDialog.Builder builder = new AlertDialog.Builder(TeaLiveBroadcastActivity.this)
                .setCancelable(true)
                .setTitle("提示")
                .setMessage(msgName+"向您发起连麦请求")
                .setPositiveButton("接受", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Accept and reject both reply through sendAnswerLinkMicMessage with "1"
                        // or "0".
                        sendAnswerLinkMicMessage(msgID , "1");
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("拒绝" , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendAnswerLinkMicMessage(msgID , "0");
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        // Showing on a finishing activity is skipped; button colors are set after show(), once the
        // buttons exist.
        if(!isFinishing()) {
            alertDialog.show();
            Button btnPos = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNeg = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPos.setTextColor(Color.BLACK);
            btnNeg.setTextColor(Color.BLACK);
        }
    }

    /**
     * Acceptance with five or more active players shows the cap dialog and sends nothing.
     * Rejection, or acceptance under the cap, sends a type-5 IMMessage whose text is the flag to
     * that student.
     */
    public void sendAnswerLinkMicMessage(int linkMicMemberID ,String isAccept){
        //发送同意标记
        if(mPlayers.size() >= 5 && isAccept.equals("1")){
            AlertDialog.Builder builder = new AlertDialog.Builder(TeaLiveBroadcastActivity.this)
                    .setCancelable(true)
                    .setTitle("提示")
                    .setMessage("连麦人数已经超过最大数，请处理后再进行连麦，最多可连麦5人")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消" , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }else {
            IMMessage data = new IMMessage(5, memberID, memberName,
                    memberPic, isAccept);
            Gson gson = new Gson();
            String jsonText = gson.toJson(data);
            sendIMC2CCustomerMessage(linkMicMemberID, jsonText);
        }
    }

    /**
     * 收到开启连麦
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveStartLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {
        // The message text must be the link room id as an integer; empty or non-numeric text is
        // dropped before any request.
        if(TextUtils.isEmpty(msgTxt)){
            return;
        }
        try {
            linkMicRoomID = Integer.parseInt(msgTxt);
        } catch (NumberFormatException e) {
            Log.e("666" , "连麦房间号无效");
            return;
        }
        //向服务器获取申请连麦地址
        requestLinkMicPlayUrl(token , linkMicRoomID);
    }

    @Override
    public void requestLinkMicPlayUrl(String token, int roomID) {
        // Delegation; requestLinkMicPlayUrlCallBack receives the URL.
        api.requestLinkMicPlayUrl(token , roomID);
    }

    @Override
    public void requestLinkMicPlayUrlCallBack(ApiData data) {
        // A null response returns quietly, a non-positive status toasts the server message, and
        // empty data also returns, so no player starts.
        if(data == null){
            return;
        }
        if(data.getStatus() <= 0){
            Toast.makeText(TeaLiveBroadcastActivity.this ,
                    data.getMsg(),Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(data.getData())){
            return;
        }
        //开始拉取加速流
        linkMicPlayUrl = data.getData();


        // Attaches the URL to each entry whose id equals linkMicMemberID and starts its player.
        // Member ids must parse as integers here. For example, linkMicMemberID 42 matches entry
        // "42", which gets the URL and a player.
        for(LianMaiBean lianMaiBean : lianMaiBeans){
            if(linkMicMemberID == Integer.valueOf(lianMaiBean.getMemberId())){
                lianMaiBean.setPlayUrl(linkMicPlayUrl);
                //开始连麦
                startLinkMicNew(lianMaiBean);
            }
        }

    }

    @Override
    public void requestLinkMicPushAndPlayUrl(String token, int roomID) {

    }

    @Override
    public void requestLinkMicPushAndPlayUrlCallBack(ApiLinkMicData data) {

    }

    /**
     * 开始连麦
     */
    public void startLinkMicOther(){
        //设置连麦状态true
        isLinkMic = true;

        // Turns on echo cancellation, raises pusher quality to 4, and plays linkMicPlayUrl in a
        // dedicated player. It does not use a video view from mPlayerVideoViewList and adds
        // nothing to mPlayers.
        Log.e("666" , "主播连麦开始。。。。");

        if (mLivePusher != null) {
            //开启回声消除
            mLivePusher.getConfig().enableAEC(true);
            //切换分辨率
            mLivePusher.setVideoQuality(4,
                    true , false);
        }

        //开始拉取视频流
        mLinkmicPlayerOne = new TXLivePlayer(this);    //创建player对象

        TXLivePlayConfig mPlayConfig  = new TXLivePlayConfig();
        //设置自动调整 Cache
        mPlayConfig.setAutoAdjustCacheTime(true);
        // Minimum and maximum are equal, so the automatic cache range collapses to the single
        // value 1.
        mPlayConfig.setMinAutoAdjustCacheTime(1);
        mPlayConfig.setMaxAutoAdjustCacheTime(1);

        mPlayConfig.enableAEC(true);

        mLinkmicPlayerOne.setConfig(mPlayConfig);
        mLinkmicPlayerOne.enableHardwareDecode(true);
        mLinkmicPlayerOne.setRenderMode(0);
        // Play type 5 is the same value startLinkMicNew uses; a non-zero result is only logged.
        int result = mLinkmicPlayerOne.startPlay(linkMicPlayUrl , 5);
        if(result != 0){
            Log.e("666" , "拉取副播的加速流失败");
        }
    }

    public void startLinkMicNew(LianMaiBean lianMaiBean){
        // A player still running from an earlier link of this student is stopped first.
        closeLinkMicNew(lianMaiBean);
        // Each link gets a new player and a video view keyed by member id from the view manager.
        TXLivePlayer player = new TXLivePlayer(TeaLiveBroadcastActivity.this);

        TCVideoView tcVideoView = mPlayerVideoViewList.applyVideoView(lianMaiBean.getMemberId());
        // The spinner runs until one of the play events below stops it.
        tcVideoView.startLoading();

        PlayerItem anchorPlayer = new PlayerItem(tcVideoView.videoView, lianMaiBean , player);
        // Registered before playback starts, so the entry counts toward the five-player cap and
        // closeLinkMicNew can find it even if startPlay fails.
        mPlayers.put(lianMaiBean.getMemberId(), anchorPlayer);

        player.setPlayerView(tcVideoView.videoView);
        player.enableHardwareDecode(true);
        player.setRenderMode(0);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // Playback start, end and disconnect all just stop the spinner; none of them
                // removes the player.
                if (event == 2004) { //开始播放
                    tcVideoView.stopLoading(true);
                } else if (event == 2006 || event == -2301) { //播放结束或网络断开
                    tcVideoView.stopLoading(true);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        int result = player.startPlay(lianMaiBean.getPlayUrl() ,
                5);
        if (result != 0) {
            // A failed start is logged with the member id and URL, and the player stays
            // registered.
            TXCLog.e(TAG, String.format("[BaseRoom] 播放成员 {%s} 地址 {%s} 失败", lianMaiBean.getMemberId() , lianMaiBean.getPlayUrl()));
        }

    }

    /**
     *  停止拉流
     */
    public void closeLinkMicNew(LianMaiBean lianMaiBean){
        // Destroys and unregisters the member's player if one exists, then returns the member's
        // view to the manager. With no player registered, only the view recycle runs and a null
        // view is skipped.
        if (mPlayers.containsKey(lianMaiBean.getMemberId())) {
            PlayerItem pusherPlayer = mPlayers.remove(lianMaiBean.getMemberId());
            pusherPlayer.destroy();
        }

        TCVideoView videoView = mPlayerVideoViewList.recycleVideoView(lianMaiBean.getMemberId());
        if (videoView != null) {
            videoView.stopLoading();
        }
    }

    /**
     * 发送老师停止连麦(请求发送老师停止拉流消息)
     */
    public void sendAskStopLinkMicMessage(){
        // A type-7 IMMessage with empty text goes to linkMicMemberID; the local player stays until
        // the student's close message arrives.
        IMMessage data = new IMMessage(7 , memberID , memberName,
                memberPic, "");
        Gson gson = new Gson();
        String jsonText = gson.toJson(data);
        sendIMC2CCustomerMessage(linkMicMemberID , jsonText);

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        handler.postDelayed(runnable , 2000);
    }

    /**
     * 收到停止连麦
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveCloseLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {
        // The sender's id picks the link to close.
        closeLinkMic(msgID);
    }

    public void closeLinkMic(int msgID){
        //停止回声消除
        if (mLivePusher != null) {
            // Echo cancellation goes off and quality returns to 1, the value beginLivePush sets.
            mLivePusher.getConfig().enableAEC(false);
            //切换分辨率
            mLivePusher.setVideoQuality(1,
                    true , false);
        }

        // Clearing the URL marks the entry unlinked for showQuitDialog and teacherLinkMicDialog,
        // and closeLinkMicNew frees its player and view.
        for(LianMaiBean lianMaiBean : lianMaiBeans){
            if(msgID == Integer.valueOf(lianMaiBean.getMemberId())){
                lianMaiBean.setPlayUrl("");
                closeLinkMicNew(lianMaiBean);
            }
        }

        // Link state returns to its initial values, so the next link needs a new tap or request.
        isLinkMic = false;
        linkMicRoomID = 0;
        linkMicMemberID = 0;
        linkMicPlayUrl = "";
    }


    /**
     * 获取课程练习题
     * @param token
     * @param courseID
     * @param lessonID
     */
    @Override
    public void requestExams(String token, int courseID, int lessonID) {
        // Delegation; requestExamsCallBack fills the cache and opens the dialog.
        api.requestExams(token , courseID , lessonID);
    }

    @Override
    public void requestExamsCallBack(ApiExamsData data) {
        // Null, failed or empty responses leave any earlier cache unchanged; failure and empty
        // both show a toast.
        if(data == null){
            return;
        }
        if(data.getStatus() <= 0){
            Toast.makeText(TeaLiveBroadcastActivity.this ,
                    data.getMsg(),Toast.LENGTH_SHORT).show();
            return;
        }
        if(data.getData().getQues_list() == null ||
                data.getData().getQues_list().size() == 0){
            Toast.makeText(TeaLiveBroadcastActivity.this, "练习题为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cache is replaced, not appended, and the dialog opens right away.
        quesInfoBeanList.clear();
        quesInfoBeanList.addAll(data.getData().getQues_list());

        showQuestionDialog();
    }

    /**
     * 显示题目列表
     */
    public void showQuestionDialog(){
        // Guards against an empty cache before building the dialog.
        if(quesInfoBeanList.size() == 0){
            Toast.makeText(TeaLiveBroadcastActivity.this, "没有练习题", Toast.LENGTH_SHORT).show();
            return;
        }
        // This activity is passed as the selection listener, so a chosen question arrives in
        // onSelectQues.
        new LiveQuesListDialog(TeaLiveBroadcastActivity.this ,
                quesInfoBeanList , TeaLiveBroadcastActivity.this).show();
    }

    /**
     * 选择练习题
     * @param quesId
     */
    @Override
    public void onSelectQues(int quesId) {
        // Each selection is sent at once; no local state records which questions went out.
        sendQuestionMessage(quesId); //发送出题
    }

    @Override
    public void requestExamsQues(String token, int quesID) {

    }

    @Override
    public void requestExamsQuesCallBack(ApiExamsQuesData data) {

    }

    /**
     * 发送出题
     * @param quesId
     */
    public void sendQuestionMessage(int quesId){
        // A type-10 group message whose text is the question id in decimal and whose picture is
        // empty.
        IMMessage data = new IMMessage(10 , memberID , memberName,
                "", String.valueOf(quesId));
        Gson gson = new Gson();
        String jsonText = gson.toJson(data);
        sendIMGroupCustomerMessage(jsonText);
    }

    /**
     * 接收学生答案
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveQuestionAnswerMessage(int msgID, String msgName, String msgPic, String msgTxt) {
        // Turns an integer answer into a dialog line. Values 1 to 4 map to A to D, so "3" gives
        // "name 选择了 C 答案". Other integers add no letter, so "7" gives "name 选择了  答案". Non-numeric
        // text is logged and no dialog appears.
        String title = "答题";
        String message = msgName + " 选择了 ";
        int answer;
        try {
            answer = Integer.parseInt(msgTxt);
        } catch (NumberFormatException e) {
            Log.e("666" , "答题内容无效");
            return;
        }
        if(answer == 1){
            message += "A";
        }
        if(answer == 2){
            message += "B";
        }
        if(answer == 3){
            message += "C";
        }
        if(answer == 4){
            message += "D";
        }
        message += " 答案";
        AlertDialog.Builder builder = new AlertDialog.Builder(TeaLiveBroadcastActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        // The negative button has an empty handler; the dialog closes through the default button
        // dismissal.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog = builder.create();
        // Skipped while finishing; the button is colored only after show().
        if(!isFinishing()) {
            dialog.show();
            Button btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNeg.setTextColor(Color.BLACK);
        }
    }

    /**
     * 结束直播
     * @param token
     * @param roomID
     * @param taskID
     */
    @Override
    public void requestStopRoom(String token, int roomID, String taskID) {
        // Sends the stop request with the stored task id, then clears counts.
        api.requestStopRoom(token , roomID , taskID);
        counts.clear();
    }

    @Override
    public void requestStopRoomCallBack(ApiData data) {
        // A failed or null response still goes on to dismiss the group, so leaving continues
        // whatever the server answered.
        if(data != null ){
            if(data.getStatus() <= 0){
                Toast.makeText(this ,
                        data.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }

        dismissLiveGroup(); //解散IM群组
    }

    @Override
    public void requestOutRoomCallBack(ApiData data) {

    }

    @Override
    public void requestOutRoom(String token, int roomID) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the quit dialog. false is returned for every key and super.onKeyDown
        // is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; only the quit dialog's confirm path leads to finish.
        showQuitDialog();
    }

    private void showQuitDialog() {

        // Any entry with a non-empty play URL blocks leaving with a notice, and nothing is
        // stopped.
        boolean isLinking = false;
        for(LianMaiBean lianMaiBean : lianMaiBeans){
            if(lianMaiBean.getPlayUrl()!=null && !lianMaiBean.getPlayUrl().equals("")){
                isLinking = true;
            }
        }
        if(isLinking){
            new AlertDialog.Builder(TeaLiveBroadcastActivity.this)
                    .setTitle("提示")
                    .setMessage("请先关闭连麦，再退出")
                    .setPositiveButton("确定", null)
                    .show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(TeaLiveBroadcastActivity.this);
        String text1;
        String text2;
        // User type 1 gets Chinese-only text; everyone else gets bilingual text and button labels.
        if(HKApplication.getUsertType() == 1) {
            builder.setTitle("提示");
            builder.setMessage("您确定要停止直播吗？");
            text1 = "确定";
            text2 = "取消";
        }else {
            builder.setTitle("提示\nTips");
            builder.setMessage("您确定要停止直播吗？\nAre you sure you want to stop the live broadcast?");
            text1 = "确定 Yes";
            text2 = "取消 cancel";
        }
        // Confirm starts requestStopRoom, then requestStopRoomCallBack, dismissLiveGroup, IM
        // logout and finish; cancel does nothing.
        builder.setPositiveButton(text1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                requestStopRoom(token , roomID , taskID);
            }
        });

        builder.setNegativeButton(text2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog dialog = builder.create();

        // Showing on a finishing activity is skipped; button colors are set only after show().
        if(!isFinishing()) {
            dialog.show();
            Button btnPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPos.setTextColor(Color.BLACK);
            btnNeg.setTextColor(Color.BLACK);
        }
    }

    @Override
    protected void onDestroy() {
        // After the base class is destroyed, the push stops, then whichever source is active
        // (screen capture or camera preview) is stopped, then the view is released, and the IM
        // listener is removed.
        super.onDestroy();
        //退出推流页面 结束推流
        if(mLivePusher != null){
            mLivePusher.stopPusher();

            if(isScreenCapture){
                mLivePusher.stopScreenCapture();
            }else {
                mLivePusher.stopCameraPreview(true);
            }
            mPusherView.onDestroy();
            mLivePusher = null;
        }
        V2TIMManager.getInstance().removeSimpleMsgListener(imMessageListener);
    }

    /**
     * 按资源自身密度解码图片
     * @param res
     * @param resId
     * @return
     */
    private Bitmap decodeResource(Resources res, int resId) {
        // Decodes at the density of the resource's own folder instead of the screen's.
        // getValue fills value.density with that folder density, and inTargetDensity set to
        // the same value stops BitmapFactory from rescaling. Example: a drawable-xhdpi image has
        // density 320 and target 320, so it decodes at its stored pixel size on any phone, and the
        // watermark keeps one pixel size across devices.
        TypedValue value = new TypedValue();
        res.getValue(resId, value, true);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(res, resId, opts);

    }


    private static final String TAG = "TeaLiveBroadcastActivit";
    //腾讯云IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;
    private List<AnchorInfo> mPusherList;
    /**
     * Active link players keyed by member id string, in insertion order. Its size is what the
     * five-player cap compares, and startLinkMicNew and closeLinkMicNew are the methods that add
     * and remove entries.
     */
    protected HashMap<String, PlayerItem> mPlayers = new LinkedHashMap<>();
    /**
     * Assigned in initView; applyVideoView and recycleVideoView pair one view with each linked
     * member id.
     */
    private TCVideoViewMgr mPlayerVideoViewList;

}
