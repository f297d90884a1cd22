/*
 * Opens a single-choice dialog of the render modes in viewmode_items, with the activity's
 * renderMode checked. Choosing an entry stores its index, closes the dialog and passes the index
 * to the native library, while Cancel leaves the mode as it was.
 */
package viewer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.R;
import com.eltalia.android.TeighaDWGJni;

public final class RenderModeClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public RenderModeClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        String[] options = activity.getResources().getStringArray(R.array.viewmode_items);
        DialogInterface.OnClickListener cl = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The list position is passed unchanged as the mode number, so the array's order
                // decides which mode is requested.
                RenderModeClickListener.this.activity.renderMode = which;
                dialog.dismiss();
                TeighaDWGJni.viewSetRenderMode(RenderModeClickListener.this.activity.renderMode);
            }
        };
        new AlertDialog.Builder(activity).setSingleChoiceItems(options, activity.renderMode, cl).setNegativeButton(R.string.ask_cancel, null).show();
    }
}
