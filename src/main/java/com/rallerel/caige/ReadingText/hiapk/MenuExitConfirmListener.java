/*
 * On any button of its dialog, passes Menu's context and a new ExitDialogListener to QSAD.a. That
 * listener finishes Menu on a positive press.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.content.DialogInterface;

import com.qian.shell.QSAD;

class MenuExitConfirmListener implements DialogInterface.OnClickListener {
	final Menu menu;

	MenuExitConfirmListener(Menu menu) {
		this.menu = menu;
	}

	public void onClick(DialogInterface dialog, int which) {
          QSAD.a(menu.context, new ExitDialogListener(this));
	}
}
