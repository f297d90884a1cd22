// Stand-in for the ahzy framework's channel info: overseas when the "overseas" switch is on (unset = off).
package com.ahzy.common.util

object AppChannel {
    val isOverseas: Boolean get() = RemoteConfigUtil.isEnabled("overseas")
}
