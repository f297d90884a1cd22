// Stand-in for the ahzy framework's member goods, as listed in the goods data file.
package com.ahzy.common.data.bean

data class GoodInfo(
    val name: String? = null,
    val price: Double = 0.0,
    val originalPrice: String? = null,
    val angleCopy: String? = null,
    val bottomCopy: String? = null,
    val memberType: String? = null,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null
)
