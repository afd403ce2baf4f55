/*
 * Runs the login screen. On start it asks for storage, camera and location permissions one at a
 * time. Once all three are held, it either restores a saved session from the "user" preferences
 * and opens MainActivity, or asks the server for its latest version. The user picks a role with
 * HKApplication.setUsertType (1 student, 2 teacher) and a mode in loginType (1 account and
 * password, 2 phone and code). Clicks check the input and send API calls, whose replies come back
 * through onCompleteData keyed by whichAPI. A successful login stores the user globally and may
 * save it for the next launch, and a successful SMS request starts a countdown.
 */
package co.landabex.hudson.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import co.landabex.hudson.R;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.UserInfo;
import co.landabex.hudson.databinding.ActivityLoginBinding;
import co.landabex.hudson.utils.LoginUtils;
import co.landabex.hudson.utils.VersionUpdate;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.model.LoginManager;
import com.base.util.PermissionManager;
import com.base.util.Tool;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity<ActivityLoginBinding>
        implements View.OnClickListener {

    /**
     * Login mode: 1 is account and password, 2 is phone and verification code. login() sends it to
     * the server unchanged, and it also decides which input checks and messages apply. The default
     * of 1 matches the account tab.
     */
    private int loginType = 1;
    /**
     * Seconds left before another code may be requested. 0 means no countdown is running, and
     * sendCode relies on that to ignore taps while the countdown is active.
     */
    private int time = 0;
    /**
     * A new Timer is made for each successful SMS send. It is cancelled when the countdown reaches
     * 0 or in onDestroy.
     */
    private Timer timer;
    /**
     * Bound to the main looper so the Timer's background thread can hand each tick to codeRun,
     * which changes views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private VersionUpdate versionUpdate;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first back
     * press always shows the hint.
     */
    private long mExitTime;

    /**
     * Cached permission state. Each flag turns true only after its request returns with every
     * result granted, and grantedPermission reads them in a fixed order.
     */
    private boolean isStorage;
    private boolean isCamera;
    private boolean isLocation;

    @Override
    protected void initView() {
        // Created before the permission chain, because onMain may send the version request, and
        // that reply reads versionUpdate.getVersionCode().
        versionUpdate = new VersionUpdate(this);

        /** 获取权限 **/
        isStorage = PermissionManager.Query(this, PermissionManager.STORAGE);
        isCamera = PermissionManager.Query(this, PermissionManager.CAMERA);
        isLocation = PermissionManager.Query(this, PermissionManager.LOCATION);
        // Either requests the first missing permission or goes straight on to onMain; the chain
        // then continues in onRequestPermissionsResult.
        grantedPermission();

        initOnClick();
    }

    /**
     * Requests at most one permission per call, in the order storage (code 1), camera (code 2),
     * location (code 3); onRequestPermissionsResult matches on those request codes. Example:
     * storage held and camera missing sends request 2; once it is granted, isCamera becomes true
     * and this runs again, asking for location or calling onMain.
     */
    private void grantedPermission()
    {
        if (!isStorage) {
            PermissionManager.Granted(this, PermissionManager.STORAGE, 1);
        } else if (!isCamera) {
            PermissionManager.Granted(this, PermissionManager.CAMERA, 2);
        } else if (!isLocation) {
            PermissionManager.Granted(this, PermissionManager.LOCATION, 3);
        } else {
            onMain();
        }
    }

    /**
     * Each block handles one request code. Any denied entry shows a toast, calls finishAnim and
     * ends the process with System.exit(0). If all are granted, the flag is set and
     * grantedPermission moves to the next permission. An empty grantResults array, which Android
     * returns for a cancelled request, matches no block, so the chain stops and onMain is never
     * reached.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1 && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许文件夹读写权限才能使用本软件！");
                    finishAnim();
                    System.exit(0);
                    return;
                }
            }
            isStorage = true;
            grantedPermission();
        }

        if (requestCode == 2 && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许照相机权限才能使用本软件！");
                    finishAnim();
                    System.exit(0);
                    return;
                }
            }
            isCamera = true;
            grantedPermission();
        }

        if (requestCode == 3 && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    showToast("必须允许定位权限才能使用本软件！");
                    finishAnim();
                    System.exit(0);
                    return;
                }
            }
            isLocation = true;
            grantedPermission();
        }
    }

    /**
     * Reached only after storage, camera and location are all granted.
     */
    private void onMain() {

        // Restores a saved login from the "user" preferences, written in onCompleteData (login)
        // only when "save" was ticked. Missing keys come back as "" (or 1 for type).
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String token = sp.getString("token", "");
        int type = sp.getInt("type", 1);
        String member_id = sp.getString("member_id", "");
        String role_type = sp.getString("role_type", "");
        String IMUserID = sp.getString("IMUserID", "");
        String IMUserSig = sp.getString("IMUserSig", "");
        String nick_name = sp.getString("nick_name", "");
        String head_pic = sp.getString("head_pic", "");
        // The role is first set from the saved "type" (1 when missing); a saved session then
        // overwrites it with role_type.
        HKApplication.setUsertType(type);

        // A non-empty token counts as a saved session. role_type must then hold a numeric string,
        // because Integer.parseInt throws NumberFormatException otherwise.
        if (!token.isEmpty()) {
            HKApplication.setUsertType(Integer.parseInt(role_type));
            // An existing application-level UserInfo is updated in place and gets a fresh
            // InfoBean. Otherwise a new UserInfo is built from the same values and installed.
            if (HKApplication.getUserInfo() != null) {
                UserInfo.InfoBean infoBean = new UserInfo.InfoBean();
                infoBean.setMember_id(member_id);
                infoBean.setNick_name(nick_name);
                infoBean.setRole_type(role_type);
                infoBean.setHead_pic(head_pic);
                HKApplication.getUserInfo().setInfo(infoBean);
                HKApplication.getUserInfo().setToken(token);
                HKApplication.getUserInfo().setIMUserID(IMUserID);
                HKApplication.getUserInfo().setIMUserSig(IMUserSig);
            } else {
                UserInfo userInfo = new UserInfo();
                userInfo.setToken(token);
                userInfo.setIMUserID(IMUserID);
                userInfo.setIMUserSig(IMUserSig);
                UserInfo.InfoBean infoBean = new UserInfo.InfoBean();
                infoBean.setMember_id(member_id);
                infoBean.setRole_type(role_type);
                infoBean.setNick_name(nick_name);
                infoBean.setHead_pic(head_pic);
                userInfo.setInfo(infoBean);
                HKApplication.setUserInfo(userInfo);
            }
            // A saved session skips the login screen and sends no version check. Without a token,
            // the version request is sent and its reply is handled under API.whichAPI.version in
            // onCompleteData.
            goActivity(MainActivity.class);
        } else
            new API(this, Base.getClassType()).version();
    }

    /**
     * The activity itself listens to every control, and onClick tells them apart by view id.
     */
    private void initOnClick() {
        binding.loginSelectStu.setOnClickListener(this);
        binding.loginSelectTeacher.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.goRegister.setOnClickListener(this);
        binding.selectPhoneLogin.setOnClickListener(this);
        binding.selectAccountLogin.setOnClickListener(this);
        binding.sendVercode.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.loginWx.setOnClickListener(this);
        binding.loginForgetPass.setOnClickListener(this);
        binding.loginForgetPassEnglish.setOnClickListener(this);
        binding.loginSelectStuLayout.setOnClickListener(this);
        binding.loginSelectTeacherLayout.setOnClickListener(this);
    }


    /**
     * Tool.getTextViewContent returning null triggers the empty-phone message, and a number that
     * isMobileNO rejects triggers the format message. The loading dialog shown here is closed when
     * onCompleteData receives the reply.
     */
    private void sendCode() {

        String phone = Tool.getTextViewContent(binding.editPhone);
        if (phone == null) {

            initReturnBack("手机号不能为空");
            return;
        } else if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
            return;
        }
        // Taps during a running countdown are dropped silently, with no message, so only one code
        // request is in flight per 59-second window.
        if (time != 0) {
            return;
        }
        new API(this, Base.getClassType()).sendSms(phone);
        loadingDialog.show();
    }

    /**
     * Reapplies the role styling from HKApplication.getUsertType each time the screen returns, so
     * it matches a role changed elsewhere. Role 1 keeps whatever mode loginType last held. Any
     * other role forces account mode and hides the phone tab and the send-code button, the same as
     * the teacher click branch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (HKApplication.getUsertType() == 1) {
            binding.selectPhoneLogin.setVisibility(View.VISIBLE);
            binding.loginSelectStu.setTextColor(getResources().getColor(R.color.black));
            binding.loginSelectTeacher.setTextColor(getResources().getColor(R.color.text_9a));
            binding.loginSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.loginSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.loginSelectStuEnglish.setTextColor(getResources().getColor(R.color.black));
            binding.loginSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.text_9a));
            binding.loginSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.loginSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            loginType = 1;
            binding.selectPhoneLogin.setVisibility(View.GONE);
            binding.selectAccountLogin.setTextColor(getResources().getColor(R.color.black));
            binding.selectAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.selectAccountLogin.setTextSize(20);
            binding.selectPhoneLogin.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.selectPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.selectPhoneLogin.setTextSize(15);
            // Restores a masked text field for the password, because phone mode switches this same
            // field to numeric input for the code.
            binding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.loginPassword.setHint(R.string.login_password_et_english);
            binding.editPhone.setHint(R.string.login_phone_hint_et_english);

            binding.view.setVisibility(View.GONE);
            binding.sendVercode.setVisibility(View.GONE);
            binding.loginSelectTeacher.setTextColor(getResources().getColor(R.color.black));
            binding.loginSelectStu.setTextColor(getResources().getColor(R.color.text_9a));
            binding.loginSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.loginSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.loginSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.black));
            binding.loginSelectStuEnglish.setTextColor(getResources().getColor(R.color.text_9a));
            binding.loginSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.loginSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Handles each clickable view, dispatching on its id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                // The agreement checkbox xieyi must be ticked before logging in; the send-code
                // branch below checks the same box.
                if (binding.xieyi.isChecked()) {
                    login();
                } else
                    initReturnBack("请先阅读勾选协议");
                break;
            case R.id.go_register:
                goActivity(RegisterActivity.class);
                break;
            // Teacher: sets role 2 and allows account mode only, so loginType is reset to 1, the
            // phone tab is hidden and the icon is swapped.
            case R.id.login_select_teacher:
            case R.id.login_select_teacher_layout:
                //老师
                binding.phoneIcon.setImageResource(R.mipmap.icon_mail);
                HKApplication.setUsertType(2);
                loginType = 1;
                binding.selectPhoneLogin.setVisibility(View.GONE);
                binding.selectAccountLogin.setTextColor(getResources().getColor(R.color.black));
                binding.selectAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.selectAccountLogin.setTextSize(20);
                binding.selectPhoneLogin.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.selectPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.selectPhoneLogin.setTextSize(15);
                binding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.loginPassword.setHint(R.string.login_password_et_english);
                binding.editPhone.setHint(R.string.login_phone_hint_et_english);
                binding.view.setVisibility(View.GONE);
                binding.sendVercode.setVisibility(View.GONE);
                binding.loginSelectTeacher.setTextColor(getResources().getColor(R.color.black));
                binding.loginSelectStu.setTextColor(getResources().getColor(R.color.text_9a));
                binding.loginSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.loginSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.loginSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.black));
                binding.loginSelectStuEnglish.setTextColor(getResources().getColor(R.color.text_9a));
                binding.loginSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.loginSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            // Student: sets role 1 and shows the phone tab again. It leaves loginType and the
            // input fields untouched, so the last chosen mode stays in effect.
            case R.id.login_select_stu:
            case R.id.login_select_stu_layout:
                //学生
                binding.phoneIcon.setImageResource(R.mipmap.ioc_phone);
                HKApplication.setUsertType(1);
                binding.selectPhoneLogin.setVisibility(View.VISIBLE);
                binding.loginSelectStu.setTextColor(getResources().getColor(R.color.black));
                binding.loginSelectTeacher.setTextColor(getResources().getColor(R.color.text_9a));
                binding.loginSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.loginSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.loginSelectStuEnglish.setTextColor(getResources().getColor(R.color.black));
                binding.loginSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.text_9a));
                binding.loginSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.loginSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            // Account mode: highlights its tab, restores the masked password field and hides the
            // divider view and the send-code button.
            case R.id.select_account_login:
                loginType = 1;
                binding.selectAccountLogin.setTextColor(getResources().getColor(R.color.black));
                binding.selectAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.selectAccountLogin.setTextSize(20);
                binding.selectPhoneLogin.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.selectPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.selectPhoneLogin.setTextSize(15);
                binding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.loginPassword.setHint(R.string.login_password_et_english);
                binding.editPhone.setHint(R.string.login_phone_hint_et_english);
                binding.view.setVisibility(View.GONE);
                binding.sendVercode.setVisibility(View.GONE);
                break;
            // Phone mode: of the two setInputType calls, the later TYPE_CLASS_NUMBER one stays in
            // effect, so the field takes a numeric code. The divider view and the send-code button
            // become visible.
            case R.id.select_phone_login:
                loginType = 2;
                binding.selectPhoneLogin.setTextColor(getResources().getColor(R.color.black));
                binding.selectPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.selectPhoneLogin.setTextSize(20);
                binding.selectAccountLogin.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.selectAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.selectAccountLogin.setTextSize(15);
                binding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.loginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.loginPassword.setHint(R.string.login_vercode_et);
                binding.editPhone.setHint(R.string.login_phone_hint_et_english);
                binding.view.setVisibility(View.VISIBLE);
                binding.sendVercode.setVisibility(View.VISIBLE);
                break;
            case R.id.send_vercode:
                if (binding.xieyi.isChecked()) {
                    sendCode();
                } else
                    initReturnBack("请先阅读勾选协议");
                break;
            // Both the Chinese and English forgot-password labels open RegisterActivity with the
            // extra "type" set to 0.
            case R.id.login_forget_pass_english:
            case R.id.login_forget_pass:
                //忘记密码
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("type", 0);
                goActivity(intent);
                break;
            // Third-party login through LoginUtils on the WEIXIN platform. Its result comes back
            // through onActivityResult, which passes it on to UMShareAPI.
            case R.id.login_wx:
                LoginUtils.login(this, SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * Account mode checks only that both fields are present. Phone mode also checks the phone
     * format. UserInfo.getClassType makes the reply parse as UserInfo, which onCompleteData then
     * casts. loginType is sent along so the server knows whether the second field is a password or
     * a code.
     */
    private void login() {
        String phone = Tool.getTextViewContent(binding.editPhone);
        String password = Tool.getTextViewContent(binding.loginPassword);
        if (loginType == 2) {
            //手机登陆
            if (phone == null) {
                initReturnBack("手机号不能为空");
                return;
            } else if (!isMobileNO(phone)) {
                initReturnBack("请输入正确的手机号");
                return;
            } else if (password == null || password.equals("")) {
                initReturnBack("验证码不能为空");
                return;
            }
        } else {
            //账号登陆
            if (phone == null) {
                initReturnBack("账号不能为空");
                return;
            } else if (password == null || password.equals("")) {
                initReturnBack("密码不能为空");
                return;
            }
        }
        new API(this, UserInfo.getClassType()).login(phone, loginType, password);
        loadingDialog.show();
    }


    /**
     * Double back press to leave the app. A press more than 2000 ms after the last hint shows the
     * hint again and records the time. Example: a hint at t=10000 followed by a press at t=11500
     * gives a gap of 1500, which is within 2000, so the HOME intent is started instead of
     * finishing this activity. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
            return true;
        }
        return false;
    }

    /**
     * Success means a non-null status that parses to an integer above 0. For send_sms and login,
     * failure shows the server message; for version, failure is ignored.
     */
    @Override
    public void onCompleteData(Base data, int whichAPI) {
        super.onCompleteData(data, whichAPI);
        closeLoadingDialog();
        switch (whichAPI) {
            case API.whichAPI.version:
                // getDatas() holds the server's latest version code as a string. The update dialog
                // appears only when the local code is strictly smaller. Example: local 5 and
                // server "6" shows the dialog; server "5" does not.
                if (data.getStatus() != null && Integer.parseInt(data.getStatus()) > 0) {
                    String versionCode = data.getDatas();
                    if (versionUpdate.getVersionCode() < Integer.parseInt(versionCode))
                        versionUpdate.showDialogUpdate("https://downloads.example/app-release.apk");
                }
                break;
            case API.whichAPI.send_sms:
                if (data.getStatus() != null && Integer.parseInt(data.getStatus()) > 0) {
                    showToast("验证码已发送");
                    // Starts the countdown at 59 and shows it right away. The first tick fires
                    // after 1000 ms and each later one 1000 ms apart, so after 59 ticks time
                    // reaches 0 and sendCode accepts taps again.
                    time = 59;
                    binding.sendVercode.setText(time + "S后重新发送");
                    binding.sendVercode.setTextColor(getResources().getColor(R.color.black_999));
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's own thread, so each tick is posted to
                            // the main-thread handler before any view is touched.
                            handler.post(codeRun);
                        }
                    }, 1000, 1000);
                } else
                    initReturnBack(data.getMsg());
                break;
            case API.whichAPI.login:
                if (data.getStatus() != null && Integer.parseInt(data.getStatus()) > 0) {
                    closeLoadingDialog();
                    UserInfo userInfo = (UserInfo) data.getData();
                    // The user is stored in HKApplication and through LoginManager.saveObject
                    // before MainActivity opens, so the next screen can read it.
                    HKApplication.setUserInfo(userInfo);
                    LoginManager.saveObject(this, userInfo);
                    goActivity(MainActivity.class);

                    //保存用户信息
                    if (binding.isSave.isChecked()) {

                        SharedPreferences.Editor sharedata = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                        sharedata.putString("token", userInfo.getToken());
                        sharedata.putInt("type", Integer.parseInt(userInfo.getReg_type()));
                        sharedata.putString("member_id", userInfo.getInfo().getMember_id());
                        sharedata.putString("role_type", userInfo.getInfo().getRole_type());
                        sharedata.putString("IMUserID", userInfo.getIMUserID());
                        sharedata.putString("IMUserSig", userInfo.getIMUserSig());
                        sharedata.putString("role_type", userInfo.getInfo().getRole_type());
                        sharedata.putString("nick_name", userInfo.getInfo().getNick_name());
                        sharedata.putString("head_pic", userInfo.getInfo().getHead_pic());
                        sharedata.commit();
                    }
                    finishAnim();
                } else
                    initReturnBack(data.getMsg());
                break;
        }
    }

    /**
     * Runs on the main thread once per Timer tick and counts time down by one. At 0 it restores
     * the button label and colour and cancels the timer.
     */
    private Runnable codeRun = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time == 0) {
                binding.sendVercode.setText("获取验证码");
                binding.sendVercode.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                timer.cancel();
            } else
                binding.sendVercode.setText(time + "S后重新发送");

        }
    };

    /**
     * Stops the countdown so no ticks are posted after the activity is destroyed. timer is null if
     * no code was ever sent.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Every result is passed to UMShareAPI for the third-party login callback. resultCode 110 must
     * carry an Intent with a "reg_type" extra, because data is read without a null check. A
     * reg_type of 1 selects account mode and 2 selects phone mode; any other value, including -1
     * when the extra is missing, leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 110) {
            int reg_type = data.getIntExtra("reg_type", -1);
            if (reg_type == 1) {
                loginType = 1;
                binding.selectAccountLogin.setTextColor(getResources().getColor(R.color.black));
                binding.selectAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.selectAccountLogin.setTextSize(20);
                binding.selectPhoneLogin.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.selectPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.selectPhoneLogin.setTextSize(15);
                binding.loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.loginPassword.setHint(R.string.login_password_et_english);
                binding.editPhone.setHint(R.string.login_phone_hint_et_english);
                binding.view.setVisibility(View.GONE);
                binding.sendVercode.setVisibility(View.GONE);
            } else if (reg_type == 2) {
                loginType = 2;
                binding.selectPhoneLogin.setTextColor(getResources().getColor(R.color.black));
                binding.selectPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.selectPhoneLogin.setTextSize(20);
                binding.selectAccountLogin.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.selectAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.selectAccountLogin.setTextSize(15);
                binding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.loginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.loginPassword.setHint(R.string.login_vercode_et);
                binding.editPhone.setHint(R.string.login_phone_hint_et_english);
                binding.view.setVisibility(View.VISIBLE);
                binding.sendVercode.setVisibility(View.VISIBLE);
            }
        }
    }
}
