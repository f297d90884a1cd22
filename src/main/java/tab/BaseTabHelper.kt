/*
 * Subclasses supply the content container id, the text colour and parallel arrays of fragment
 * classes, icons, selected icons and title strings. init sets up the tab host and removes the
 * dividers. It then adds one tab per fragment class, each with a built indicator of icon over
 * title, and selects defaultIndex.
 */
package tab

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

/**
 * Fills a fragment tab host: tab i (id "i") shows fragment i under its icon and title; the icon
 * switches to the selected one while the tab is current.
 */
abstract class BaseTabHelper(
    private val tabHost: StableFragmentTabHost,
    private val fm: FragmentManager,
    private val context: Context,
    private val defaultIndex: Int
) {
    abstract val realTabContentId: Int
    abstract val tabTextColor: Int
    /**
     * All five arrays are indexed together by tab position, so the icon, selected-icon and title
     * arrays need at least as many entries as this one, or indicator throws
     * ArrayIndexOutOfBoundsException.
     */
    abstract val tabFragmentList: Array<Class<*>>
    abstract val tabIconResIdList: Array<Int>
    abstract val tabSelectedIconResIdList: Array<Int>
    abstract val tabTitleResIdList: Array<Int>

    fun init() {
        // setup has to run before addTab, because adding a fragment tab needs the manager and
        // container id it stores.
        tabHost.setup(context, fm, realTabContentId)
        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        tabFragmentList.forEachIndexed { i, fragment ->
            tabHost.addTab(tabHost.newTabSpec(i.toString()).setIndicator(indicator(i)), fragment, null)
        }
        // This runs after every tab exists; TabHost ignores an index below 0 or at or above the
        // tab count.
        tabHost.currentTab = defaultIndex
    }

    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener) {
        tabHost.setOnTabChangedListener(listener)
    }

    private fun indicator(i: Int): View {
        val icon = StateListDrawable().apply {
            // The selected state is added first because StateListDrawable uses the first matching
            // entry; the empty state set matches anything, so if it came first it would always
            // win.
            addState(intArrayOf(android.R.attr.state_selected), context.getDrawable(tabSelectedIconResIdList[i]))
            addState(intArrayOf(), context.getDrawable(tabIconResIdList[i]))
        }
        // 6 dp in pixels, truncated; for example 18 px at density 3, or 6 px at density 1.
        val padding = (6 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, padding)
            addView(ImageView(context).apply { setImageDrawable(icon) })
            addView(TextView(context).apply {
                setText(tabTitleResIdList[i])
                gravity = Gravity.CENTER
                setTextColor(tabTextColor)
                textSize = 12f
            })
        }
    }
}
