/*
 * Dialog button handler that cancels the dialog whichever button was pressed, which also fires any
 * cancel listener set on it.
 */
package app.content;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // User cancelled the dialog
        dialog.cancel();
    }
}
