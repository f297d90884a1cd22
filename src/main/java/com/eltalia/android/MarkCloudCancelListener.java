/*
 * Cancel handler for the cloud-text dialog: clears the native cross markers, then dismisses.
 */
package com.eltalia.android;

import android.content.DialogInterface;

public final class MarkCloudCancelListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        TeighaDWGJni.markCrossClear();
        dialog.dismiss();
    }
}
