// Stand-in for the ahzy framework's account settings page: shows the signed-in user and signs out.
package com.ahzy.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.widget.TopBar
import com.ahzy.common.UserAccount

class AccountSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val user = UserAccount.getUser(context)
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TopBar(context).apply { setTitle("账号管理"); setOnBackClick { requireActivity().finish() } })
        page.addView(TextView(context).apply {
            setPadding(24, 24, 24, 24)
            text = "昵称：${user?.nickName ?: "未登录"}\n登录方式：${user?.channel ?: "-"}\n会员：${if (user?.mStatus == true) "已开通" else "未开通"}"
        })
        page.addView(Button(context).apply {
            text = "退出登录"
            isEnabled = user != null
            setOnClickListener {
                UserAccount.saveUser(context, null)
                requireActivity().finish()
            }
        })
        return page
    }
}
