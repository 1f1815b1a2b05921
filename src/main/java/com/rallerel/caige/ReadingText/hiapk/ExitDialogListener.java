package com.rallerel.caige.ReadingText.hiapk;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final MenuExitConfirmListener parentListener;
    ExitDialogListener(MenuExitConfirmListener paramMenuExitConfirmListener) {
        super();
        parentListener = paramMenuExitConfirmListener;
    }
    /**
     * Only the positive button finishes the Menu activity; every other button leaves it open.
     */
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        switch (paramInt) {
            case AlertDialog.BUTTON_POSITIVE:
                parentListener.menu.finish();
                break;
            default:
                break;
        }
    }
}
