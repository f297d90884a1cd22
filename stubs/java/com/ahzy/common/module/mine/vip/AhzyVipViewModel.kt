// Stand-in for the ahzy framework's VIP page view model: the goods from assets/goods.json, the chosen goods and pay channel.
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import org.json.JSONArray

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    val payChannel = MutableLiveData(PayChannel.ALIPAY)

    val goods: List<GoodInfoWrap> = JSONArray(app.assets.open("goods.json").bufferedReader().use { it.readText() }).let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.map {
            GoodInfoWrap(GoodInfo(it.optString("name"), it.optDouble("price"), it.optString("originalPrice"),
                it.optString("angleCopy"), it.optString("bottomCopy"), it.optString("memberType"),
                it.optBoolean("isAlipayRenewal"), it.optString("renewalScene")))
        }
    }

    val goodInfoWrap = MutableLiveData(goods.firstOrNull()?.also { it.select.set(true) })

    fun select(wrap: GoodInfoWrap) {
        goodInfoWrap.value?.select?.set(false)
        wrap.select.set(true)
        goodInfoWrap.value = wrap
    }

    companion object {
        fun getGoodPrice(goodInfo: GoodInfo, renewal: Boolean): Double = goodInfo.price
    }
}
