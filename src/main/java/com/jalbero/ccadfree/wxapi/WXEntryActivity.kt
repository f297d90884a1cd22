/*
 * Entry activity that registers itself with ActivityHelper on creation, then passes itself to
 * WeChatLoginPayManager.dispatchResult to handle the result it was started with.
 */
package com.jalbero.ccadfree.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.WeChatLoginPayManager
import helper.ActivityHelper

/**
 * 微信登录界面
 */
class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setup(this)

        // 传入当前Activity
        WeChatLoginPayManager.dispatchResult(this)
    }
}
