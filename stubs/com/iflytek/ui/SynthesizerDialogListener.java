// Stand-in for the iFlytek speech SDK's dialog listener.
package com.iflytek.ui;

import com.iflytek.speech.SpeechError;

public interface SynthesizerDialogListener {
	void onEnd(SpeechError error);
}
