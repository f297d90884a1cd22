package com.jalbero.ccadfree.data.bean

/**
 * A drawing found through MediaStore: its path, title and formatted modification time.
 */
data class LocalCad(val path: String, val name: String, val updateTime: String)
