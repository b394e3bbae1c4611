/*
 * Event carrying the scan result string exactly as given. It cannot be changed after construction.
 */
package com.briviro.zeyt.event;

/** 应用（H5）扫码结果，粘性事件；以 json（result）交给页面
 */

public class ApplyScanCodeEvent {

    private String result;

    public ApplyScanCodeEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
