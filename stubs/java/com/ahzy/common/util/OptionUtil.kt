// Stand-in for the ahzy framework's feature switches: read like RemoteConfigUtil (unset = off).
package com.ahzy.common.util

object OptionUtil {
    fun isEnabled(key: String): Boolean = RemoteConfigUtil.isEnabled(key)
}
