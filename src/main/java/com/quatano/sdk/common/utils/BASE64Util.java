/*
 * Encodes a byte array as Base64 text with Android's NO_WRAP flag, so the result has no line
 * breaks.
 */
package com.quatano.sdk.common.utils;

import android.util.Base64;

public class BASE64Util {

    public static String byteArrayToBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
