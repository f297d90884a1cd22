/*
 * Parcelable record of one file entry: name, path, and preformatted time and source strings.
 */
package com.jalbero.ccadfree.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CadFile(
    var name: String, var absolutePath: String, var updateTime: String, var source: String
) : Parcelable
