/*
 * Handles taps in TextListActivity's file list. A directory is entered only if it holds a txt file
 * or subdirectory; it then becomes Menu.currentDir and the list is refilled. A txt file is read
 * and opened in ReadingTextActivity; other files are ignored.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

class TextListItemClickListener implements AdapterView.OnItemClickListener {
	final TextListActivity activity;

	TextListItemClickListener(TextListActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		if (!activity.fileEntries.get(position).isFile()) {
			File[] files = activity.fileEntries.get(position).listFiles();
			// Count the txt files and subdirectories in the chosen directory
			int count = 0;
			for (int i = 0; files != null && i < files.length; i++) {
				// The extension is the text after the last dot, compared ignoring case. With no
				// dot, lastIndexOf gives -1, so the whole name is compared; a file named "TXT"
				// would count.
				if ((files[i]
						.getName()
						.trim()
						.substring(files[i].getName().trim().lastIndexOf(".") + 1,
								files[i].getName().trim().length())
						.equalsIgnoreCase("txt")) || (files[i].isDirectory()))
					count++;
			}
			if (count == 0) {
				Toast.makeText(activity, "当前路径下没有可以阅读的txt文档,请返回!", Toast.LENGTH_LONG)
						.show();
				return;
			}
			Menu.currentDir = activity.fileEntries.get(position);
			// A fresh list replaces the old entries before listFiles refills it from the
			// directory.
			activity.fileEntries = new ArrayList();
			activity.listFiles(files);
			return;
		}
		if (activity.fileEntries.get(position)
				.getName()
				.trim()
				.substring(activity.fileEntries.get(position).getName()
						.trim().lastIndexOf(".") + 1,
						activity.fileEntries.get(position).getName().trim().length())
				.equalsIgnoreCase("txt"))
			onFileClick(position);
	}

	private void onFileClick(int position) {
		activity.readFile(activity.fileEntries.get(position));
		Intent intentReading = new Intent(activity.context,
				ReadingTextActivity.class);
		activity.startActivity(intentReading);
		// Reading happens before the new activity starts, so the loaded text is already in place
		// when it opens.
		activity.closeActivity();
	}
}
