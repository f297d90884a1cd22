/*
 * Layers button handler that toggles the layers toolbar. A selected button hides the toolbar with
 * GONE and deselects itself, and an unselected one shows the toolbar with VISIBLE and selects
 * itself, so the button's state tracks the toolbar.
 */
package viewer;

import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public ToggleVisibilityClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        if (activity.layersButton.isSelected()) {
            activity.layersToolbar.setVisibility(8);
            activity.layersButton.setSelected(false);
            return;
        }
        activity.layersToolbar.setVisibility(0);
        activity.layersButton.setSelected(true);
    }
}
