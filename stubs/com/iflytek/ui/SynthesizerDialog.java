// Stand-in for the iFlytek speech SDK's dialog: shows the text while the player speaks it.
package com.iflytek.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.iflytek.speech.SpeechError;
import com.iflytek.speech.SynthesizerPlayer;

public class SynthesizerDialog extends Dialog {
	private final TextView textView;
	private final SynthesizerPlayer player;
	private SynthesizerDialogListener listener;

	public SynthesizerDialog(Context context) {
		super(context);
		textView = new TextView(context);
		setContentView(textView);
		player = new SynthesizerPlayer(context) {
			protected void onEnd(SpeechError error) {
				dismiss();
				listener.onEnd(error);
			}
		};
	}

	public void setListener(SynthesizerDialogListener listener) {
		this.listener = listener;
	}

	public void setText(String text) {
		textView.setText(text);
	}

	public void show() {
		super.show();
		player.playText(textView.getText().toString());
	}

	public void dismiss() {
		player.cancel();
		super.dismiss();
	}
}
