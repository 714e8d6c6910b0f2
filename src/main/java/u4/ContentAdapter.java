/*
 * Works like the grid adapter but with one icon for every row: ArrayAdapter fills R.id.text from
 * values, and getView adds the shared icon.
 */
package u4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ronie.rashi2017.R;

/**
 * List rows: the same icon beside each text.
 */
public class ContentAdapter extends ArrayAdapter<String> {

    public final int icon;

    public ContentAdapter(Context context, String[] values, int icon) {
        super(context, R.layout.list_item, R.id.text, values);
        this.icon = icon;
    }

    /**
     * Reapplied on every call, recycled rows included, so every row shows the icon whichever view
     * it reuses.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(icon);
        return row;
    }
}
