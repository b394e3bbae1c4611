package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK's IUiListener (sign-in service, not rebuilt): the callback that
 * the project's TencentQQ implements.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
