/*
 * Sends the activity's open file to another app as a stream attachment on a send intent, with a
 * MIME type guessed from the file extension, and shows a toast when no app accepts it.
 */
package viewer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.R;

import java.io.File;

public final class ShareFileClickListener implements View.OnClickListener {
    public final CADViewerDwgActivity activity;

    public ShareFileClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int flag;
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName(), new File(this.activity.filePath));
            flag = 1;
        } else {
            uri = Uri.fromFile(new File(this.activity.filePath));
            flag = 268435456;
        }
        intent.setFlags(flag);
        // For example "plan.dwg" gives the extension "dwg", and if the map has no type for it the
        // fallback is "application/dwg".
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        if (mimeType == null) {
            mimeType = "application/" + MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        // This replaces the view action given to the constructor, so the intent is sent as
        // ACTION_SEND.
        intent.setAction("android.intent.action.SEND");
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, R.string.no_application_to_open, 0).show();
        }
    }
}
