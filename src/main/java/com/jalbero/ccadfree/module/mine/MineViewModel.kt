/*
 * Extends the library's mine view model with a membership expiry time, filled in when
 * refreshMembership reloads the user from UserAccount.
 */
package com.jalbero.ccadfree.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.UserAccount
import com.ahzy.common.module.mine.AhzyMineViewModel
import java.text.SimpleDateFormat

/**
 * 我的界面 ViewModel：持有会员到期时间 [expireTimeMillis]，由 [refreshMembership] 加载后赋值。
 */
class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    /** 会员到期时间毫秒；由 refreshMembership 赋值 */
    val expireTimeMillis = MutableLiveData<Long>(0L)

    init {
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
    }

    /** 刷新用户对象与到期时间：从 UserAccount 读取用户，并在会员有效时更新 [expireTimeMillis] */
    override fun refreshMembership() {
        val mainVM = user
        mainVM.value = UserAccount.getUser(this.app)
        mainVM.value?.let {
            if (it.mStatus)
                // The time is parsed with the default locale and time zone. A non-member or a null
                // user keeps the previous value, which starts at 0, and a malformed expireTime
                // throws ParseException.
                expireTimeMillis.value = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.expireTime).time
        }
    }
}
