// Stand-in for the ahzy framework's account service: a local user per sign-in channel kept in SharedPreferences "ahzy_user", never a member; every payment ends unpaid.
package com.ahzy.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.vip.PayCallback
import com.ahzy.common.util.RemoteConfigUtil
import pay.AliPayClient

object UserAccount {

    class Config {
        var loginTypeHandler: LoginTypeHandler? = null
    }

    val config = Config()

    private fun prefs(context: Context) = context.getSharedPreferences("ahzy_user", Context.MODE_PRIVATE)

    /** Membership is never stored: only a test's own saveUser call sets it, for this process. */
    private var member = false

    fun getUser(context: Context): User? {
        val p = prefs(context)
        val channel = p.getString("channel", null) ?: return null
        return User(p.getString("nickName", null), p.getString("avatarUrl", null), channel,
            member, p.getString("expireTime", "")!!)
    }

    /** Keeps the user (null signs out). */
    fun saveUser(context: Context, user: User?) {
        member = user?.mStatus == true
        val e = prefs(context).edit().clear()
        if (user != null) e.putString("channel", user.channel).putString("nickName", user.nickName)
            .putString("avatarUrl", user.avatarUrl).putString("expireTime", user.expireTime)
        e.apply()
    }

    fun login(context: Context, channel: LoginChannel): User {
        val name = if (channel == LoginChannel.WECHAT) "微信用户" else "QQ用户"
        return User(name, null, channel.name).also { saveUser(context, it) }
    }

    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    fun getChannel(application: Application): String? = RemoteConfigUtil.getString("channel")

    fun payGoodInfo(activity: Activity, channel: PayChannel, goodName: String, price: Double, callback: PayCallback) {
        if (channel != PayChannel.ALIPAY) {
            callback.onResult(false, -2, "微信支付不可用")
            return
        }
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = AliPayClient().pay(activity, "subject=$goodName&total_amount=$price")
            main.post { callback.onResult(result?.first == true, result?.second?.first ?: 0, result?.second?.second) }
        }.start()
    }
}
