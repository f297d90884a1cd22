package page

import com.ahzy.topon.module.common.PageState

/** A page that tells whether it is in the foreground, so an ad is not shown over a hidden page. */
interface PageContract {
    /**
     * Read before an ad is shown; a page not in front must report so.
     */
    val pageState: PageState
}
