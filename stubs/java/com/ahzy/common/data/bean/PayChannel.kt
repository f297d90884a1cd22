// Stand-in for the ahzy framework's payment channels.
package com.ahzy.common.data.bean

enum class PayChannel { WEPAY, ALIPAY }
