// Stand-in for the ahzy framework's sign-in channels.
package com.ahzy.common.data.bean

enum class LoginChannel { WECHAT, QQ }
