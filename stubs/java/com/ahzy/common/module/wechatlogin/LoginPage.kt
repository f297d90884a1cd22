// Stand-in for the ahzy framework's sign-in page body: one button per channel named in "login_channel_list" (default WeChat, QQ); a tap signs in a local user of that channel.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.LoginChannel

internal fun addLoginButtons(activity: Activity, container: LinearLayout, userView: TextView) {
    userView.text = UserAccount.getUser(activity)?.nickName ?: "未登录"
    val channels = activity.intent.getStringArrayListExtra("login_channel_list") ?: LoginChannel.values().map { it.name }
    for (name in channels) {
        val channel = LoginChannel.valueOf(name)
        container.addView(Button(activity).apply {
            text = if (channel == LoginChannel.WECHAT) "微信登录" else "QQ登录"
            setOnClickListener {
                userView.text = UserAccount.login(activity, channel).nickName
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        })
    }
}
