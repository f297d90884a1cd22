// Stand-in for the ahzy framework's WeChat sign-in page: plain page with the channel buttons.
package com.ahzy.common.module.wechatlogin

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

class WeChatLoginActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        val user = TextView(this)
        page.addView(user)
        addLoginButtons(this, page, user)
        setContentView(page)
    }
}
