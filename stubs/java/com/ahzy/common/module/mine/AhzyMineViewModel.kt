// Stand-in for the ahzy framework's Mine page view model: the signed-in user, update state (no update server: none) and contact e-mail (switch "email_address").
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.User
import com.ahzy.common.util.RemoteConfigUtil

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {

    val user = MutableLiveData<User>(UserAccount.getUser(app))

    val hasNewVersion = MutableLiveData<Boolean?>(false)

    val emailAddress = MutableLiveData<String?>(RemoteConfigUtil.getString("email_address"))

    open fun refreshMembership() {
        user.value = UserAccount.getUser(app)
    }
}
