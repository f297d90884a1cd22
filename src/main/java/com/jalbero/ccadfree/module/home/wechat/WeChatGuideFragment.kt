/*
 * Guide screen that, once its activity is created, binds itself and its Koin view model into the
 * layout and then requests an interstitial ad; other MYBaseFragments open it through start.
 */
package com.jalbero.ccadfree.module.home.wechat

import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.FragmentRouter
import com.jalbero.ccadfree.databinding.FragmentWeChatGuideBinding
import com.jalbero.ccadfree.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeChatGuideFragment : MYBaseFragment<FragmentWeChatGuideBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        fun start(any: MYBaseFragment<*, *>) {
            FragmentRouter(any).startFragment(WeChatGuideFragment::class.java)
        }
    }

    /**
     * Koin creates this lazily on first access.
     */
    private val viewModel by viewModel<WeChatGuideViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun isAdVisible(): Boolean = false

    /**
     * ！！请注意，一定要调用super
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setting the lifecycle owner below lets LiveData bound in the layout update while the
        // fragment is active.
        viewModel.setViewModelAction(this)
        (binding as FragmentWeChatGuideBinding).page = this
        (binding as FragmentWeChatGuideBinding).viewModel = viewModel
        (binding as FragmentWeChatGuideBinding).lifecycleOwner = this

        // The empty callback leaves nothing to run after the ad step.
        showInterstitialThen("wechat_guide_inter_ad") {}
    }
}
