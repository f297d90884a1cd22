// Stand-in for the ahzy framework's page top bar: a back arrow and a title; setTitle(title) sets the title.
package com.ahzy.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TopBar extends LinearLayout {

    private final TextView back;
    private final TextView title;

    public TopBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        back = new TextView(context);
        back.setText("\u2190");
        back.setTextSize(20);
        back.setTextColor(Color.BLACK);
        back.setPadding(0, 0, pad, 0);
        addView(back);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setOnBackClick(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }
}
