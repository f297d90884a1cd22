/*
 * Pairs a file's relative path with the path of an image.
 */
package com.jalbero.ccadfree.data.bean

data class HomeBanner(
    var fileRelativePath: String,
    var imagePath: String
)
