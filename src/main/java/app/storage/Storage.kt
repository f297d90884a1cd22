package app.storage

import android.content.Context

/** Reads a Long from the app's default preferences. */
fun get(context: Context, key: String, default: Long): Long =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        .getLong(key, default)
