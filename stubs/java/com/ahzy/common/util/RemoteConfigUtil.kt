// Stand-in for the ahzy framework's remote config: values come from SharedPreferences "ahzy_config"; a key not set reads as off / null, as with no config server.
package com.ahzy.common.util

import android.content.Context
import org.koin.core.context.GlobalContext

object RemoteConfigUtil {

    internal fun value(key: String): Any? =
        GlobalContext.get().get<Context>().getSharedPreferences(PREFS, Context.MODE_PRIVATE).all[key]

    fun isEnabled(key: String): Boolean = when (val v = value(key)) {
        is Boolean -> v
        is Number -> v.toInt() != 0
        is String -> v.isNotEmpty() && v != "false" && v != "0"
        else -> false
    }

    fun getInt(key: String): Int? = when (val v = value(key)) {
        is Number -> v.toInt()
        is String -> v.toIntOrNull()
        else -> null
    }

    fun getString(key: String): String? = value(key)?.toString()

    const val PREFS = "ahzy_config"
}
