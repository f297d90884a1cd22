/*
 * Save button handler that asks the native library to save the drawing and, on success, shows a
 * notice dialog with one OK button.
 */
package viewer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.R;
import com.eltalia.android.TeighaDWGJni;

public final class SaveDwgClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public SaveDwgClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // When saveDwg returns false nothing is shown and dirty stays set. On success dirty is
        // cleared only when OK is pressed, not when the save returns.
        if (TeighaDWGJni.saveDwg()) {
            new AlertDialog.Builder(this.activity).setTitle(R.string.ask_notice).setMessage(R.string.mes_saveok).setNeutralButton(R.string.ask_ok, new android.content.DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    SaveDwgClickListener.this.activity.dirty = false;
                }
            }).show();
        }
    }
}
