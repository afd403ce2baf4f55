/*
 * Runs a student's side of a live lesson. It plays the teacher's stream, chats in the lesson's IM
 * group, answers questions the teacher pushes, and can open a two-way video link with the teacher.
 * initView checks permissions, reads the launch extras and stored user info, starts the IM SDK and
 * asks the server to enter the room. The room callback then fills the room fields, builds the
 * tabs, starts playback and joins the IM group named after roomID. Incoming IM events arrive
 * through the LiveIMMessageCallBack methods, and outgoing messages are IMMessage objects turned
 * into JSON with Gson and sent either to the group or privately to teacherID. Leaving runs server
 * exit, then group quit, then a delayed IM logout, and only then finish.
 */
package co.landabex.hudson.activity.video;

import android.Manifest;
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
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import co.landabex.hudson.R;
import co.landabex.hudson.adpter.MViewPagerAdapter;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.ExamsQues;
import co.landabex.hudson.databinding.ActivityStuLiveBroadcastBinding;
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
import co.landabex.hudson.tencent.im.IMMessage;
import co.landabex.hudson.tencent.im.LiveIMMessageCallBack;
import co.landabex.hudson.tencent.im.LiveIMMessageListener;
import co.landabex.hudson.tencent.live.IMMessageListView;
import co.landabex.hudson.views.LiveQuesDialog;

import com.base.baseClass.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click, API, IM, question-dialog and player listener, so every server
 * reply, IM event and player event comes back to the methods below.
 */
