// Stand-in for the error type of the iFlytek speech SDK (not served by the registry). The stand-in
// dialog never fails, so nothing creates one; the app's listeners only name the type.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
