/*
 * Click handler that puts the activity into touch mode 4 and resets the tap count. It selects the
 * pen button, clears the text and delete buttons, and hands the current mark user and colour to
 * the native library.
 */
package viewer;

import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.TeighaDWGJni;

public final class MarkModeClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public MarkModeClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        activity.touchMode = 4;
        activity.tapCount = 0;
        activity.markTextButton.setSelected(false);
        activity.markPenButton.setSelected(true);
        activity.markDelButton.setSelected(false);
        TeighaDWGJni.markSetInfo(activity.markUser, activity.markColor);
    }
}
