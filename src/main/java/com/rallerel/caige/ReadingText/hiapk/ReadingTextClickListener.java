/*
 * Handles the reading screen's buttons. Read stops any current speech, then speaks the loaded file
 * text, splitting long text into activity.sentences. The playing flag and index let
 * ReadingTextSynthesizerListener step through those parts. Set-up stops speech, opens SetUp and
 * closes the reading activity.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ReadingTextClickListener implements View.OnClickListener {
	final ReadingTextActivity activity;

	ReadingTextClickListener(ReadingTextActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.read:
			onReadClick();
			break;
		case R.id.setUp:
			on_SetUp_Click();
			break;
		}
	}

	private void onReadClick() {
		activity.onSpeakEnd();
		// A new read always starts from the first part, whatever part was reached before.
		activity.index = 0;
		if (TextListActivity.fileText != null) {
			// Texts longer than 500 characters are read in 500-character parts
			if (TextListActivity.fileText.length() <= 500)
				activity.playing = false;
			else {
				activity.playing = true;
				activity.splitText(TextListActivity.fileText, 500);
			}
			// The display-dialog preference defaults to true when unset. It chooses between
			// speakDialog and speakText plus a toast.
			if (activity.prefs.getBoolean(
					activity.getString(R.string.key_set_displayDialog), true)) {
				// When playing, only the current part is spoken; otherwise the whole text is
				// spoken.
				if (activity.playing) {
					activity.speakDialog(activity.sentences
							.get(activity.index));
				} else {
					activity.speakDialog(TextListActivity.fileText);
				}
			} else {
				if (activity.playing == true)
					activity.speakText(activity.sentences.get(activity.index));
				else {
					activity.speakText(TextListActivity.fileText);
				}
				Toast.makeText(activity, "亲,开始播放了,请稍等几秒。", Toast.LENGTH_LONG).show();
			}
		}
	}

	private void on_SetUp_Click() {
		activity.onSpeakEnd();
		Intent intentSetting = new Intent(activity.getApplication(),
				SetUp.class);
		activity.startActivity(intentSetting);
		// Speech is stopped before leaving so it does not continue after the activity closes.
		activity.closeActivity();
	}
}
