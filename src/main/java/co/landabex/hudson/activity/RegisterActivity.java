/*
 * Handles both account registration and password reset; the "type" intent extra picks between
 * them, with 0 meaning reset and anything else meaning register. A student mode (phone, SMS code,
 * password) and a teacher mode (email, optional phone, password) switch which input groups are
 * visible and set registerStuType. register() reads that field to choose reg_student or
 * reg_teacher. The starting mode follows HKApplication.getUsertType(), and tapping a selector also
 * writes that global value. A successful SMS request starts a 59-second countdown, driven by a
 * Timer that posts to a main-thread handler. Every server reply arrives in onCompleteData, keyed
 * by the API that was called.
 */
package co.landabex.hudson.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import co.landabex.hudson.R;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.databinding.ActivityRegisterBinding;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {
    /**
     * Both values come from the launching intent and are passed unchanged to either registration
     * call.
     */
    private String iconurl;
    private String name;
    /**
     * Sent as the registration type with both registration calls. sendCode only requests an SMS
     * while this equals 2.
     */
    private int registerType = 2;
    /**
     * 0 means student and 1 means teacher. It is set by initView and the selector clicks,
     * register() branches on it, and a successful registration returns it as "reg_type".
     */
    private int registerStuType;
    /**
     * Seconds left in the SMS countdown. 0 means no countdown is running, which is what sendCode
     * checks before allowing a new request.
     */
    private int time = 0;
    /**
     * Defaults to -1 when the extra is absent; only 0 switches the screen to password reset.
     */
    private int type = 0;


    @Override
    protected void initView() {
        iconurl = getIntent().getStringExtra("iconurl");
        name    = getIntent().getStringExtra("name");
        type    = getIntent().getIntExtra("type", -1);
         // The starting mode follows the global user type: 1 gives the student layout and anything
         // else the teacher layout. Both label sets, the Chinese and the English selectors, are
         // restyled so that the active one is black and bold and the other is grey and normal.
         if (HKApplication.getUsertType() == 1){
            binding.linTeacherPhone.setVisibility(View.GONE);
            binding.linPhone.setVisibility(View.VISIBLE);
            binding.linVerCode.setVisibility(View.VISIBLE);
            registerStuType = 0;
            binding.editPhone.setHint(R.string.login_phone_et);
            binding.groupMail.setVisibility(View.GONE);
             binding.registerSelectStu.setTextColor(getResources().getColor(R.color.black));
             binding.registerSelectTeacher.setTextColor(getResources().getColor(R.color.text_9a));
             binding.registerSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
             binding.registerSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
             binding.registerSelectStuEnglish.setTextColor(getResources().getColor(R.color.black));
             binding.registerSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.text_9a));
             binding.registerSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
             binding.registerSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
             binding.linVerCode.setVisibility(View.GONE);
                binding.groupMail.setVisibility(View.VISIBLE);
             binding.linTeacherPhone.setVisibility(View.VISIBLE);
             binding.linPhone.setVisibility(View.GONE);
             registerStuType = 1;

             binding.registerSelectTeacher.setTextColor(getResources().getColor(R.color.black));
             binding.registerSelectStu.setTextColor(getResources().getColor(R.color.text_9a));
             binding.registerSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
             binding.registerSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
             binding.registerSelectStuEnglish.setTextColor(getResources().getColor(R.color.text_9a));
             binding.registerSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.black));
             binding.registerSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
             binding.registerSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Runs after the user-type branch, so reset mode wins even for a teacher user. It forces
        // the phone and SMS-code fields, hides the teacher selector, the bottom title and view1,
        // and relabels the button. It does not change the global user type.
        if (type == 0){
            binding.linTeacherPhone.setVisibility(View.GONE);
            binding.linPhone.setVisibility(View.VISIBLE);
            binding.linVerCode.setVisibility(View.VISIBLE);
            registerStuType = 0;
            binding.editPhone.setHint(R.string.login_phone_et);
            binding.groupMail.setVisibility(View.GONE);
            binding.registerSelectStu.setTextColor(getResources().getColor(R.color.black));
            binding.registerSelectTeacher.setTextColor(getResources().getColor(R.color.text_9a));
            binding.registerSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.registerSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
             binding.stuPassword.setHint("请输入新密码\nEnter a new password");
           binding.registerSelectTeacherLayout.setVisibility(View.GONE);
            binding.titBottom.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
            binding.registerBtn.setText("确定 Yes");
            binding.registerSelectStuEnglish.setTextColor(getResources().getColor(R.color.black));
            binding.registerSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.text_9a));
            binding.registerSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.registerSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Listeners are attached only after the layout state is settled; every view here routes to
        // onClick below.
        initOnClick();
    }

    private void initOnClick(){
        binding.registerSelectStu.setOnClickListener(this);
        binding.registerSelectTeacher.setOnClickListener(this);
        binding.registerPhone.setOnClickListener(this);
        binding.registerAccount.setOnClickListener(this);
        binding.goLogin.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.sendVercode.setOnClickListener(this);
        binding.registerSelectStuLayout.setOnClickListener(this);
        binding.registerSelectTeacherLayout.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.register_select_teacher:
            case R.id.register_select_teacher_layout:
                // Writes the global user type as well as the local mode. Other screens that read
                // getUsertType, such as the home tab titles, follow this choice.
                HKApplication.setUsertType(2);
                binding.linVerCode.setVisibility(View.GONE);
                binding.groupMail.setVisibility(View.VISIBLE);
                binding.linTeacherPhone.setVisibility(View.VISIBLE);
                binding.linPhone.setVisibility(View.GONE);
                registerStuType = 1;

                binding.registerSelectTeacher.setTextColor(getResources().getColor(R.color.black));
                binding.registerSelectStu.setTextColor(getResources().getColor(R.color.text_9a));
                binding.registerSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.registerSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.registerSelectStuEnglish.setTextColor(getResources().getColor(R.color.text_9a));
                binding.registerSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.black));
                binding.registerSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.registerSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.register_select_stu:
            case R.id.register_select_stu_layout:
                // Student counterpart: global user type 1 and registerStuType 0, with the phone
                // and SMS-code fields shown and the email group hidden.
                HKApplication.setUsertType(1);
                binding.linTeacherPhone.setVisibility(View.GONE);
                binding.linPhone.setVisibility(View.VISIBLE);
                binding.linVerCode.setVisibility(View.VISIBLE);
                registerStuType = 0;
                binding.editPhone.setHint(R.string.login_phone_et);
                binding.groupMail.setVisibility(View.GONE);
                binding.registerSelectStu.setTextColor(getResources().getColor(R.color.black));
                binding.registerSelectTeacher.setTextColor(getResources().getColor(R.color.text_9a));
                binding.registerSelectStu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.registerSelectTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.registerSelectStuEnglish.setTextColor(getResources().getColor(R.color.black));
                binding.registerSelectTeacherEnglish.setTextColor(getResources().getColor(R.color.text_9a));
                binding.registerSelectStuEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.registerSelectTeacherEnglish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.send_vercode:
                sendCode();
                break;
            case R.id.register_btn:
                // The agreement checkbox gates both actions. When it is checked, type 0 resets the
                // password and any other type registers; otherwise only a message is shown.
                if (binding.xieyi.isChecked()){
                if (type == 0){
                    findPassword();
                }else {
                    register();
                }
                }else {
                    initReturnBack("请先阅读勾选协议");
                }
                break;
            case R.id.go_login:
                // Closes this screen without setting a result, unlike a successful registration.
                finishAnim();
                break;
        }
    }

    /**
     * Checks run in order: phone null, phone format, new password empty, then code empty. The
     * first failure shows its message and returns before any request is sent. The loading dialog
     * opened here is closed in onCompleteData.
     */
    private void findPassword() {
        String phone    = Tool.getTextViewContent(binding.editPhone);
        // The SMS code is read from the view named registerPassword; the new password comes from
        // stuPassword.
        String smsCode = Tool.getTextViewContent(binding.registerPassword);
        String stuPassword = Tool.getTextViewContent(binding.stuPassword);
        // The phone is only checked for null here; anything else goes straight to the isMobileNO
        // format check.
        if (phone == null){
            initReturnBack("手机号不能为空");
            return;
        }
        if (!isMobileNO(phone)){
            initReturnBack("请输入正确的手机号");
            return;
        }
        if (stuPassword == null || stuPassword.equals("")){
            initReturnBack("密码不能为空");
            return;
        }
        if (smsCode == null || smsCode.equals("")){
            initReturnBack("验证码不能为空");
            return;

        }
        new API(this, Base.getClassType()).find_password(phone, stuPassword, smsCode);
        loadingDialog.show();
    }

    /**
     * 1.学生注册,注册类型是0, 需要手机号, 密码, 验证码
     * 2.老师注册,注册类型是1, 需要邮箱号, 密码, 手机号
     */
    private void register(){
        // All fields are read up front. teacherPhone is never validated and is passed to
        // reg_teacher as it is.
        String phone    = Tool.getTextViewContent(binding.editPhone);
        String teacherPhone = Tool.getTextViewContent(binding.editTeacherPhone);
        String smsCode = Tool.getTextViewContent(binding.registerPassword);
        String stuPassword = Tool.getTextViewContent(binding.stuPassword);
        // The student branch repeats the reset checks, but tests the password before the SMS code.
        if (registerStuType == 0){
            if (phone == null){
                initReturnBack("手机号不能为空");
                return;
            }
            if (!isMobileNO(phone)){
                initReturnBack("请输入正确的手机号");
                return;
            }
            if (stuPassword == null || stuPassword.equals("")){
                initReturnBack("密码不能为空");
                return;
            }
            if (smsCode == null || smsCode.equals("")){
                initReturnBack("验证码不能为空");
                return;
            }
            new API(this, Base.getClassType()).reg_student(phone, registerType, stuPassword, smsCode, iconurl, name);
        }else {
         // Teacher registration needs no SMS code. The email is only checked for null, and the
         // password for null or "".
         String email = Tool.getTextViewContent(binding.editEmail);
            if (email == null){
                initReturnBack("email不能为空");
                return;
            }
            if (stuPassword == null || stuPassword.equals("")){
                initReturnBack("密码不能为空");
                return;
            }
            new API(this, Base.getClassType()).reg_teacher(email, teacherPhone, registerType, stuPassword, iconurl, name);
        }
        // Reached only after a request was sent, because every failed check returns earlier.
        loadingDialog.show();
    }

    /**
     * 给手机号发送验证码
     */
    private void sendCode(){
        // An SMS is requested only while registerType is 2 and the phone passes both the null and
        // format checks.
        if (registerType == 2){
           String phone =  Tool.getTextViewContent(binding.editPhone);
            if (phone == null){
                initReturnBack("手机号不能为空");
                return;
            }
            if (!isMobileNO(phone)){
                initReturnBack("请输入正确的手机号");
                return;
            }
            // A nonzero time means a countdown is running, so a repeat tap is silently ignored.
            if (time != 0){
                return;
            }
            new API(this, Base.getClassType()).sendSms(phone);
            // The countdown does not start here; it starts only when the send_sms reply reports a
            // positive status.
            loadingDialog.show();
        }else {
            initReturnBack("账号不能为空");
        }
    }

    /**
     * Bound to the main looper so that codeRun, posted from the Timer's background thread, updates
     * views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A new Timer is created for each successful SMS send. It is cancelled when the countdown
     * reaches 0 and in onDestroy.
     */
    private Timer timer;


    /**
     * Each tick takes one second off time. Starting at 59, the first tick shows "58S…", and after
     * 59 ticks time reaches 0: the label and colour are restored and the timer is cancelled.
     */
    private Runnable codeRun = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time == 0){
                binding.sendVercode.setText("获取验证码");
                binding.sendVercode.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                timer.cancel();
            }else {
                binding.sendVercode.setText(time + "S后重新发送");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops further ticks from posting codeRun against the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onCompleteData(Base base, int whichAPI) {
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        // Built for every reply but used only as result data after a successful registration.
        Intent intent = new Intent(this, LoginActivity.class);
        switch (whichAPI){
            case API.whichAPI.send_sms://发送短信
                // The status is parsed as an integer, and any positive value counts as success.
                if (Integer.parseInt(base.getStatus()) > 0){
                    showToast("验证码已发送");
                    // The label is set to 59 at once. The first tick follows after a 1000 ms delay
                    // and then repeats every 1000 ms, so the display counts down once per second.
                    time = 59;
                    binding.sendVercode.setText(time + "S后重新发送");
                    binding.sendVercode.setTextColor(getResources().getColor(R.color.black_999));
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(codeRun);
                        }
                    }, 1000, 1000);
                }else {
                    initReturnBack(base.getMsg());
                }

                break;
            case API.whichAPI.reg_student:
            case API.whichAPI.reg_teacher:
                if (Integer.parseInt(base.getStatus()) > 0){
                    // Result code 110, with reg_type 0 for student or 1 for teacher, tells the
                    // caller which kind of account was just created.
                    intent.putExtra("reg_type", registerStuType);
                    setResult(110, intent);
                    finishAnim();
                    showToast(base.getMsg());
                }else {
                    initReturnBack(base.getMsg());
                }
                break;

            case API.whichAPI.find_password:
                if (Integer.parseInt(base.getStatus()) > 0){
                    // A successful reset closes the screen without setting any result; the
                    // server's message is shown as a toast.
                    finishAnim();
                    showToast(base.getMsg());
                }else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
