// Stand-in for the QQ SDK's com.tencent.tauth.IUiListener (plain stand-in, no QQ service here).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
