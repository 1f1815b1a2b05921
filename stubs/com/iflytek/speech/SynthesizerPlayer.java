// Stand-in for the iFlytek speech SDK's player: speaks through the platform's TextToSpeech.
package com.iflytek.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

public class SynthesizerPlayer extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final TextToSpeech tts;
	// Asked for before the engine was bound.
	private String pending;

	public SynthesizerPlayer(Context context) {
		tts = new TextToSpeech(context, this);
		tts.setOnUtteranceProgressListener(this);
	}

	public void playText(String text) {
		pending = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "text") == TextToSpeech.SUCCESS ? null : text;
	}

	public void cancel() {
		pending = null;
		tts.stop();
	}

	public void onInit(int status) {
		if (pending == null)
			return;
		if (status == TextToSpeech.SUCCESS)
			playText(pending);
		else
			onError(null);
	}

	public void onStart(String utteranceId) {
	}

	public void onDone(String utteranceId) {
		handler.post(() -> onEnd(null));
	}

	public void onError(String utteranceId) {
		handler.post(() -> onEnd(new SpeechError()));
	}

	protected void onEnd(SpeechError error) {
	}
}
