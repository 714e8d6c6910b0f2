package app.content;

import android.content.DialogInterface;

import com.ronie.rashi2017.MainActivity;

/**
 * Cancels the dialog whichever button was pressed; the button index is ignored.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int unused) {
        // User cancelled the dialog
        int i = MainActivity.defaultIndex;
        dialog.cancel();
    }
}
