/*
 * Click handler that sets touch mode 6, the same value the mark-delete handler uses, and clears
 * the tap count. It moves the selection highlight from the text button to the delete button.
 */
package viewer;

import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;

public final class CloudMarkDeleteClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public CloudMarkDeleteClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        activity.touchMode = 6;
        activity.tapCount = 0;
        activity.markTextButton.setSelected(false);
        activity.markDelButton.setSelected(true);
    }
}
