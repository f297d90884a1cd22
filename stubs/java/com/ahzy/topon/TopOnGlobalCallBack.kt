// Stand-in for the ahzy TopOn ad module's global callback: only the ad kinds are used.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
