// Stand-in for the iFlytek speech SDK's error: an utterance that failed.
package com.iflytek.speech;

public class SpeechError {
}
