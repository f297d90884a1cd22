/*
 * Click handler that puts the activity into touch mode 6, resets the tap count and leaves delete
 * as the only selected button of the pen, text and delete mark buttons.
 */
package viewer;

import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;

public final class MarkDeleteClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public MarkDeleteClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        activity.touchMode = 6;
        activity.tapCount = 0;
        activity.markPenButton.setSelected(false);
        activity.markTextButton.setSelected(false);
        activity.markDelButton.setSelected(true);
    }
}
