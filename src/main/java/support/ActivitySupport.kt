package support

import androidx.fragment.app.FragmentActivity

/** Holds the activity of the mine page. */
class ActivitySupport(val activity: FragmentActivity)
