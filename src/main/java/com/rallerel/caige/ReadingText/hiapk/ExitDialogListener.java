/*
 * Handles the button press on the dialog passed to QSAD.a. On the positive button it finishes the
 * Menu activity, reached through the parent listener. Any other button does nothing here.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final MenuExitConfirmListener parentListener;
    ExitDialogListener(MenuExitConfirmListener listener) {
        parentListener = listener;
    }
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                parentListener.menu.finish();
                break;
            default:
                break;
        }
    }
}
