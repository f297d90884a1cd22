package payresult

/** The result map of an Alipay payment; a missing status reads as "". */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val memo: String? = rawResult["memo"]

    /**
     * The braces are literal text; an empty map prints resultStatus={};memo={null}.
     */
    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo}"
}
