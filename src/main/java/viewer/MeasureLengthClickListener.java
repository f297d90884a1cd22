/*
 * Click handler that starts length measuring. It sets touch mode 7, resets the tap count, selects
 * the length button in place of the area button and shows a short toast asking for the first
 * point.
 */
package viewer;

import android.view.View;
import android.widget.Toast;

import com.eltalia.android.CADViewerDwgActivity;

public final class MeasureLengthClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public MeasureLengthClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        activity.touchMode = 7;
        activity.tapCount = 0;
        activity.areaButton.setSelected(false);
        activity.lengthButton.setSelected(true);
        Toast.makeText(activity.getApplicationContext(), "请指定第一点位置", 0).show();
    }
}
