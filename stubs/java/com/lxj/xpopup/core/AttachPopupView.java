// Stand-in for the XPopup library's anchored popup: attachPopupContainer holds the getImplLayoutId() content; onCreate() wires it, applyBg() styles it, r() tells dark mode (never here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {

    protected View attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void applyBg() {
    }

    protected boolean r() {
        return false;
    }

    @Override
    protected void onCreatePopup() {
        attachPopupContainer = new FrameLayout(getContext());
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), (FrameLayout) attachPopupContainer, true);
        addView(attachPopupContainer);
        onCreate();
        applyBg();
    }
}
