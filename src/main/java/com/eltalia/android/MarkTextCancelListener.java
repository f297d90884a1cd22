/*
 * Cancel handler for the text-mark dialog: clears the native cross markers, then dismisses.
 */
package com.eltalia.android;

import android.content.DialogInterface;

public final class MarkTextCancelListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        TeighaDWGJni.markCrossClear();
        dialog.dismiss();
    }
}
