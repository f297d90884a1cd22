package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment task (billing): no payment service is reached, so every
 * payment ends unpaid, as a user who leaves the payment (status 6001).
 */
public class PayTask {
    /** Set only by a test's own call: the next payV2 answers this map once. */
    public static Map<String, String> testAnswer;

    public PayTask(Activity activity) {
    }

    /**
     * Ignores orderInfo; Alipay's payV2 sends it and blocks.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = testAnswer;
        testAnswer = null;
        if (answer != null) return answer;
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
