// Stand-in for Umeng's com.umeng.socialize.UMShareAPI (not served by the registry): a sign-in
// stand-in that never signs in. Every sign-in request starts and then fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Nothing is waiting for an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Reports onStart and then onError on the main thread: sign-in is not available. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        mainHandler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, 0, new Throwable("WeChat sign-in is not available"));
        });
    }
}
