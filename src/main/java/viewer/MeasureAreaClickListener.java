/*
 * Click handler that starts area measuring. It sets touch mode 8, resets the tap count, selects
 * the area button in place of the length button and shows a short toast asking for the first
 * point.
 */
package viewer;

import android.view.View;
import android.widget.Toast;

import com.eltalia.android.CADViewerDwgActivity;

public final class MeasureAreaClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public MeasureAreaClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        activity.touchMode = 8;
        activity.tapCount = 0;
        activity.lengthButton.setSelected(false);
        activity.areaButton.setSelected(true);
        Toast.makeText(activity.getApplicationContext(), "请指定第一点位置", 0).show();
    }
}
