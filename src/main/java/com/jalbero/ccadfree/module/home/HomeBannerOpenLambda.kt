/*
 * Opens a home banner's CAD file in the viewer, using a path made from the home CAD directory and
 * the banner's relative path.
 */
package com.jalbero.ccadfree.module.home

import com.jalbero.ccadfree.common.CadFileUtils
import com.jalbero.ccadfree.data.bean.HomeBanner
import java.io.File

internal class HomeBannerOpenLambda(
    private val fragment: HomeFragment,
    private val homeCadFileDir: File?,
    private val data: Any?
) : () -> Unit {
    /**
     * data must be a HomeBanner, because the cast throws otherwise.
     */
    override fun invoke() =
        CadFileUtils.openCadViewer(
            fragment.requireActivity(),
            homeCadFileDir.toString() + "/" + (data as HomeBanner).fileRelativePath
        )
}
