/*
 * Click handler that switches the shared activity into touch mode 5 for a text mark, clears its
 * tap counter, makes the text button the only selected mark button, and shows a short toast asking
 * where to put the mark.
 */
package viewer;

import android.view.View;
import android.widget.Toast;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.TeighaDWGJni;

public final class AnnotationPointClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public AnnotationPointClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CADViewerDwgActivity activity = this.activity;
        activity.notifyReady();
        activity.touchMode = 5;
        // Resetting the counter means taps counted under the previous mode are not carried into
        // this one.
        activity.tapCount = 0;
        activity.markPenButton.setSelected(false);
        activity.markTextButton.setSelected(true);
        activity.markDelButton.setSelected(false);
        // Passes the activity's current mark user and colour to the native side before any mark is
        // placed.
        TeighaDWGJni.markSetInfo(activity.markUser, activity.markColor);
        Toast.makeText(activity.getApplicationContext(), "请指定标注位置", 0).show();
    }
}
