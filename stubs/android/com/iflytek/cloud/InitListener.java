// Stand-in for the init callback of the iFlytek speech SDK (not served by the registry).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
