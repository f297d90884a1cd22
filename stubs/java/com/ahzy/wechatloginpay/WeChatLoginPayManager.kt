// Stand-in for the ahzy WeChat sign-in/pay result dispatcher: no WeChat SDK answers here, so the entry activity just closes.
package com.ahzy.wechatloginpay

import android.app.Activity

object WeChatLoginPayManager {
    fun dispatchResult(activity: Activity) {
        activity.finish()
    }
}
