// Stand-in for the ahzy framework's ShadowLayout widget: a FrameLayout (no shadow drawn).
package com.ahzy.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
