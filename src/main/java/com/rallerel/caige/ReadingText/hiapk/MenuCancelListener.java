/*
 * Cancels the dialog on any button press. Unlike dismiss, cancel also fires the dialog's
 * OnCancelListener.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.content.DialogInterface;

class MenuCancelListener implements DialogInterface.OnClickListener {
	final Menu menu;

	MenuCancelListener(Menu menu) {
		this.menu = menu;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
