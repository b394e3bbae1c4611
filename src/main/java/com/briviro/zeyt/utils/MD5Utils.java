/*
 * Derives the stored secret-chat password digest by hashing the user id concatenated with the
 * password.
 */
package com.briviro.zeyt.utils;

import com.briviro.commons.utils.Md5;

/**
 * 摘要工具
 */
public class MD5Utils {

    /**
     * 密聊密码的密文：用户 id 与密码一起取 MD5，相同的密码对不同用户得到不同的值
     */
    public static String encryptSecretInfo(String userId, String password) {
        return Md5.getMD5(userId + password);
    }
}
