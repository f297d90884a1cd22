/*
 * Holds the VIP page state and reads the from_guide flag from its bundle when it is created.
 */
package com.jalbero.ccadfree.module.mine.member

import android.app.Application
import android.os.Bundle
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class MemberViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {

    // 是否从 启动页面进入
    val fromGuide = bundle.getBoolean("from_guide")

}
