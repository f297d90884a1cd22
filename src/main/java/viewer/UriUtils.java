package viewer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Content Uri lookups of the viewer. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The "_data" column (a file path) of the first row the query gives, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        final String column = "_data";
        // The cursor is closed on every path, and a null cursor is skipped.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // Providers without a _data column give index -1, hence null.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        // Reached on an empty result or on any exception the query throws, for example a
        // SecurityException.
        return null;
    }
}
