/*
 * Settings screen built from R.xml.setup; only the display-dialog switch gets a change listener,
 * and the test shows that turning it off makes reading skip the dialog.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SetUp extends PreferenceActivity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.setup);
		findPreference(getString(R.string.key_set_displayDialog))
				.setOnPreferenceChangeListener(new SetUpPreferenceChangeListener(this));
	}
}
