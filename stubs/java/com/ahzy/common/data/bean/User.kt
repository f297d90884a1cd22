// Stand-in for the ahzy framework's signed-in user; mStatus is the membership flag, expireTime "yyyy-MM-dd HH:mm:ss".
package com.ahzy.common.data.bean

data class User(
    val nickName: String?,
    val avatarUrl: String?,
    val channel: String,
    val mStatus: Boolean = false,
    val expireTime: String = ""
)
