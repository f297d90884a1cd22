package viewer;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

/**
 * Accepts DWG and DXF files by name.
 */
public final class DwgFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String filename) {
        // The match ignores case, so "A.DWG" is accepted too.
        String name = filename.toLowerCase(Locale.ROOT);
        return name.endsWith(".dwg") || name.endsWith(".dxf");
    }
}
