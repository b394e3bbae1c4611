/*
 * Round-trips a long message through RSAUtils with a freshly generated key pair, encrypting with
 * the private key and decrypting with the public one.
 */
package com.briviro.commons.utils.rsa;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

@RunWith(RobolectricTestRunner.class)
public class RSAUtilsTest {

    /** 私钥加密、公钥解密往返，明文长于一个 RSA 块 */
    @Test
    public void privateEncryptThenPublicDecryptReturnsText() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte blocks. The text built below is about 550 UTF-8 bytes (40
        // × 12 bytes for 密聊消息 plus 70 digit bytes), so RSAUtils must split it across several
        // blocks.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // The private key is passed as bare Base64 of its encoded form. The public key is wrapped
        // in PEM header and footer lines, which getPublicKey must remove.
        String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.DEFAULT);
        String publicKey = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT) + "-----END PUBLIC KEY-----";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            text.append("密聊消息").append(i);
        }
        String cipher = RSAUtils.privateEncrypt(text.toString(), RSAUtils.getPrivateKey(privateKey));
        assertEquals(text.toString(), RSAUtils.publicDecrypt(cipher, RSAUtils.getPublicKey(publicKey)));
    }
}
