/*
 * Opens the hard-coded package's launcher activity when invoked, usable anywhere a () -> Unit
 * callback is expected.
 */
package com.jalbero.ccadfree.module.home.qq

import toast.ToastUtils

class OpenQqAppAction(private val fragment: QqGuideFragment) : () -> Unit {

    override fun invoke() {
        // requireContext throws if the fragment is detached, so invoke only while it is attached.
        val context = fragment.requireContext()
        val packageName = "com.tencent.mobileqq"
        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(packageName)
        // A null launch intent means the package is missing or has no launcher activity, so only a
        // toast is shown.
        if (launchIntentForPackage == null) {
            ToastUtils.show(context, "未安装此App")
        } else {
            try {
                context.startActivity(launchIntentForPackage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
