// Stand-in for the ahzy framework's pluggable sign-in starter (none is configured here).
package com.ahzy.common

import androidx.fragment.app.Fragment
import com.ahzy.common.data.bean.LoginChannel

interface LoginTypeHandler {
    fun startLogin(fragment: Fragment, channels: List<LoginChannel>)
}
