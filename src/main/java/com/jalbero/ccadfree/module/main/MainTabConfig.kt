/*
 * Defines the main screen's tab bar. The search_url remote switch, read once at construction,
 * gives four tabs with SearchWebPageFragment third, or three tabs without it. The fragment, icon,
 * selected-icon and title arrays are all chosen by that same flag, and their entries line up by
 * position.
 */
package com.jalbero.ccadfree.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.util.RemoteConfigUtil
import com.shem.ceju.module.search.SearchWebPageFragment
import com.jalbero.ccadfree.module.file.FileTabFragment
import com.jalbero.ccadfree.module.home.HomeFragment
import com.jalbero.ccadfree.module.mine.MineFragment
import tab.BaseTabHelper

class MainTabConfig(
    tabhost: StableFragmentTabHost,
    fm: FragmentManager,
    context: Context
) : BaseTabHelper(tabhost, fm, context, 0) {

    // 搜索功能是否开启
    private val searchEnabled: Boolean = RemoteConfigUtil.isEnabled("search_url")

    // tab内容容器ID
    override val realTabContentId: Int = 2131297738

    // tab文字颜色
    override val tabTextColor: Int = context.getColor(2131099747)

    // 要显示的Fragment
    override val tabFragmentList: Array<Class<*>> = when (searchEnabled) {
        // Four entries; each array's true branch lists its search entry third.
        true -> arrayOf(
            HomeFragment::class.java,
            FileTabFragment::class.java,
            SearchWebPageFragment::class.java,
            MineFragment::class.java
        )
        // Three entries in the same order as each array's false branch.
        false -> arrayOf(
            HomeFragment::class.java,
            FileTabFragment::class.java,
            MineFragment::class.java
        )
    }

    // tab默认图标
    override val tabIconResIdList: Array<Int> = when (searchEnabled) {
        // Positions match tabFragmentList, so adding or reordering a tab means editing all four
        // arrays in step.
        true -> arrayOf(
            2131231472,
            2131231470,
            2131231477,
            2131231475,
        )
        false -> arrayOf(
            2131231472,
            2131231470,
            2131231475,
        )
    }

    // tab选中图标
    override val tabSelectedIconResIdList: Array<Int> = when (searchEnabled) {
        true -> arrayOf(
            2131231473,
            2131231471,
            2131231478,
            2131231476,
        )
        false -> arrayOf(
            2131231473,
            2131231471,
            2131231476,
        )
    }

    // tab文字
    override val tabTitleResIdList: Array<Int> = when (searchEnabled) {
        // Titles follow the same positional order as the fragments and icons.
        true -> arrayOf(
            2131755307,
            2131755306,
            2131755309,
            2131755308,
        )
        false -> arrayOf(
            2131755307,
            2131755306,
            2131755308,
        )
    }
}
