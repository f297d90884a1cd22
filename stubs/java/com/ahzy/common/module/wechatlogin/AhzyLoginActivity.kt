// Stand-in for the ahzy framework's sign-in page base: the subclass's binding above the channel buttons; launchLogin runs a step once signed in.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ahzy.base.util.ViewBindingUtil
import com.ahzy.common.UserAccount

abstract class AhzyLoginActivity<VB : ViewDataBinding> : FragmentActivity() {

    lateinit var mViewBinding: VB

    val viewModel by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[AhzyLoginViewModel::class.java] }

    abstract fun getUserTextView(): TextView

    open fun bindViewModel(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ViewBindingUtil.inflateBinding(this, layoutInflater, null) as VB
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(mViewBinding.root)
        setContentView(page)
        bindViewModel(savedInstanceState)
        addLoginButtons(this, page, getUserTextView())
    }

    /** Opens the sign-in page from a fragment and runs the pending step when it signs in. */
    class LoginResultLauncherLifecycleObserver(fragment: Fragment) {
        private var pending: (() -> Unit)? = null
        private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) pending?.invoke()
            pending = null
        }

        fun launch(context: Context, then: () -> Unit) {
            pending = then
            launcher.launch(Intent(context, WeChatLoginActivity::class.java))
        }
    }

    companion object {
        fun launchLogin(observer: LoginResultLauncherLifecycleObserver, context: Context, then: () -> Unit) {
            if (UserAccount.isLoggedIn(context)) then() else observer.launch(context, then)
        }
    }
}
