// Stand-in for the XPopup library's anchored popup: F holds the getImplLayoutId() content; k() wires it, q() styles it, r() tells dark mode (never here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {

    protected View F;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void k() {
    }

    protected void q() {
    }

    protected boolean r() {
        return false;
    }

    @Override
    protected void onCreatePopup() {
        F = new FrameLayout(getContext());
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), (FrameLayout) F, true);
        addView(F);
        k();
        q();
    }
}
