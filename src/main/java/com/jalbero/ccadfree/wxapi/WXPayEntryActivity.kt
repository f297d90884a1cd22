/*
 * Payment-result entry activity that registers itself with ActivityHelper, then hands itself to
 * WeChatLoginPayManager.dispatchResult for processing.
 */
package com.jalbero.ccadfree.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.WeChatLoginPayManager
import helper.ActivityHelper

/**
 * 微信支付界面
 */
class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setup(this)

        WeChatLoginPayManager.dispatchResult(this)
    }
}
