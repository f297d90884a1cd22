// Stand-in for the XPopup library's popup base: o() shows the popup in a Dialog (below the anchor n.f, else centred), b() dismisses it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import s3.g_2;

public abstract class BasePopupView extends FrameLayout {

    public g_2 n = new g_2();
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the popup's content, once, before it is first shown. */
    protected abstract void onCreatePopup();

    public BasePopupView o() {
        if (dialog == null) {
            onCreatePopup();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!Boolean.TRUE.equals(n.d)) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (n.f != null) {
            int[] at = new int[2];
            n.f.getLocationOnScreen(at);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = at[0];
            lp.y = at[1] + n.f.getHeight();
            window.setAttributes(lp);
        }
        dialog.show();
        return this;
    }

    public void b() {
        if (dialog != null) dialog.dismiss();
    }
}
