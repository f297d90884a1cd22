/*
 * Supplies an OAID through IdProvider by reading the content provider registered under the openid
 * SDK authority. isSupported checks that this authority resolves to a provider. fetchId queries it
 * and reports the value or a failure through the callback. Both depend on the Context from the
 * one-argument constructor, and built with the empty constructor they report false or do nothing.
 */
package viewer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.github.gzuliyujiang.oaid.OAIDException;

import java.util.Objects;

import deviceid.IdCallback;
import deviceid.IdProvider;

/**
 * Reads the OAID from the Meizu openid content provider.
 */
public final class OaidProvider implements IdProvider {
    public static final String[] FONT_FILES = {"SIMPLEX.shx", "romans.shx", "ISO.shx", "complex.shx", "bigfont.shx", "chineset.shx", "gbenor.shx", "gbcbig.shx", "hztxt.shx", "simsun.ttc","txt.shx","adinit.dat"};
    public Context context;

    /**
     * 获取Copy文件夹路径
     *
     * @return path
     */
    public String getCopyDir() {
        String dir;
        // The result has the form <external files dir>/CADViewer/Copy.
        dir = context.getExternalFilesDir(null) + "/CADViewer";
        return dir + "/Copy";
    }

    public OaidProvider(){

    }

    public OaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchId(IdCallback idSupplier) {
        // Without a context the callback is never called, neither for success nor for failure.
        if (context == null) {
            return;
        }
        String AUTHORITY = "com.meizu.flyme.openidsdk";
        Uri URI = Uri.parse("content://" + AUTHORITY + "/");
        try {
            // The key "oaid" goes in the selection arguments, and the value is read from the
            // column named "value".
            Cursor provider = context.getContentResolver().query(URI, null, null, new String[]{"oaid"}, null);
            try {
                // A null cursor becomes a NullPointerException here, which the outer catch turns
                // into onIdFailed.
                Objects.requireNonNull(provider).moveToFirst();
                String oaid = provider.getString(provider.getColumnIndex("value"));
                // A null or empty value is thrown as an error, so it also ends in onIdFailed.
                if (oaid == null || oaid.length() == 0) {
                    throw new OAIDException("OAID query failed");
                } else {
                    idSupplier.onIdReceived(oaid);
                }
            } catch (Throwable t) {
                if (provider != null) {
                    try {
                        provider.close();
                    } catch (Throwable t1) {
                        t.addSuppressed(t1);
                    }
                }
                throw t;
            }
            provider.close();
        } catch (Exception e) {
            idSupplier.onIdFailed();
        }
    }

    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        String AUTHORITY = "com.meizu.flyme.openidsdk";
        try {
            PackageManager manager = context.getPackageManager();
            ProviderInfo providerInfo = manager.resolveContentProvider(AUTHORITY, 0);
            return providerInfo != null;
        } catch (Exception e) {
            return false;
        }
    }
}
