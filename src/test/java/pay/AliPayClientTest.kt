/*
 * Checks how AliPayClient.pay turns PayTask's answer into a result. Only "9000" gives (true,
 * null). No answer gives code 6001 with its message, and any other status gives code 10000 with
 * the memo as message. testAnswer is static and stays set across calls.
 */
package pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AliPayClientTest {
    @Test
    fun onlyStatus9000IsPaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val client = AliPayClient()
        assertEquals(Pair(false, Pair(6001, "支付未完成")), client.pay(activity, "order=1"))
        PayTask.testAnswer = mapOf("resultStatus" to "9000")
        assertEquals(Pair(true, null), client.pay(activity, "order=1"))
        PayTask.testAnswer = mapOf("resultStatus" to "busy", "memo" to "系统繁忙")
        assertEquals(Pair(false, Pair(10000, "系统繁忙")), client.pay(activity, "order=1"))
    }
}
