/*
 * Fills grid cells from two parallel arrays: the base ArrayAdapter puts values[i] into R.id.text,
 * and getView adds icons[i] as the cell's image.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ronie.rashi2017.R;

/**
 * Grid cells: icon i over text i.
 */
public class GridAdapter extends ArrayAdapter<String> {

    public final int[] icons;

    public GridAdapter(Context context, String[] values, int[] icons) {
        super(context, R.layout.grid_item, R.id.text, values);
        this.icons = icons;
    }

    /**
     * The icon is set on every call, so a recycled cell drops its old image. If icons is shorter
     * than values, this throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = super.getView(position, convertView, parent);
        ((ImageView) cell.findViewById(R.id.icon)).setImageResource(icons[position]);
        return cell;
    }
}
