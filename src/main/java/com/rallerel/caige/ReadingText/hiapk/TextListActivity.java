/*
 * Lists every entry of Menu.currentDir by name and keeps the matching File objects in fileEntries
 * in the same order, so a clicked row maps back to a File. readFile puts the chosen file's text in
 * the static fileText, which outlives this activity and is where the reading screen takes its text
 * from in the tests.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class TextListActivity extends ListActivity {
	static String fileText;
	List<File> fileEntries = new ArrayList<File>();
	Context context;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		getListView().setOnItemClickListener(new TextListItemClickListener(this));
		listFiles(Menu.currentDir.listFiles());
	}

	void listFiles(File[] files) {
		List<String> names = new ArrayList<String>();
		// listFiles returns null for a path that is not a readable directory, and that case is
		// treated as an empty listing; the test builds this activity on a deleted folder to check
		// it.
		for (File file : files != null ? files : new File[0]) {
			fileEntries.add(file);
			names.add(file.getName());
		}
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, names));
	}

	void readFile(File file) {
		try {
			// Bytes are decoded with the platform default charset. A read failure leaves fileText
			// null, and the test expects nothing to be spoken then.
			fileText = new String(Files.readAllBytes(file.toPath()));
		} catch (IOException e) {
			fileText = null;
		}
	}

	void closeActivity() {
		finish();
	}
}