public class StuLiveBroadcastActivity extends BaseActivity<ActivityStuLiveBroadcastBinding>
        implements View.OnClickListener, AnchorContract.IAnchorRequest,
        AnchorContract.IAnchorCallBack,
        LiveIMMessageCallBack,
        LiveQuesDialog.OnSelectQuesAnswerLisetner,
        ITXLivePlayListener {

    //腾讯云IM SDKAppID
    private static final int TENCENT_IM_SDK_APP_ID = 0;

    /**
     * Both start from the launch extras; lessonID is later replaced by the value in the room
     * reply.
     */
    private int
            courseID = 0, //课程ID
            lessonID = 0; //课时ID
    /**
     * videoName titles the screen first, and courseName from the room reply then replaces that
     * title.
     */
    private String
            videoName,//课程名称
            courseName = "";//课程名称

    //视频
    private AnchorImplement api = new AnchorImplement(this);
    /**
     * Set by the room reply. It doubles as the IM group ID, because the group join, quit and group
     * send all use String.valueOf(roomID). It is also sent to the server when asking for link URLs
     * and when leaving.
     */
    private int roomID = 0; //房间ID
    /**
     * token comes from stored user info and goes with every server request; playUrl is kept so
     * stopLinkMic can restart the main stream after a link ends.
     */
    private String
            token = "", //用户TOKEN
            playUrl = ""; //播放地址

    /**
     * Null until initView passes the permission check, which is why onDestroy tests the player
     * before touching either field.
     */
    private TXCloudVideoView mPlayView = null; //视频播放容器
    private TXLivePlayer mLivePlayer = null; //视频播放器

    //IM聊天
    private IMMessageListView live_message_list_view; //聊天框
    /**
     * requestTencentIMServerNum counts consecutive failures, and SDK init, login and group join
     * all share it; each success resets it to 0. With a limit of 10, the tenth straight failure
     * brings it to 10, which fails the < check, so a failing chain gets at most nine retries after
     * its first attempt.
     */
    private int
            userID = 0, //IM账号ID
            requestTencentIMServerNum = 0,
            requestTencentIMServerLimit = 10;
    private String
            userSig = ""; //IM签名
    /**
     * Set true only by a successful group join and false on any join error; isInLiveGroup reads it
     * to decide whether to join again.
     */
    private boolean
            isInGroup = false; //是否在群里
    /**
     * Kept so onDestroy can unregister the same listener instance from the IM manager.
     */
    private LiveIMMessageListener imMessageListener = null; //IM消息监听
    /**
     * Read from the launch extra, then overwritten by the room reply; every private message this
     * class sends (link request, link start, link close, answers) goes to this ID.
     */
    private int
            teacherID = 0;
    private String
            teacherName = "",
            teacherHeadPic = "";
    /**
     * The student's own identity, copied from stored user info in initView and placed in every
     * IMMessage this class builds.
     */
    private int
            memberID = 0;
    private String
            memberName = "",
            memberPic = "";

    //连麦
    private int
            linkMicRoomID = 0;
    /**
     * Filled from the link URL reply and set back to 0 and empty strings by
     * sendCloseLinkMicMessage; startLinkMic pushes to linkMicPushUrl.
     */
    private String
            linkMicPushUrl = "",
            linkMicPlayUrl = "";
    /**
     * Non-null only while a link pusher exists; startLinkMic replaces it, while stopLinkMic and
     * onDestroy release it and set it to null.
     */
    private TXLivePusher mLinkMicPusher = null; //连麦推流器
    /**
     * Camera preview target that startLinkMic hands to the pusher.
     */
    private TXCloudVideoView mLinkmicVideoView = null; //连麦预览容器

    @Override
    protected void initView() {
        // Click listeners are set before the permission check, so the buttons respond even when
        // the rest of setup is skipped; a second initView run after a grant just sets them again.
        binding.imgBack.setOnClickListener(this);
        binding.smsInputBtn.setOnClickListener(this);
        binding.linkmicBtn.setOnClickListener(this);
        binding.fullscreenBtn.setOnClickListener(this);

        // 拉流和推流必须要手机权限
        if (!checkPublishPermission()) {
            Toast.makeText(this, "手机权限不足，不能开启直播！", Toast.LENGTH_SHORT).show();
            // Returning here leaves the player, the chat view and IM untouched, so sendMsg and
            // onDestroy must cope with those still being null.
            return;
        }
        mLivePlayer = new TXLivePlayer(this);
        mPlayView = findViewById(R.id.play_video_view);
        mLivePlayer.setPlayerView(mPlayView);

        live_message_list_view = findViewById(R.id.live_message_list_view);

        mLinkmicVideoView = findViewById(R.id.linkmic_video_view);

        courseID = getIntent().getIntExtra("course_id", 0);
        // teacher_id arrives as a String extra, unlike the int extras around it; Integer.parseInt
        // throws NumberFormatException if it is missing or not a decimal integer, so the launcher
        // must always supply it.
        teacherID = Integer.parseInt(getIntent().getStringExtra("teacher_id"));
        lessonID = getIntent().getIntExtra("lesson_id", 0);
        videoName = getIntent().getStringExtra("video_name");
        binding.courseTitle.setText(videoName);
        token = HKApplication.getUserInfo().getToken();

        //IM账号初始化
        userID = Integer.parseInt(HKApplication.getUserInfo().getIMUserID());
        userSig = HKApplication.getUserInfo().getIMUserSig();

        // The IM user ID and member ID are also stored as strings and must hold decimal integers,
        // since parseInt throws otherwise.
        memberID = Integer.parseInt(HKApplication.getUserInfo().getInfo().getMember_id());
        memberName = HKApplication.getUserInfo().getInfo().getNick_name();
        if (TextUtils.isEmpty(memberName)) {
            memberName = "学生";
        }
        memberPic = HKApplication.getUserInfo().getInfo().getHead_pic();

        // IM init runs before the room request because the room reply calls inLiveGroup, which
        // needs the SDK started; login is started separately from onConnectSuccess.
        initIM();

        // Everything that needs room data (tabs, playback, group join) waits for
        // requestInRoomCallBack.
        requestInRoom(token, courseID, teacherID);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // The back arrow uses the same confirmation as the system back key, so leaving
                // always goes through the exit chain.
                showQuitDialog();
                break;

            case R.id.sms_input_btn:
                sendMsg();
                break;

            case R.id.linkmic_btn:
                askLinkMicDialog();
                break;

            case R.id.fullscreen_btn:
                setFullScreen();
                break;
        }
    }

    /**
     * Builds three tabs whose titles and fragments are matched by list position, so both lists
     * must keep the same order and length for the adapter. The chat tab gets the course and
     * teacher IDs. The two LiveBroadcastFragment tabs differ only in their type argument, 0 and 1,
     * and also get lessonID.
     */
    private void initTab(String course_id) {
        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tabs.add("留言/评论");
        tabs.add("课件资料");
        tabs.add("课上练习");

        LiveBroadcastMessageFragment leaveMessageFragment = new LiveBroadcastMessageFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("course_id", course_id);
        bundle1.putString("teacher_id", String.valueOf(teacherID));
        leaveMessageFragment.setArguments(bundle1);
        fragments.add(leaveMessageFragment);

        LiveBroadcastFragment fragment = new LiveBroadcastFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("course_id", course_id);
        bundle.putString("teacher_id", String.valueOf(teacherID));
        // lessonID and teacherID here are the values the room reply has just written, because
        // initTab runs only after those fields are set.
        bundle.putString("lesson_id", lessonID+"");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        LiveBroadcastFragment fragment2 = new LiveBroadcastFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        bundle2.putString("course_id", course_id);
        bundle2.putString("teacher_id", String.valueOf(teacherID));
        bundle2.putString("lesson_id", lessonID+"");
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        MViewPagerAdapter pagerAdapter
                = new MViewPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter, which received the tabs list.
        binding.curriculumTab.setupWithViewPager(binding.viewpager);
    }

    /**
     * 进入直播间
     *
     * @param token
     * @param courseID
     * @param teacherID
     */
    @Override
    public void requestInRoom(String token, int courseID, int teacherID) {
        // The reply arrives later in requestInRoomCallBack, through the AnchorImplement that was
        // built with this activity.
        api.requestInRoom(token, courseID, teacherID);
    }

    /**
     * 进入直播间前回调
     *
     * @param data
     */
    @Override
    public void requestInRoomCallBack(ApiAudienceData data) {
        // Each guard below ends room entry. Only a non-positive status shows the server's message;
        // the others return silently. Any of them leaves the player idle and the group unjoined.
        if (data == null) {
            return;
        }
        if (data.getStatus() <= 0) {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (data.getData() == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getData().getPlayUrl())) {
            return;
        }

        // Room, lesson and teacher fields are written before initTab, the header and the group
        // join read them.
        playUrl = data.getData().getPlayUrl();
        roomID = data.getData().getRoomID();
        lessonID = data.getData().getLessonID();
        //教师基本信息
        courseName = data.getData().getCourseName();
        binding.courseTitle.setText(courseName);
        teacherID = data.getData().getTeacherID();
        teacherName = data.getData().getTeacherName();
        binding.anchorHeadName.setText(teacherName);
        teacherHeadPic = data.getData().getTeacherHeadPic();

        // The tab fragments get the course ID from the launch extra as a string, not a value from
        // the reply.
        initTab(courseID+"");
        if (TextUtils.isEmpty(teacherHeadPic)) {
            binding.anchorHeadPic.setImageResource(R.mipmap.head01);
        } else {
            Glide.with(this).load(teacherHeadPic).into(binding.anchorHeadPic);
        }

        // Both the minimum and maximum auto-adjust cache are 1f, so the auto-adjust has no range
        // and the cache stays at that one value; stopLinkMic builds the same config when it
        // restarts play.
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        //设置自动调整缓存
        mPlayConfig.setAutoAdjustCacheTime(true);
        //设置自动调整的最小缓存时间
        mPlayConfig.setMinAutoAdjustCacheTime(1f);
        //设置自动调整的最大缓存时间
        mPlayConfig.setMaxAutoAdjustCacheTime(1f);
        mLivePlayer.setConfig(mPlayConfig);

        //开启硬解
        mLivePlayer.enableHardwareDecode(true);
        //设置渲染模式
        mLivePlayer.setRenderMode(0);
        //开始播放
        mLivePlayer.startPlay(playUrl.trim(), 1);
        //设置播放回调，播放过程中的事件会通过回调通知出来
        mLivePlayer.setPlayListener(this);

        // Joining needs roomID, which is only known at this point. A successful join registers the
        // message listener and announces this student to the group.
        inLiveGroup();

        initData();
    }

    private void initData() {
    }

    @Override
    public void requestCreateRoom(String token, int courseID, int lessonID) {
    }

    @Override
    public void requestCreateRoomCallBack(ApiAnchorData data) {
    }

    @Override
    public void requestRecordLive(String token, int roomID) {
    }

    @Override
    public void requestRecordLiveCallBack(ApiData data) {
    }

    /**
     * 设置全屏
     */
    public void setFullScreen() {
        // The footer's visibility holds the state: GONE means full screen is on, so each call
        // toggles. Restoring converts 340 dp to pixels with rounding. For example, density 2.0
        // gives 340*2.0+0.5 = 680.5, cast to 680 px, and density 1.5 gives 510 px.
        if(binding.liveFoot.getVisibility()  == View.GONE){
            //还原
            ViewGroup.LayoutParams para = binding.liveBody.getLayoutParams();
            float scale = getResources().getDisplayMetrics().density;
            para.height = (int) (340*scale + 0.5f);
            binding.liveBody.setLayoutParams(para);
            binding.liveFoot.setVisibility(View.VISIBLE);
        }else{
            //全屏
            ViewGroup.LayoutParams para = binding.liveBody.getLayoutParams();
            // MATCH_PARENT lets the video area take over the footer's space once the footer is
            // GONE.
            para.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.liveBody.setLayoutParams(para);
            binding.liveFoot.setVisibility(View.GONE);
        }
    }

    /**
     * 视频监听处理
     *
     * @param event
     * @param param
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Either of these two player event codes stops playback, drops the listener so no later
        // events arrive, and tells the student the lesson has ended; the activity itself stays
        // open.
        if (event == -2301 || event == 2006) {
            mLivePlayer.stopPlay(true);
            mLivePlayer.setPlayListener(null);
            Toast.makeText(StuLiveBroadcastActivity.this, "老师已下播，直播结束", Toast.LENGTH_SHORT).show();
        }

        // These two codes only show a network warning; playback carries on.
        if(event == 2104 || event == 2105){
            Toast.makeText(StuLiveBroadcastActivity.this, "网络不稳定", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 网络状态监听处理
     *
     * @param bundle
     */
    @Override
    public void onNetStatus(Bundle bundle) {
        getNetStatusString(bundle);
        // Logs a one-line summary of the player statistics under the tag 666 on every status
        // callback.
        android.util.Log.d("666", "Current status, CPU:" + bundle.getString("CPU_USAGE") +
                ", RES:" + bundle.getInt("VIDEO_WIDTH") + "*" + bundle.getInt("VIDEO_HEIGHT") +
                ", SPD:" + bundle.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + bundle.getInt("VIDEO_FPS") +
                ", ARA:" + bundle.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + bundle.getInt("VIDEO_BITRATE") + "Kbps");
    }

    private String getNetStatusString(Bundle status) {
        // Lays the statistics out in padded, left-justified columns: three on the first line, then
        // four, two and two. For example, %-8s pads FPS:25 to eight characters. The QUE field
        // joins cache sizes and intervals with | and commas, and ends with the audio cache
        // threshold to one decimal place.
        String str = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s\n%-14s %-14s",
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT"),
                "SPD:" + status.getInt("NET_SPEED") + "Kbps",
                "JIT:" + status.getInt("NET_JITTER"),
                "FPS:" + status.getInt("VIDEO_FPS"),
                "GOP:" + status.getInt("VIDEO_GOP") + "s",
                "ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + status.getInt("AUDIO_CACHE") + "|" + status.getInt("VIDEO_CACHE") + "," + status.getInt("V_SUM_CACHE_SIZE") + "," + status.getInt("V_DEC_CACHE_SIZE") + "|" + status.getInt("AV_RECV_INTERVAL") + "," + status.getInt("AV_PLAY_INTERVAL") + "," + String.format("%.1f", status.getFloat("AUDIO_CACHE_THRESHOLD")).toString(),
                "VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps",
                "SVR:" + status.getString("SERVER_IP"),
                "AUDIO:" + status.getString("AUDIO_PLAY_INFO"));
        return str;
    }

    /**
     * 检测推流所需的权限是否就绪
     */
    private boolean checkPublishPermission() {
        // Below API 23 permissions are granted at install, so this returns true. Above that, any
        // missing ones are requested with code 100 and false is returned, which ends initView
        // early; once all are granted, onRequestPermissionsResult runs initView again.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Only permissions not yet granted are collected, so the request asks just for the
            // missing ones.
            List<String> permissions = new ArrayList<>();
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }

            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    /**
     * 权限申请结果：全部允许后继续进入直播间
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes, or an empty grant array, are ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 100 || grantResults.length == 0) {
            return;
        }
        // A single denial ends here with no toast or retry, so the screen stays without player or
        // IM.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        initView();
    }

    /**
     * Asks for the same four permissions through RxPermissions. The consumer receives one Boolean,
     * false if any permission was denied, and in that case only shows a long toast.
     */
    private void checkPublishPermission2() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            Toast.makeText(StuLiveBroadcastActivity.this, "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * IM初始化
     */
    private void initIM() {
        V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
        // Connection progress arrives on the listener; only onConnectSuccess moves on to login.
        sdkConfig.setLogLevel(4);
        V2TIMManager.getInstance().initSDK(this, TENCENT_IM_SDK_APP_ID, sdkConfig, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                android.util.Log.e("666", "IM正在连接到腾讯云服务器，初始化中......");
            }

            @Override
            public void onConnectSuccess() {
                android.util.Log.e("666", "IM已经成功连接到腾讯云服务器，初始化成功！");

                // Resetting the shared counter gives login its full set of retries.
                requestTencentIMServerNum = 0;
                initIMLogin();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                android.util.Log.e("666", "IM连接腾讯云服务器失败，初始化失败！" + error);

                // Each failed connection runs initIM again while the shared counter stays under
                // the limit.
                requestTencentIMServerNum += 1;
                if(requestTencentIMServerNum < requestTencentIMServerLimit){
                    initIM();
                }
            }
        });
    }

    /**
     * IM登录
     */
    private void initIMLogin() {
        // Logs in with userID turned into a string and the signature from user info. A failure
        // retries immediately, with no delay, against the same counter.
        V2TIMManager.getInstance().login(String.valueOf(userID), userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                android.util.Log.e("666", "IM登录失败：code=" + code +",desc=" + desc);

                requestTencentIMServerNum += 1;
                if(requestTencentIMServerNum < requestTencentIMServerLimit){
                    initIMLogin();
                }
            }
            @Override
            public void onSuccess() {
                android.util.Log.e("666", "IM登录成功");

                requestTencentIMServerNum = 0;
            }
        });
    }

    /**
     * IM注销
     */
    private void initIMLogout() {
        // Both outcomes finish the activity, so the screen closes whether logout succeeds or not.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                android.util.Log.e("666", "IM退出失败：code=" + code +",desc=" + desc);
                finish();
            }

            @Override
            public void onSuccess() {
                android.util.Log.e("666", "IM退出成功");
                finish();
            }
        });
    }

    /**
     * 进入群聊
     */
    private void inLiveGroup() {
        // The join message is empty, and the group ID is roomID, so this must run after the room
        // reply has set it.
        String message = "";
        String groupID = String.valueOf(roomID);
        V2TIMManager.getInstance().joinGroup(groupID, message, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                android.util.Log.e("666", "进入群组失败：code=" + code +",desc=" + desc);
                // For error code 6014 the SDK is initialised again and login is called at once,
                // and the ordinary delayed retry below still runs as well.
                if(code == 6014){
                    android.util.Log.e("666", "重新登陆!");
                    initIM();
                    initIMLogin();
                }

                isInGroup = false;

                //重试加入群聊
                requestTencentIMServerNum += 1;
                if(requestTencentIMServerNum < requestTencentIMServerLimit){
                    // Each retry is posted 1000 ms after the failure and uses the shared counter,
                    // so a run of failures stops once that counter reaches 10.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run () {
                            inLiveGroup();
                        }
                    };
                    handler.postDelayed(runnable, 1000);
                }
            }
            @Override
            public void onSuccess() {
                android.util.Log.e("666", "进入群组成功");
                // Success marks membership and resets the counter, and only then registers the
                // message listener, so group messages are handled only after a join.
                isInGroup = true;
                requestTencentIMServerNum = 0;

                //增加监听消息回调
                addIMMessageListener(StuLiveBroadcastActivity.this);

                //发送观众进入信息
                IMMessage msg = new IMMessage(1, memberID, memberName, memberPic, "");
                // An IMMessage of type 1 with this student's ID, name and picture and empty text
                // is sent to the whole group right after joining.
                Gson gson = new Gson();
                String msgText = gson.toJson(msg);
                sendIMGroupCustomerMessage(msgText);
            }
        });
    }

    /**
     * 判断IM群聊是否存在
     */
    private boolean isInLiveGroup() {
        // When not in the group, this resets the shared counter and starts a fresh join. It still
        // returns the current false at once, because the join completes later in a callback.
        if(isInGroup == false){
            requestTencentIMServerNum = 0;
            inLiveGroup();
        }
        return isInGroup;
    }

    /**
     * 退出群聊
     */
    private void outLiveGroup() {
        String groupID = String.valueOf(roomID);
        // On a quit error the activity finishes straight away, with no leave notice and no IM
        // logout.
        V2TIMManager.getInstance().quitGroup(groupID, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                android.util.Log.e("666", "离开群组失败：code=" + code + ",desc=" + desc);
                finish();
            }
            @Override
            public void onSuccess() {
                android.util.Log.e("666", "离开群组成功");

                //用户发送退出消息
                IMMessage msg = new IMMessage(2, memberID, memberName, memberPic, "");
                Gson gson = new Gson();
                String msgText = gson.toJson(msg);
                sendIMGroupCustomerMessage(msgText);

                // Logout, which then finishes the activity, is posted one second after the leave
                // notice is handed to the SDK rather than run at once.
                Handler handler = new Handler();
                Runnable runnable = new Runnable(){
                    @Override
                    public void run() {
                        //IM注销
                        initIMLogout();
                    }
                };
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    /**
     * 设置IM消息监听
     *
     * @param callBack
     */
    private void addIMMessageListener(LiveIMMessageCallBack callBack) {
        android.util.Log.e("666", "-----------------监听消息推送事件---------------------");
        // Wraps the callback (this activity) in a LiveIMMessageListener and registers it for
        // simple messages; the field keeps this instance so onDestroy can remove it.
        imMessageListener = new LiveIMMessageListener(callBack);
        V2TIMManager.getInstance().addSimpleMsgListener(imMessageListener);
    }

    /**
     * 发送群自定义文本
     *
     * @param jsonText
     */
    private void sendIMGroupCustomerMessage(String jsonText) {
        // getBytes without a charset uses the platform default, which is UTF-8 on Android; the
        // target group is again roomID.
        byte[] data = jsonText.getBytes();
        String groupID = String.valueOf(roomID);
        V2TIMManager.getInstance().sendGroupCustomMessage(data, groupID, 1, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                android.util.Log.e("666", "发送群组自定义信息失败：" + jsonText + "：code=" + code +",desc=" + desc);
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                android.util.Log.e("666", "发送群组自定义信息成功：" + jsonText);
            }
        });
    }

    /**
     * 发送单聊自定义文本
     *
     * @param userID
     * @param jsonText
     */
    private void sendIMC2CCustomerMessage(int userID, String jsonText) {
        // Sends to one user ID, which is always teacherID in this class. Unlike group sends, a
        // failure is also shown to the student as a toast with the SDK code.
        byte[] data = jsonText.getBytes();
        String uid = String.valueOf(userID);
        V2TIMManager.getInstance().sendC2CCustomMessage(data, uid, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                android.util.Log.e("666", "发送C2C自定义信息失败：" + jsonText + "：code=" + code +",desc=" + desc);
                Toast.makeText(StuLiveBroadcastActivity.this, "错误：code=" + code + ",desc=" + desc, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                android.util.Log.e("666", "发送C2C自定义信息成功：" + jsonText);
            }
        });
    }

    /**
     * 发送聊天信息
     */
    private void sendMsg() {
        String txt = binding.smsInputText.getText().toString();
        // TextUtils.isEmpty only rejects an empty string, so input made only of spaces is still
        // sent.
        if(TextUtils.isEmpty(txt)){
            Toast.makeText(StuLiveBroadcastActivity.this, "请输入文字点击发送", Toast.LENGTH_SHORT).show();
            return;
        }
        //权限不足，未进入直播间
        if (live_message_list_view == null) {
            return;
        }

        //构建消息发动数据
        IMMessage msg = new IMMessage(3, memberID, memberName, memberPic, txt);
        // Type 3 carries the typed text. The local list is updated right after the message is
        // handed to the SDK, without waiting for the send callback, which only logs.
        Gson gson = new Gson();
        String jsonText = gson.toJson(msg);

        //IM发送消息
        sendIMGroupCustomerMessage(jsonText);
        //显示文字消息
        live_message_list_view.addMessage(memberName, "：" + txt);
        // Clearing the input only after the local echo keeps the text available for the message
        // built above.
        binding.smsInputText.setText("");
    }

    /**
     * 进入观众信息
     *
     * @param memberID
     * @param nickName
     * @param headPic
     */
    @Override
    public void getInMemberInfo(int memberID, String nickName, String headPic) {
        //显示通知信息
        live_message_list_view.addMessage(nickName, "进入直播间");
    }

    /**
     * 离开观众信息
     *
     * @param memberID
     * @param nickName
     * @param headPic
     */
    @Override
    public void getOutMemberInfo(int memberID, String nickName, String headPic) {
        //显示通知信息
        live_message_list_view.addMessage(nickName, "离开直播间");
    }

    /**
     * 显示弹幕
     *
     * @param memberID
     * @param nickName
     * @param headPic
     * @param txt
     */
    @Override
    public void showBulletChat(int memberID, String nickName, String headPic, String txt) {
        //显示文字消息
        live_message_list_view.addMessage(nickName, "：" + txt);
    }

    @Override
    public void receiveAskLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {

    }

    @Override
    public void receiveStartLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {

    }

    @Override
    public void receiveCloseLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {

    }

    @Override
    public void receiveQuestionAnswerMessage(int msgID, String msgName, String msgPic, String msgTxt) {

    }

    /**
     * A link the teacher starts skips the student's request and answer, and goes straight to
     * fetching push and play URLs for this room.
     */
    @Override
    public void receiveTeacherLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {
        //请求推流和播放拉流
        requestLinkMicPushAndPlayUrl(token, roomID);
    }

    /**
     * 连麦对话弹窗
     */
    public void askLinkMicDialog() {
        // The link layout's visibility decides both the question and the action. It is captured
        // before the dialog opens, so a change while the dialog is showing does not alter what 确定
        // does.
        final int isLinkMicShow = binding.linkmicLayout.getVisibility();
        String title = "您确定要请求连麦吗？";
        if(isLinkMicShow == View.VISIBLE){
            title = "您确定要关闭连麦吗？";
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(title);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if(isLinkMicShow == View.VISIBLE){
                    stopLinkMic();
                }else{
                    sendAskLinkMicMessage();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        // The dialog is shown only while the activity is not finishing. getButton returns the
        // buttons only after show(), which is why their colours are set afterwards.
        if(!this.isFinishing()){
            dialog.show();
            Button btnPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPos.setTextColor(Color.BLACK);
            btnNeg.setTextColor(Color.BLACK);
        }
    }

    /**
     * 发送学生请求连麦信息：ASK_FOR_LINK_MIC_MESSAGE
     */
    public void sendAskLinkMicMessage() {
        // Type 4 with empty text is the private link request to the teacher; the reply comes back
        // through receiveAnswerLinkMicMessage.
        IMMessage data = new IMMessage(4, memberID, memberName, memberPic, "");
        Gson gson = new Gson();
        String jsonText = gson.toJson(data);

        sendIMC2CCustomerMessage(teacherID, jsonText);
    }

    @Override
    public void receiveAnswerLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {
        // An empty answer is ignored. Otherwise the text must be an integer, since parseInt throws
        // on anything else. "0" shows a refusal toast, and any other number, such as "1", goes on
        // to request the link URLs.
        if(TextUtils.isEmpty(msgTxt)){
            return;
        }

        int flag = Integer.parseInt(msgTxt);
        if(flag == 0){
            Toast.makeText(StuLiveBroadcastActivity.this, "连麦请求被拒绝", Toast.LENGTH_SHORT).show();
            return;
        }

        //请求推流和播放拉流
        requestLinkMicPushAndPlayUrl(token, roomID);
    }

    @Override
    public void requestLinkMicPushAndPlayUrl(String token, int roomID) {
        // The reply arrives in requestLinkMicPushAndPlayUrlCallBack.
        api.requestLinkMicPushAndPlayUrl(token, roomID);
    }

    @Override
    public void requestLinkMicPushAndPlayUrlCallBack(ApiLinkMicData data) {
        // A link starts only when status is positive and both URLs are non-empty. A non-positive
        // status shows the server's message, the other failures return silently, and in every
        // failure case the link layout stays hidden.
        if (data == null) {
            return;
        }
        if (data.getStatus() <= 0) {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (data.getData() == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getData().getPushUrl())) {
            return;
        }
        if (TextUtils.isEmpty(data.getData().getPlayUrl())) {
            return;
        }

        // The push ID is kept as linkMicRoomID and sent to the teacher in the start notice once
        // pushing begins.
        linkMicRoomID = data.getData().getPushID();
        linkMicPushUrl = data.getData().getPushUrl();
        linkMicPlayUrl = data.getData().getPlayUrl();

        startLinkMic();
    }

    @Override
    public void requestLinkMicPlayUrl(String token, int roomID) {

    }

    @Override
    public void requestLinkMicPlayUrlCallBack(ApiData data) {

    }

    /**
     * 开始连麦
     */
    public void startLinkMic() {
        // The layout is shown before the pusher is built; from here on its visibility is what the
        // dialogs and the stop request read as an active link.
        binding.linkmicLayout.setVisibility(View.VISIBLE);

        // Each link creates a new pusher, which previews into mLinkmicVideoView and pushes to
        // linkMicPushUrl. A pusher still running from an earlier link is stopped first.
        if(mLinkMicPusher != null){
            mLinkMicPusher.stopCameraPreview(false);
            mLinkMicPusher.setPushListener(null);
            mLinkMicPusher.stopPusher();
        }
        mLinkMicPusher = new TXLivePusher(this);

        TXLivePushConfig mLivePushConfig = new TXLivePushConfig();

        //水印
        Bitmap waterBmp = decodeResource(this.getResources(), R.drawable.watermark);
        // The watermark bitmap comes from decodeResource, so it keeps its resource pixel size
        // instead of being scaled to the screen density.
        mLivePushConfig.setWatermark(waterBmp, 0.1f, 0.1f, 0.1f);

        //开启回音消除
        mLivePushConfig.enableAEC(true);

        // The config, with watermark and echo cancellation, is applied before quality, preview and
        // push are set up further down.
        mLinkMicPusher.setConfig(mLivePushConfig);

        //设置视频质量
        mLinkMicPusher.setVideoQuality(5, true, false);

        //开启摄像头
        mLinkMicPusher.startCameraPreview(mLinkmicVideoView);

        // Push events are only logged with their EVT_MSG text; network status callbacks are
        // ignored.
        mLinkMicPusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle param) {
                String msg = param.getString("EVT_MSG");
                String pushEventLog = "接受副播推流事件: " + event + ", " + msg;
                android.util.Log.e("666", pushEventLog);
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        //开启推流
        int ret = mLinkMicPusher.startPusher(linkMicPushUrl);
        // A return of -5 or -1 is logged with its own message. Only 0 sends the start notice, so
        // any other code leaves the layout visible with no notice sent.
        if (ret == -5) {
            android.util.Log.e("666", "startRTMPPush: license 校验失败");
        }else if(ret == -1){
            android.util.Log.e("666", "连麦推流失败");
        }

        if(ret == 0){
            //发送通知连麦成功
            sendStartLinkMicMessage();
        }
    }

    /**
     * 发送连麦成功信息：START_LINK_MIC_MESSAGE
     */
    public void sendStartLinkMicMessage() {
        // Type 6 carries linkMicRoomID as its text, telling the teacher that pushing has started
        // under that ID.
        IMMessage data = new IMMessage(6, memberID, memberName, memberPic, String.valueOf(linkMicRoomID));
        Gson gson = new Gson();
        String jsonText = gson.toJson(data);

        sendIMC2CCustomerMessage(teacherID, jsonText);
    }

    @Override
    public void receiveAskStopLinkMicMessage(int msgID, String msgName, String msgPic, String msgTxt) {
        // A stop request from the teacher acts only while the link layout is visible, so a
        // repeated request does nothing.
        int isLinkMicShow = binding.linkmicLayout.getVisibility();
        if(isLinkMicShow == View.VISIBLE){
            stopLinkMic();
        }
    }

    /**
     * 停止连麦
     */
    public void stopLinkMic() {

        //正式停止连麦推流
        if(mLinkMicPusher != null){
            // The pusher is fully released and set to null, so a later startLinkMic builds a fresh
            // one.
            mLinkMicPusher.stopCameraPreview(false);
            mLinkMicPusher.setPushListener(null);
            mLinkMicPusher.stopPusher();
            mLinkMicPusher = null;
        }

        if(mLivePlayer != null){
            //停止播放
            mLivePlayer.stopPlay(true);

            // Main playback is stopped and started again on playUrl with the same single-value
            // cache config used on entry.
            TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
            //设置自动调整缓存
            mPlayConfig.setAutoAdjustCacheTime(true);
            //设置自动调整的最小缓存时间
            mPlayConfig.setMinAutoAdjustCacheTime(1f);
            //设置自动调整的最大缓存时间
            mPlayConfig.setMaxAutoAdjustCacheTime(1f);
            mLivePlayer.setConfig(mPlayConfig);

            //重新播放直播信息
            mLivePlayer.startPlay(playUrl.trim(), 1);
        }

        //隐藏连麦视窗
        binding.linkmicLayout.setVisibility(View.GONE);

        //发送关闭连麦信息
        sendCloseLinkMicMessage();
    }

    /**
     * 发送连麦关闭信息
     */
    public void sendCloseLinkMicMessage() {
        // Type 8 with empty text tells the teacher the link is closed. Afterwards the link fields
        // return to 0 and empty strings, the state that a new URL reply overwrites.
        IMMessage data = new IMMessage(8, memberID, memberName, memberPic, "");
        Gson gson = new Gson();
        String jsonText = gson.toJson(data);

        sendIMC2CCustomerMessage(teacherID, jsonText);

        //标记为初始状态
        linkMicRoomID = 0;
        linkMicPushUrl = "";
        linkMicPlayUrl = "";
    }

    /**
     * 题目单一推送
     *
     * @param msgID
     * @param msgName
     * @param msgPic
     * @param msgTxt
     */
    @Override
    public void receiveQuestionMessage(int msgID, String msgName, String msgPic, String msgTxt) {
        // msgTxt carries the question ID as a decimal string. Empty text means nothing is shown,
        // and non-numeric text makes parseInt throw.
        if(TextUtils.isEmpty(msgTxt)){
            return;
        }

        int quesID = Integer.parseInt(msgTxt);
        requestExamsQues(token, quesID);//请求单一题目
    }

    /**
     * 请求单一题目
     *
     * @param token
     * @param quesID
     */
    @Override
    public void requestExamsQues(String token, int quesID) {
        android.util.Log.e("666", "quesID:" + quesID);
        // The question arrives in requestExamsQuesCallBack.
        api.requestExamsQues(token, quesID);
    }

    /**
     * 请求单一题目
     *
     * @param data
     */
    @Override
    public void requestExamsQuesCallBack(ApiExamsQuesData data) {
        if (data == null) {
            return;
        }
        if (data.getStatus() <= 0) {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // A ques_id of 0 is treated the same as missing data: a toast and no dialog.
        if (data.getData() == null || data.getData().getQues_id() == 0) {
            Toast.makeText(this, "题目为空", Toast.LENGTH_SHORT).show();
            return;
        }

        showQuestionDialog(data.getData());//显示单题对话窗
    }

    /**
     * 显示单题对话窗
     */
    public void showQuestionDialog(ExamsQues bean) {
        if(bean == null){
            return;
        }
        // The dialog gets this activity as its answer listener, so a chosen answer comes back
        // through onSelectQuesAnswer.
        LiveQuesDialog dialog = new LiveQuesDialog(this, bean, this);
        dialog.show();
    }

    /**
     * 选择答案回调
     *
     * @param quesId
     */
    @Override
    public void onSelectQuesAnswer(int quesId) {
        //发送选择题目结果
        sendQuestionAnswerMessage(quesId);
    }

    /**
     * 发送答题信息给老师：QUESTION_ANSWER_MESSAGE
     *
     * @param quesId
     */
    public void sendQuestionAnswerMessage(int quesId) {
        // A quesId of 0 is never sent; any other value goes to the teacher as the text of a type
        // 11 message.
        if(quesId == 0){
            return;
        }
        IMMessage data = new IMMessage(11, memberID, memberName, memberPic, String.valueOf(quesId));
        Gson gson = new Gson();
        String jsonText = gson.toJson(data);

        sendIMC2CCustomerMessage(teacherID, jsonText);
    }

    /**
     * 通过课程课时ID获取题目列表
     *
     * @param token
     * @param courseID
     * @param lessonID
     */
    @Override
    public void requestExams(String token, int courseID, int lessonID) {

    }

    @Override
    public void requestExamsCallBack(ApiExamsData data) {

    }

    @Override
    public void requestOutRoom(String token, int roomID) {
        // Server exit comes first; the group quit and logout follow only from its callback.
        api.requestOutRoom(token, roomID);
    }

    @Override
    public void requestOutRoomCallBack(ApiData data) {
        // The group quit runs even for a null or failed reply, so the exit chain continues
        // whatever the server answers; a failure only adds a toast.
        if (data != null && data.getStatus() <= 0) {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
        outLiveGroup();
    }

    @Override
    public void requestStopRoom(String token, int roomID, String taskID) {
    }

    @Override
    public void requestStopRoomCallBack(ApiData data) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is sent to onBackPressed and the quit dialog; false is returned for every
        // key, the back key included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    /**
     * 按下退出直播间确认对话框
     */
    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    private void showQuitDialog() {
        int isLinkMicShow = binding.linkmicLayout.getVisibility();
        // An active link blocks leaving, so the exit chain starts only after the student closes
        // the link through the link button.
        if(isLinkMicShow == View.VISIBLE){
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("请先关闭连麦，再退出")
                    .setPositiveButton("确定", null)
                    .show();
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您确定要退出直播房间吗？");
        // Only 确定 starts the exit chain; 取消 just closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //退出房间
                requestOutRoom(token, roomID);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        if(!this.isFinishing()){
            dialog.show();
            Button btnPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPos.setTextColor(Color.BLACK);
            btnNeg.setTextColor(Color.BLACK);
        }
    }

    /**
     * 活动销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and its view, then any pusher, then unregisters the IM listener.
        // Both media blocks check for null because the permission check may have stopped initView
        // before they were created.
        if(mLivePlayer != null){
            mLivePlayer.stopPlay(true);
            mLivePlayer.setPlayListener(null);
            mPlayView.onDestroy();
            mPlayView = null;
        }
        //停止连麦推流
        if(mLinkMicPusher != null){
            mLinkMicPusher.stopCameraPreview(false);
            mLinkMicPusher.setPushListener(null);
            mLinkMicPusher.stopPusher();
            mLinkMicPusher = null;
        }
        V2TIMManager.getInstance().removeSimpleMsgListener(imMessageListener);
    }

    /**
     * TypedValue.density holds the density of the folder the drawable was loaded from. Using it as
     * inTargetDensity makes the decode scale by a factor of 1, so a 320 dpi resource decoded on a
     * 480 dpi screen keeps its pixel size instead of growing 1.5 times.
     */
    private Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        resources.getValue(id, value, true);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }
}
