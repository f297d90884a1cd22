// Stand-in for the XPopup library's popup info (obfuscated name): f = the anchor view, d = dim the screen behind the popup.
package s3;

import android.view.View;

public class g_2 {
    public View f;
    public Boolean d = true;
}
