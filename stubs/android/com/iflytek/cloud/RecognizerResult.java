// Stand-in for the recognition result of the iFlytek speech SDK (not served by the registry): holds
// one result in the dictation ("iat") JSON shape.
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
