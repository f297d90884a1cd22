// Stand-in for the ahzy framework's sign-in page view model.
package com.ahzy.common.module.wechatlogin

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

class AhzyLoginViewModel(app: Application) : BaseViewModel(app)
