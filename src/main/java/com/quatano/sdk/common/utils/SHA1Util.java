/*
 * Computes SHA-1 digests of strings, either as raw bytes using the platform default charset or
 * Base64-encoded using a caller-given charset. main is a console demo that prints both forms.
 */
package com.quatano.sdk.common.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1Util {

    public static void main(String[] args) {
        byte[] b = SHA1("s3pPLMBiTxaQ9kYGzzhZRbK+xOo=");
        System.out.println(b);
        String s=BASE64Util.byteArrayToBase64(b);
        System.out.println(s);
    }

    public static byte[] SHA1(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // getBytes() without a charset uses the platform default, so the same text can hash
            // differently on platforms with different defaults.
            digest.update(s.getBytes());
            return digest.digest();
        }
        catch (NoSuchAlgorithmException e) {
            // SHA-1 must exist on every Java platform, so the checked exception is only rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    public static String SHA1(String s, Charset charset){
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // digest(byte[]) feeds the bytes and finishes the hash in one call.
            byte[] bytes = digest.digest(s.getBytes(charset));
            return BASE64Util.byteArrayToBase64(bytes);
        }
        catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
