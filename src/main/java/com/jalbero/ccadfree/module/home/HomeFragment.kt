/*
 * Sets up the home screen: it binds itself and its view model to the layout, styles the banner
 * carousel, and handles the import, local-file and membership buttons. On first entry, when the
 * Home folder under the app's external files directory doesn't exist yet, it writes each bundled
 * asset under CADViewer/Copy to disk and then copies those files into Home. The banner shows five
 * fixed samples whose thumbnails are read from Home, so the copy has to run before the adapter is
 * set. The WeChat and QQ buttons open an import dialog built by ImportDialogConfigurer, keyed by a
 * type string.
 */
package com.jalbero.ccadfree.module.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rainy.dialog.bindDialog
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.data.bean.HomeBanner
import com.jalbero.ccadfree.databinding.FragmentHomeBinding
import com.jalbero.ccadfree.databinding.ItemHomeBannerDraftBinding
import com.jalbero.ccadfree.module.base.MYBaseFragment
import density.dp
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 首页
 */
class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Koin supplies this lazily; getViewModel hands it to the base fragment.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    override fun getViewModel() = homeViewModel

    override fun isAdVisible() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Banner
        val banner = binding.banner
        banner.addBannerLifecycleObserver(viewLifecycleOwner) //添加生命周期观察者
        banner.setIndicatorNormalColor(Color.LTGRAY)
        banner.setIndicatorSelectedColor(Color.WHITE)
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        val indicatorMargins =
            IndicatorConfig.Margins() // 为了让底部 指示器 距离底部有一定距离,我们给它设置间距
        indicatorMargins.bottomMargin = requireContext().dp(80)
        banner.setIndicatorMargins(indicatorMargins)

        val circleIndicator = CircleIndicator(banner.context)
        banner.setIndicator(circleIndicator)
        banner.setBannerGalleryMZ(66, 0.8f)
        banner.addPageTransformer(AlphaPageTransformer(0.5f))

        // 首次进入时把示例文件复制到 Home 目录
        val copyDir = requireContext().getExternalFilesDir("CADViewer/Copy")
        // A plain File check, so the Home folder is not created before the copy decides to run.
        if (!File("${requireContext().getExternalFilesDir("CADViewer")}/Home").exists()) {
            val homeDir = requireContext().getExternalFilesDir("CADViewer/Home")
            if (copyDir == null || homeDir == null) {
                // Returning here also skips the banner adapter and click listener below.
                return
            }
            // Each asset is read fully into memory and written to Copy under the same name; a null
            // listing writes nothing.
            requireContext().assets.list("CADViewer/Copy")?.forEach { name ->
                File(copyDir, name).writeBytes(requireContext().assets.open("CADViewer/Copy/$name").use { it.readBytes() })
            }
            copyDir.listFiles()?.forEach {
                if (it.isFile) {
                    // copyTo does not overwrite and throws if Home already holds a file of that
                    // name.
                    it.copyTo(File(homeDir, it.name))
                }
            }
        }
        val homeDir = requireContext().getExternalFilesDir("CADViewer/Home")
        // Each thumbnail path points into Home, e.g. "$homeDir/sample1.dwg.jpg", so it only
        // resolves after the copy above.
        val assList = listOf(
            HomeBanner("sample1.dwg", "$homeDir/sample1.dwg.jpg"),
            HomeBanner("sample2.dwg", "$homeDir/sample2.dwg.jpg"),
            HomeBanner("sample3.dwg", "$homeDir/sample3.dwg.jpg"),
            HomeBanner("sample4.dwg", "$homeDir/sample4.dwg.jpg"),
            HomeBanner("sample5.dwg", "$homeDir/sample5.dwg.jpg")
        )
        banner.setAdapter(object :
            BannerAdapter<HomeBanner, BannerViewHolder>(assList) {

            override fun onBindView(
                holder: BannerViewHolder?,
                data: HomeBanner?,
                position: Int,
                size: Int
            ) {
                holder?.binding?.viewModel = data
            }

            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
                // attachToRoot is false because the banner's RecyclerView attaches the item view
                // itself.
                val binding = DataBindingUtil.inflate<ItemHomeBannerDraftBinding>(
                    LayoutInflater.from(banner.context),
                    R.layout.item_home_banner_draft,
                    parent,
                    false
                )
                return BannerViewHolder(binding)
            }
        })

        // homeDir may be null here and is passed on unchanged.
        banner.setOnBannerListener(BannerClickListener(this, homeDir))

    }

    /**
     * The "wecher" key picks the WeChat title and guide in ImportDialogConfigurer and
     * ImportClickListener; any other string means QQ.
     */
    fun onClickWeChat(v: View) = bindDialog(ImportDialogConfigurer(R.drawable.home_dialog_wechat, "wecher", this)).show(this)

    fun onClickQq(v: View) = bindDialog(ImportDialogConfigurer(R.drawable.home_dialog_qq, "qq", this)).show(this)

    fun onClickLocal(v: View) = RewardAdLambda(this)()

    fun onClickMember(v: View) = MemberOpenLambda(this)()

    class BannerViewHolder(val binding: ItemHomeBannerDraftBinding) :
        RecyclerView.ViewHolder(binding.root)
}
