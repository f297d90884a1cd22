// Stand-in for the ahzy framework's sign-in result handler: on success runs the next step; the helper fragment is removed.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class LoginResultCallback(
    private val helper: Fragment,
    private val fragmentManager: FragmentManager,
    private val onSuccess: () -> Unit,
    private val onFail: (() -> Unit)?
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragmentManager.beginTransaction().remove(helper).commitAllowingStateLoss()
        if (result.resultCode == Activity.RESULT_OK) onSuccess() else onFail?.invoke()
    }
}
