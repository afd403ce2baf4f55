package co.landabex.hudson.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import co.landabex.hudson.activity.RegisterActivity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Third-party sign-in through Umeng. */
public class LoginUtils {

    /**
     * Asks the platform (WeChat) for the user's profile. On success the avatar URL and name go to
     * RegisterActivity as "iconurl" and "name"; a failure or a cancel is toasted.
     */
    public static void login(Activity activity, SHARE_MEDIA platform) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                Intent intent = new Intent(activity, RegisterActivity.class);
                intent.putExtra("iconurl", data.get("iconurl"));
                intent.putExtra("name", data.get("name"));
                activity.startActivity(intent);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable t) {
                Toast.makeText(activity, "微信登录失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                Toast.makeText(activity, "微信登录已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
