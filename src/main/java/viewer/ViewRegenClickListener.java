/*
 * Click handler that calls the activity's notifyReady and then the native viewRegen routine. It
 * keeps no state beyond the activity reference.
 */
package viewer;

import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.TeighaDWGJni;

public final class ViewRegenClickListener implements View.OnClickListener {
    public ViewRegenClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.notifyReady();
        TeighaDWGJni.viewRegen();
    }

    public final CADViewerDwgActivity activity;
}
