/*
 * Exit button handler that finishes the activity only when its dirty flag is false.
 */
package viewer;

import android.os.Message;
import android.view.View;

import com.eltalia.android.CADViewerDwgActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public ExitClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.dirty) {
            // With unsaved changes it posts a pooled message with arg1 121 to the activity's
            // handler and returns without finishing.
            Message msg = Message.obtain();
            msg.arg1 = 121;
            this.activity.messageHandler.sendMessage(msg);
            return;
        }
        this.activity.finish();
    }
}
