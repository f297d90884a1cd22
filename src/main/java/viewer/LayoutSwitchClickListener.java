/*
 * Shows a single-choice dialog of layouts split from the activity's pipe-separated layouts string,
 * with the current layout checked. Picking an entry stores its index, opens a progress dialog,
 * asks the native library for that layout and sets the renderer's ready flag to false. Cancel
 * changes nothing.
 */
package viewer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.R;
import com.eltalia.android.TeighaDWGJni;

import java.util.StringTokenizer;

public final class LayoutSwitchClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public LayoutSwitchClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        // For example "Model|Layout1" gives two entries. StringTokenizer skips empty tokens, so
        // "A||B" also gives two, and countTokens sizes the array to match exactly.
        StringTokenizer tokens = new StringTokenizer(activity.layouts, "|");
        String[] layouts = new String[tokens.countTokens()];
        int i = 0;
        while (tokens.hasMoreTokens()) {
            layouts[i] = tokens.nextToken();
            i++;
        }
        DialogInterface.OnClickListener cl = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The list position goes to viewSetLayout unchanged, so the split order decides
                // which layout is requested.
                LayoutSwitchClickListener.this.activity.currentLayout = which;
                dialog.dismiss();
                // The indeterminate dialog cannot be cancelled, is kept on the activity and is not
                // dismissed in this handler.
                LayoutSwitchClickListener.this.activity.progressDialog = ProgressDialog.show(LayoutSwitchClickListener.this.activity, "", "正在切换...", true, false);
                TeighaDWGJni.viewSetLayout(LayoutSwitchClickListener.this.activity.currentLayout);
                LayoutSwitchClickListener.this.activity.dwgView.renderer.ready = false;
            }
        };
        new AlertDialog.Builder(activity).setIcon(R.drawable.widget_save).setSingleChoiceItems(layouts, activity.currentLayout, cl).setNegativeButton(R.string.ask_cancel, null).show();
    }
}
