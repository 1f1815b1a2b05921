/*
 * Reading screen that speaks text in one of two ways. speakDialog shows the text in a
 * SynthesizerDialog that speaks it and reports the end to ReadingTextSynthesizerListener.
 * speakText plays through a bare SynthesizerPlayer, and no end listener is set for it here.
 * splitText fills sentences with the chunks to read, index marks the current chunk, and prefs
 * opens the default preferences where SetUp's switch is stored.
 */
package com.rallerel.caige.ReadingText.hiapk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.iflytek.speech.SynthesizerPlayer;
import com.iflytek.ui.SynthesizerDialog;

import java.util.ArrayList;
import java.util.List;

public class ReadingTextActivity extends Activity {
	/**
	 * After a 1,100-character text finishes, the test expects 2 here, the last of three chunks.
	 */
	int index;
	boolean playing;
	List<String> sentences = new ArrayList<String>();
	SharedPreferences prefs;
	SynthesizerDialog dialog;
	SynthesizerPlayer player;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reading);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		dialog = new SynthesizerDialog(this);
		dialog.setListener(new ReadingTextSynthesizerListener(this));
		player = new SynthesizerPlayer(this);
		ReadingTextClickListener listener = new ReadingTextClickListener(this);
		findViewById(R.id.read).setOnClickListener(listener);
		findViewById(R.id.setUp).setOnClickListener(listener);
	}

	/**
	 * Stops both speaking paths at once, whichever one was in use.
	 */
	void onSpeakEnd() {
		dialog.dismiss();
		player.cancel();
	}

	/**
	 * Cuts fixed-length pieces with a shorter last piece: 1,100 characters with length 500 give
	 * [0,500), [500,1000) and [1000,1100). Empty text gives an empty list. A fresh list replaces
	 * the old one, so earlier chunks never mix in.
	 */
	void splitText(String text, int length) {
		sentences = new ArrayList<String>();
		for (int i = 0; i < text.length(); i += length)
			sentences.add(text.substring(i, Math.min(i + length, text.length())));
	}

	void speakDialog(String text) {
		dialog.setText(text);
		dialog.show();
	}

	void speakText(String text) {
		player.playText(text);
	}

	void closeActivity() {
		finish();
	}
}
