/*
 * Routes clicks on the Menu screen's buttons by view id. Open resets Menu.currentDir to the SD
 * card root and starts TextListActivity, set-up starts SetUp, and the other two buttons call back
 * into Menu.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.content.Intent;
import android.view.View;

import java.io.File;

class MenuClickListener implements View.OnClickListener {
	final Menu menu;

	MenuClickListener(Menu menu) {
		this.menu = menu;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.menu_button_open:
			onOpenClick();
			break;
		case R.id.menu_button_setUp:
			onSetUpClick();
			break;
		case R.id.menu_button_howToUse:
			menu.showAbout();
			break;
		case R.id.menu_button_exit:
			menu.confirmExit();
			break;
		}
	}

	private void onOpenClick() {
		// Each open click restarts browsing at the SD card root, whichever folder was last
		// visited.
		Menu.currentDir = new File("/mnt/sdcard/");
		Intent intentCatalog = new Intent(menu.getApplication(),
				TextListActivity.class);
		menu.startActivity(intentCatalog);
	}

	private void onSetUpClick() {
		Intent intentSetting = new Intent(menu.getApplication(), SetUp.class);
		menu.startActivity(intentSetting);
	}
}
