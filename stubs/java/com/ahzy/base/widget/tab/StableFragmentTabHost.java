// Stand-in for the ahzy framework's tab host: AndroidX FragmentTabHost.
package com.ahzy.base.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

@SuppressWarnings("deprecation")
public class StableFragmentTabHost extends FragmentTabHost {

    public StableFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
