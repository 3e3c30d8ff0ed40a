/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes
 * of the password and IV strings directly as key and vector. Text only round-trips when both calls
 * get the same password and IV; each method logs any failure and returns null instead of throwing.
 */
package com.cybevo.lovejinan.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";//默认的加密算法

    private static final String KEY_ALGORITHM = "AES";


    /**
     * AES加密操作
     *
     * @param content  待加密内容
     * @param password 加密密码
     * @param iv       向量（确保加密算法的安全性）
     * @return 返回加密数据，失败时返回null
     */
    public static byte[] encrypt(String content, String password, String iv) {
        TLog.error("iv----"+iv);
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);// 创建密码器
            // Neither value is derived or hashed: the password must encode to 16, 24 or 32 UTF-8
            // bytes and the IV to 16, or init throws and the method returns null.
            SecretKeySpec key = new SecretKeySpec(password.getBytes("utf-8"), KEY_ALGORITHM); // 返回秘密的AES密钥的密钥在 byte数组中。
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes("utf-8"));//使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.ENCRYPT_MODE, key, iv1);// 初始化为加密模式的密码器
            byte[] byteContent = cipher.doFinal(content.getBytes("utf-8"));   // 加密（采取首先进行UTF8编码的内容二进制字节数组）
            return byteContent;
        } catch (Exception e) {
            TLog.error(e.getMessage() + "-" + e);
        }
        return null;
    }


    /**
     * AES解密操作
     *
     * @param content  待解密内容
     * @param password 解密密码
     * @param iv       向量
     * @return 返回解密后的字符串，失败时返回null
     */
    public static String decrypt(byte[] content, String password, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);//创建密码器
            SecretKeySpec key = new SecretKeySpec(password.getBytes("utf-8"), KEY_ALGORITHM);//返回秘密的AES密钥的密钥在byte数组中
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes("utf-8"));  //使用向量
            cipher.init(Cipher.DECRYPT_MODE, key, iv1);// 初始化为解密模式的密码器
            // A wrong key or IV, or input whose length is not a multiple of 16, usually fails here
            // with a padding or block-size exception, which the catch turns into null.
            byte[] result = cipher.doFinal(content);
            return new String(result, "utf-8");  //解密
        } catch (Exception e) {
            TLog.error(e.getMessage() + "-" + e);
        }
        return null;
    }

}
