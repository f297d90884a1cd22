/*
 * Guide screen that, once its activity is created, puts itself, its Koin view model and its
 * lifecycle into the layout binding, then requests an interstitial ad; other MYBaseFragments open
 * it through start.
 */
package com.jalbero.ccadfree.module.home.qq

import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.FragmentRouter
import com.jalbero.ccadfree.databinding.FragmentQqGuideBinding
import com.jalbero.ccadfree.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class QqGuideFragment : MYBaseFragment<FragmentQqGuideBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        fun start(any: MYBaseFragment<*, *>) {
            FragmentRouter(any).startFragment(QqGuideFragment::class.java)
        }
    }

    /**
     * Koin creates this lazily on first access.
     */
    private val viewModel by viewModel<QqGuideViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel
    override fun isAdVisible(): Boolean = false

    /**
     * ！！请注意，一定要调用super
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.setViewModelAction(this)
        (binding as FragmentQqGuideBinding).page = this
        (binding as FragmentQqGuideBinding).viewModel = viewModel
        (binding as FragmentQqGuideBinding).lifecycleOwner = this

        // The empty callback leaves nothing to run after the ad step.
        showInterstitialThen("qq_guide_inter_ad") {}
    }
}
