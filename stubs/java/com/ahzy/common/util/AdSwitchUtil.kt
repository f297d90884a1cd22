// Stand-in for the ahzy framework's per-place ad switches: read like RemoteConfigUtil (unset = off).
package com.ahzy.common.util

object AdSwitchUtil {
    fun isEnabled(key: String): Boolean = RemoteConfigUtil.isEnabled(key)
}
