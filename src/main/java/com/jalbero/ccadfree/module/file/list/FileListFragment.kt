/*
 * Shows a non-paged list of CAD files and routes taps on its items. A tap on an item's action icon
 * opens an ItemActionPopup anchored to that icon. Any other tap opens the file: local files go
 * through a rewarded-ad step, and other files are first checked for login and VIP status. Launcher
 * puts the list type and format into the fragment arguments, which the view model reads when Koin
 * creates it. Each time the activity is created, the paging counters are reset and a fresh fetch
 * starts.
 */
package com.jalbero.ccadfree.module.file.list

import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.LoadType
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.util.OptionUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.common.CadFileUtils
import com.jalbero.ccadfree.data.bean.CadFile
import com.jalbero.ccadfree.data.bean.DialogBean
import com.jalbero.ccadfree.module.base.MYBaseListFragment
import com.jalbero.ccadfree.module.mine.login.LoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FileListFragment : MYBaseListFragment() {

    /**
     * Koin passes the fragment arguments as the view model's Bundle constructor parameter, so
     * arguments must be set, as Launcher does, before the view model is first read.
     */
    private val viewModel by viewModel<FileListViewModel> { parametersOf(arguments) }

    private val pageAdapter = createPageAdapter(R.layout.item_cad_file)

    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: Any
    ) {
        // The adapter must hold only CadFile items, because any other item type makes this cast
        // throw.
        val cadFile = item as CadFile

        when (view.id) {
            R.id.ivAction -> {
                val popupInfo = PopupInfo()
                popupInfo.atView = view
                popupInfo.hasShadowBg = false
                val popupView: BasePopupView = ItemActionPopup(cadFile, this, requireContext())
                popupView.popupInfo = popupInfo
                popupView.show()
            }

            else -> {
                // Holds the action that runs after the rewarded-ad step; every branch that does
                // not return assigns it.
                val function: () -> Unit
                // 判断如果是本地文件
                if (cadFile.source == "本地文件") {
                    function = OpenFileOnAdFinished(this, cadFile)
                } else {
                    // For non-local files, a signed-out user is sent to WeChat or QQ login and a
                    // VIP opens the viewer directly; both paths skip the ad step.
                    if (UserAccount.isLoggedIn(requireContext()).not()) {
                        LoginActivity.LoginLauncher.startWithChannels(
                            this,
                            listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                        )
                        return
                    } else if (UserAccount.isVip(requireContext())) {
                        CadFileUtils.openCadViewer(
                            requireActivity(),
                            cadFile.absolutePath
                        )
                        return
                    }

                    // 展示弹窗
                    if (OptionUtil.isEnabled("dialog_switch")) {
                        DialogBean(
                            dialogBg = R.drawable.ic_dialog_note,
                            title1 = "开通会员不限查看次数",
                            title2 = "观看60秒视频免费查看1次",
                            isSubscript = true,
                            onClickTop = OpenMemberPage(this@FileListFragment),
                            onClickBottom = ShowOpenFileRewardAd(this@FileListFragment, cadFile),
                            onClickCancel = ShowCloseDialogInterAd(this@FileListFragment)
                        ).show(childFragmentManager)
                        return
                    }
                    function = OpenFileOnLoad(this, cadFile)
                }
                showRewardedThen(
                    actionSwitcher = "cad_file_open_reward_ad",
                    action = function
                )
            }
        }
    }

    object Launcher {

        fun newInstance(
            fragmentManager: FragmentManager,
            type: Int,
            format: String?
        ): Fragment {
            // Instantiating through the fragment factory lets a custom factory supply the
            // instance. The Bundle keys are the ones FileListViewModel reads.
            return fragmentManager.fragmentFactory
                .instantiate(FileListFragment::class.java.classLoader!!, FileListFragment::class.java.name)
                .apply {
                    arguments = Bundle().apply {
                        putInt(FileListViewModel.EXTRA_LIST_TYPE, type)
                        putString(FileListViewModel.EXTRA_FILE_FORMAT, format)
                    }
                }
        }
    }

    override fun isPagingEnabled(): Boolean = false

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun getPageAdapter() = pageAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The policy is installed before detection is enabled, so file:// URIs can be shared
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        getBinding().lifecycleOwner = this

        // The counters are reset so that each activity creation fetches the full list from the
        // start.
        viewModel.pageIndex = 0
        viewModel.loadedCount = 0
        viewModel.pageOffset = 0
        viewModel.load(LoadType.FETCH)
    }
}
