// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by any registry): a billing
// stand-in. There is no payment service here, so every payment answers "not paid".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Always answers unpaid: resultStatus "4000" (payment failed), a memo saying why, and an empty
     * result. Never "9000".
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "The Alipay payment service is not available.");
        result.put("result", "");
        return result;
    }
}
