/*
 * Dismisses the dialog on any button press. Unlike cancel, dismiss does not trigger an
 * OnCancelListener.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.content.DialogInterface;

class MenuDismissListener implements DialogInterface.OnClickListener {
	final Menu menu;

	MenuDismissListener(Menu menu) {
		this.menu = menu;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
