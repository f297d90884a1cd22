// Stand-in for the XPopup library's popup info: atView = the anchor view, hasShadowBg = dim the screen behind the popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
}
