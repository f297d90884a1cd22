// Stand-in for the ahzy framework's tab segment widget: QMUI's QMUITabSegment.
package com.ahzy.base.widget.itab;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class IQMUITabSegment extends QMUITabSegment {

    public IQMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabBuilder.setColor(0xFF888888, 0xFF2196F3);
    }
}
