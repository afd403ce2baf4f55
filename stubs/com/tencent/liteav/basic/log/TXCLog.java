// Stand-in for the Tencent LiteAV log (com.tencent.liteav.basic.log.TXCLog): writes to android.util.Log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
