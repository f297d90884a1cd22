package com.jalbero.ccadfree.module.file

import android.content.Intent

/**
 * After the reward, lets the user pick a drawing; FileTabFragment.onActivityResult copies it in.
 */
class ImportRewardAdListener(private val fragment: FileTabFragment) : () -> Unit {
    override fun invoke() {
        // Any MIME type is offered. Request code 0 is not checked in onActivityResult.
        fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 0)
    }
}
