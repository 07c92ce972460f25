// Stand-in for CodeInputView's OnCodeCompleteListener, written from the app's calls.
package com.raycoarana.codeinputview;

public interface OnCodeCompleteListener {
    void onCompleted(String code);
}
