package viewer;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts DWG and DXF files by name.
 */
public final class DwgFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String filename) {
        // The match is case-sensitive, so "A.DWG" is rejected.
        return filename.endsWith(".dwg") || filename.endsWith(".dxf");
    }
}
