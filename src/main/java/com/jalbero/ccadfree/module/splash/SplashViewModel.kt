/*
 * Holds starting values for the guide page's binding: an icon resource, the button label, and a
 * progress value that begins at 0.
 */
package com.jalbero.ccadfree.module.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.module.base.MYBaseViewModel

/**
 * Splash页面的ViewModel
 */
class SplashViewModel(app: Application) : MYBaseViewModel(app) {

    val iconRes = MutableLiveData(R.drawable.ic_launcher_background)

    val buttonText = MutableLiveData("下一步")

    val progress =  MutableLiveData(0)

}
