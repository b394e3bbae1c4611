/*
 * Turns key text into JDK key objects and runs RSA in chunks, since one RSA operation handles at
 * most one modulus-sized block. Encryption cuts the plaintext into pieces of block size minus 11
 * bytes and concatenates the cipher blocks. Decryption cuts the ciphertext into whole blocks,
 * which matches the layout that privateEncrypt produces.
 */
package com.briviro.commons.utils.rsa;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 工具：私钥加密、公钥解密（PKCS#1 填充，分段处理，密文为 Base64）
 * 密钥为 Base64 文本（私钥 PKCS#8，公钥 X.509），可带 PEM 头尾
 */
public class RSAUtils {

    private static final String RSA = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS#1 填充占用的字节数 */
    private static final int PADDING = 11;

    /**
     * 由 Base64 私钥文本得到私钥
     */
    public static RSAPrivateKey getPrivateKey(String privateKey) throws Exception {
        // Strips PEM headers and whitespace through getPublicKey, which works for either key type,
        // before Base64-decoding the PKCS#8 bytes.
        byte[] keyBytes = Base64.decode(getPublicKey(privateKey), Base64.DEFAULT);
        return (RSAPrivateKey) KeyFactory.getInstance(RSA).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
    }

    /**
     * 规整公钥文本：去掉 PEM 头尾与空白，得到纯 Base64
     */
    public static String getPublicKey(String publicKey) throws Exception {
        if (publicKey == null) {
            throw new IllegalArgumentException("密钥为空");
        }
        // For example, "-----BEGIN PUBLIC KEY-----\nABC\n-----END PUBLIC KEY-----" becomes "ABC".
        // A null key throws IllegalArgumentException.
        return publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
    }

    /**
     * 私钥加密
     */
    public static String privateEncrypt(String data, RSAPrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        // For a 2048-bit key the block is 256 bytes, so each chunk holds up to 245 plaintext
        // bytes. 500 UTF-8 bytes give chunks of 245, 245 and 10, and 768 bytes of ciphertext.
        byte[] out = doFinal(cipher, data.getBytes(StandardCharsets.UTF_8), blockSize(privateKey) - PADDING);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * 公钥解密
     */
    public static String publicDecrypt(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(getPublicKey(publicKey), Base64.DEFAULT);
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The ciphertext is cut into full blocks, 256 bytes for a 2048-bit key. A length that is
        // not a multiple of the block leaves a short last piece, and the cipher rejects it with an
        // exception.
        byte[] out = doFinal(cipher, Base64.decode(data, Base64.DEFAULT), blockSize(key));
        // The chunks are joined before decoding, so a multi-byte UTF-8 character split across
        // blocks still decodes correctly.
        return new String(out, StandardCharsets.UTF_8);
    }

    private static int blockSize(Key key) {
        // Modulus bit length divided by 8; for example, a 1024-bit key gives 128.
        return ((RSAKey) key).getModulus().bitLength() / 8;
    }

    /**
     * 按块分段加解密
     */
    private static byte[] doFinal(Cipher cipher, byte[] data, int block) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each chunk goes through its own doFinal, which resets the cipher for the next chunk.
        // Empty input gives an empty result.
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
