/*
 * A login screen built on AhzyLoginActivity. LoginLauncher passes the allowed channels to it as a
 * list of names under "login_channel_list". bindViewModel puts the page and view model into the
 * layout binding, and tvUser is supplied as the user text view.
 */
package com.jalbero.ccadfree.module.mine.login

import android.os.Bundle
import android.widget.TextView
import com.ahzy.base.util.FragmentRouter
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.jalbero.ccadfree.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    object LoginLauncher {
        fun startWithChannels(any: Any, loginTypeList: List<LoginChannel>) {
            // An empty channel list throws before any routing starts, so no screen opens.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            val router = FragmentRouter(any)
            // Each channel is stored by its name property, not as the object itself.
            router.putArgs("login_channel_list", loginTypeList.map { it.name })
            router.startActivity(LoginActivity::class.java, null)
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        super.bindViewModel(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    override fun getUserTextView(): TextView {
        return mViewBinding.tvUser
    }

    companion object {
        const val RESULT_NONE = 0
    }

}
