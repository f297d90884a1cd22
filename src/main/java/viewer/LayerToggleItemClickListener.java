/*
 * Item click handler for a layer list that reads the clicked row's layer name and state icon,
 * flips the icon's selected state, and shows or hides that layer through the native library.
 */
package viewer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltalia.android.CADViewerDwgActivity;
import com.eltalia.android.R;
import com.eltalia.android.TeighaDWGJni;

public final class LayerToggleItemClickListener implements AdapterView.OnItemClickListener {
    public final CADViewerDwgActivity activity;

    public LayerToggleItemClickListener(CADViewerDwgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        String layerName = ((TextView) v.findViewById(R.id.layerNameLbl)).getText().toString();
        ImageView layerState = (ImageView) v.findViewById(R.id.layerState);
        // The icon's selected flag stands for visibility, so a selected row becomes unselected and
        // the library receives 0, while an unselected row becomes selected and receives 1.
        boolean visible = !layerState.isSelected();
        layerState.setSelected(visible);
        TeighaDWGJni.viewSetLayer(layerName, visible ? 1 : 0);
    }
}
