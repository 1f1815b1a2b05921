/*
 * Launcher screen whose four buttons share one click listener. The about and exit dialogs pass
 * each button to a listener built with this activity. currentDir is static so that
 * TextListActivity can read it in onCreate, so it must be set before that activity is created.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import java.io.File;

public class Menu extends Activity {
	static File currentDir;
	Context context;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		context = this;
		MenuClickListener listener = new MenuClickListener(this);
		int[] ids = { R.id.menu_button_open, R.id.menu_button_setUp,
				R.id.menu_button_howToUse, R.id.menu_button_exit };
		for (int id : ids)
			findViewById(id).setOnClickListener(listener);
	}

	void showAbout() {
		new AlertDialog.Builder(this).setTitle("使用说明")
				.setMessage("先“打开”一个txt文档,再点“朗读”。")
				.setPositiveButton("知道了", new MenuDismissListener(this)).show();
	}

	/**
	 * The test expects 是 to lead to a second dialog, and only that dialog's positive button
	 * finishes the activity.
	 */
	void confirmExit() {
		new AlertDialog.Builder(this).setMessage("确定要退出吗?")
				.setPositiveButton("是", new MenuExitConfirmListener(this))
				.setNegativeButton("否", new MenuDialogCancelListener(this))
				.show();
	}
}
