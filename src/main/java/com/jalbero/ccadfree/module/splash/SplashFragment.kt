/*
 * Guide page started on a first launch. It binds its Koin-provided SplashViewModel and itself into
 * the data-binding layout, hides the top bar, and requests the interstitial keyed
 * "splash_one_inter" once the activity is created.
 */
package com.jalbero.ccadfree.module.splash

import android.os.Bundle
import com.jalbero.ccadfree.databinding.FragmentSplashBinding
import com.jalbero.ccadfree.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : MYBaseFragment<FragmentSplashBinding, SplashViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.let {
            view?.setPadding(0, 0, 0, 0)
        }

        // 数据绑定
        binding.viewModel = viewModel

        binding.page = this

        // Without a lifecycle owner, the layout would not observe the view model's LiveData.
        binding.lifecycleOwner = this

        topBar?.setTitle("")



        showInterstitialThen("splash_one_inter") {

        }
    }

    override fun getShouldShowTopBar()=false

    private val splashViewModel by viewModel<SplashViewModel>()
    override fun getViewModel(): SplashViewModel = splashViewModel

    companion object {
        @JvmField
        val INITIAL_POSITION = 0
    }
}
