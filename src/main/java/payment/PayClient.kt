package payment

import android.app.Activity

/** A payment channel: Pair(true, null) when paid, else Pair(false, Pair(code, memo)). */
interface PayClient {
    /**
     * The result itself may be null, so callers must handle null as well as both Pair forms.
     */
    fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String?>?>?
}
