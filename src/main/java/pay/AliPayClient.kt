/*
 * Alipay client that sends the order string through PayTask and wraps the returned map in
 * PayResult. It reports success only for status "9000", and otherwise logs the failure and returns
 * a code and memo.
 */
package pay

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import logger.CadLogger
import payment.PayClient
import payresult.PayResult

/**
 * 支付宝客户端
 * 失败时返回 Pair(false, Pair(错误码, memo))
 */
class AliPayClient : PayClient {

    override fun pay(
        activity: Activity,
        orderInfo: String
    ): Pair<Boolean, Pair<Int, String?>?>? {
        val aliPay = PayTask(activity)
        // payV2 blocks until the payment flow ends, so pay has to run off the main thread.
        val result = aliPay.payV2(orderInfo, true)

        val payResult = PayResult(result)
        val resultStatus = payResult.resultStatus
        return if (TextUtils.equals(resultStatus, "9000")) {
            Pair(true, null)
        } else {
            CadLogger.d("aliPay error: $payResult, orderInfo: $orderInfo")
            // A status that does not parse as an Int becomes 10000, while "6001" becomes 6001.
            Pair(false, Pair(resultStatus.toIntOrNull() ?: 10000, payResult.memo))
        }
    }
}
