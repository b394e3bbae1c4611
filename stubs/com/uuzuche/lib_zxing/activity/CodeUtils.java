// Replacement for lib_zxing's CodeUtils (com.uuzuche.lib_zxing; not served by any registry reached
// here), with only the member the app calls: the callback that a scan answers through.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public class CodeUtils {

    private CodeUtils() {
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
