package com.jalbero.ccadfree

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/** TabHost runs its own code here, as on a device: Robolectric's own shadow puts the tab indicators outside the TabWidget. */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {
    /**
     * TabSpec gets an empty shadow as well, so its own code runs too.
     */
    @Implements(TabHost.TabSpec::class)
    class Spec
}
