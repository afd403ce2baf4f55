package co.landabex.hudson.base;

import android.app.Application;
import android.content.Context;

import co.landabex.hudson.beans.UserInfo;
import co.landabex.hudson.tencent.api.ApiService;

import com.base.config.BPConfig;

/**
 * The application: holds the app context, the current user type (1 student, 2 teacher) and the
 * logged-in user, and points the network layer at the backend.
 */
public class HKApplication extends Application {

    private static Context context;
    private static int usertType = 1;
    private static UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        BPConfig.BASE_URL = ApiService.BASE_URL;
    }

    public static Context getContext() {
        return context;
    }

    public static int getUsertType() {
        return usertType;
    }

    public static void setUsertType(int type) {
        usertType = type;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }
}
