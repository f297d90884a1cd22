/*
 * Click handler that sets touch mode 5, the same value the text-mark handler uses, and clears the
 * tap count. It selects the text button, clears the delete button, passes the mark user and colour
 * to the native library and toasts a prompt for the cloud line's first point.
 */
package viewer;

import android.view.View;
import android.widget.Toast;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.TeighaDWGJni;

public final class CloudLineClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public CloudLineClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        activity.touchMode = 5;
        activity.tapCount = 0;
        activity.markTextButton.setSelected(true);
        activity.markDelButton.setSelected(false);
        TeighaDWGJni.markSetInfo(activity.markUser, activity.markColor);
        Toast.makeText(activity.getApplicationContext(), "请指定云线第一点位置", 0).show();
    }
}
