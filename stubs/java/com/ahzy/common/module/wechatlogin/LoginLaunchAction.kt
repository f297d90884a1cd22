// Stand-in for the ahzy framework's sign-in launch step: opens the sign-in page (channels default to all).
package com.ahzy.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ahzy.common.data.bean.LoginChannel
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun LoginLaunchAction(
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
    channels: List<LoginChannel>?,
    options: androidx.core.app.ActivityOptionsCompat?
): suspend CoroutineScope.() -> Unit = {
    val intent = Intent(context, WeChatLoginActivity::class.java)
    channels?.let { list -> intent.putStringArrayListExtra("login_channel_list", ArrayList(list.map { it.name })) }
    launcher.launch(intent, options)
}
