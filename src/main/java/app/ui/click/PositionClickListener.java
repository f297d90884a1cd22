/*
 * Binds a fixed item position to a click listener, so one shared callback can tell which item was
 * clicked from the position and view it receives.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    /**
     * Final and set once in the constructor, so a listener built for a moved item still reports
     * its old position.
     */
    public final int position;

    public PositionClickListener(final ItemClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ItemClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
