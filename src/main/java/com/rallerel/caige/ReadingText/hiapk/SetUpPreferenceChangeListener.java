/*
 * Accepts every preference change by returning true, which lets Android store the new value as
 * given.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.preference.Preference;

class SetUpPreferenceChangeListener implements
		Preference.OnPreferenceChangeListener {
	final SetUp setUpActivity;

	SetUpPreferenceChangeListener(SetUp setUpActivity) {
		this.setUpActivity = setUpActivity;
	}

	public boolean onPreferenceChange(Preference preference, Object newValue) {
		return true;
	}
}
