// Stand-in for the ahzy framework's ad option switches: read like RemoteConfigUtil (unset = off).
package com.ahzy.common.util

object AdOptionUtil {
    fun isOpen(key: String): Boolean = RemoteConfigUtil.isEnabled(key)
}
