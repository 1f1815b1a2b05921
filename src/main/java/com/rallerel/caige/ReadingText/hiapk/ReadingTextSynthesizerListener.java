/*
 * When a spoken part ends without error while playing is set, it advances activity.index and
 * speaks the next part in a dialog. For example, with 3 parts, ending at index 2 stops the chain.
 */
package com.rallerel.caige.ReadingText.hiapk;

import com.iflytek.speech.SpeechError;
import com.iflytek.ui.SynthesizerDialogListener;

final class ReadingTextSynthesizerListener
implements SynthesizerDialogListener {
final ReadingTextActivity activity;

  ReadingTextSynthesizerListener(ReadingTextActivity activity) {
    this.activity = activity;
  }

  public void onEnd(SpeechError error) {
    if ((error == null) && (activity.playing) && (activity.index + 1 <= activity.sentences.size() - 1)) {
      activity.index++;
      activity.speakDialog(activity.sentences.get(activity.index));
    }
  }
}
