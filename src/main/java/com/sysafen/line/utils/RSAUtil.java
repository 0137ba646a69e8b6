/*
 * Provides request helpers: an MD5 hex digest, a ten-character random key, the current time in
 * milliseconds, and RSA work with one embedded public key. base64Encrypted encrypts text with that
 * key in chunks and Base64-encodes the joined ciphertext. base64Decrypt goes the other way,
 * Base64-decoding and then decrypting each block with the same public key. Every RSA call rebuilds
 * the key from the stored string through getPublicKey, and both string wrappers swallow errors and
 * return an empty string rather than throwing.
 */
package com.sysafen.line.utils;

import android.util.Base64;

import cn.hutool.core.util.RandomUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil {

    /**
     * Plaintext chunk size: 245 plus the 11-byte minimum of PKCS#1 v1.5 padding equals the
     * 256-byte block size used for decryption.
     */
    private static final int MAX_ENCRYPT_BLOCK = 245;
    /**
     * Ciphertext is read back in blocks of this size, one RSA block per doFinal call.
     */
    private static final int MAX_DECRYPT_BLOCK = 256;

    // MD5算法以32位的16进制形式字符串返回
    public static String MD5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. A null str throws here, and the catch
            // returns null.
            md5.update(str.getBytes());
            StringBuffer hex = new StringBuffer();
            byte[] enbity = md5.digest();
            for (int i = 0; i < enbity.length; i++) {
                int i1 = 0;
                // Java bytes are signed, so negatives are shifted into 0..255, and values under 16
                // get a leading zero. For example, -1 becomes "ff" and 10 becomes "0a", giving 32
                // hex digits for the 16-byte digest.
                int dyByte = enbity[i];
                if (dyByte < 0)
                    i1 = dyByte + 256;
                else
                    i1 = dyByte;
                if (i1 < 16)
                    hex.append("0");
                hex.append(Integer.toHexString(i1));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * base64解码后用公钥解密
     */
    public static String base64Decrypt(String str) {
        // Starts empty so that a decode or decrypt failure yields an empty string instead of an
        // exception.
        byte[] b1 = new byte[0];
        try {
            byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);
            b1 = decryptByRSA1(decode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(b1);
    }

    public static String base64Encrypted(String str) {
        byte[] bt = new byte[0];
        try {
            bt = encrypted(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure bt is still empty and encodes to "". NO_WRAP keeps the result on one line
        // with no line breaks.
        return Base64.encodeToString(bt, Base64.NO_WRAP);
    }


    public static String getSignKey() {
        int start = 10;
        // Ten random characters from hutool's RandomUtil, newly generated on each call.
        String randomString = RandomUtil.randomString(start);
        return randomString;
    }


    /**
     * RSA 公钥字符串
     */
    private static String PublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0YjJN7+OCbUJEhttlddihxt" +
            "5j+aI0fDOn6mpzQUvmeqZz6iEoJLXtH2I1ihKhnS1aSIkLtm6452khK6zowZn1uaeEk9+" +
            "RXabzMIHP3TjAQqAcwYmbK99pBKuVZPYHg+tCjGYzPp6wx50M5DKOuTmlo5N6W6xGKCmj" +
            "+XZUVDNdQ7/izU47/pAwiwWOuNDaW2/bfvWZ7Jnho4irR1rXV8G9QE5Y1UCKz/gZ0bunu" +
            "R+uqCS4aOncfPAiTwCKMR2luWCHRjfFPzsULUGm4UveE783ul49BPVwr1SX+1e1ffNYX5" +
            "Z3/XXolBFetn+uDSTwGNLky12iQt6KFjtxTK/JeL0AwIDAQAB";

    public static long getTimeTamp() {
        return System.currentTimeMillis();
    }

    /**
     * 使用公钥对数据分段解密
     *
     * @param data 需要解密的数据
     * @return 解密后的数据
     */
    public static byte[] decryptByRSA1(byte[] data)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException, IOException {
        // 获得公钥
        PublicKey publicKey = getPublicKey();

        // With ECB, each block is handled on its own, so every doFinal call processes exactly one
        // chunk and the outputs are simply appended.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(data, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache);
            i++;
            // Offsets are recomputed from the block count rather than added, e.g. 768 bytes are
            // read as blocks starting at 0, 256 and 512.
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        out.close();
        return out.toByteArray();
    }

    /**
     * 使用公钥对明文数据分段加密（每段最多245字节）
     *
     * @param data 需要加密的数据
     * @return 加密后的数据
     */
    private static byte[] encrypted(byte[] data) throws Exception {

        // 生成公钥对象
        PublicKey keyPublic = getPublicKey();

        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        cipher.init(Cipher.ENCRYPT_MODE, keyPublic);
        int inputLen = data.length;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache);
            i++;
            // For example, 600 bytes are cut into 245, 245 and 110, producing three ciphertext
            // blocks. An empty input skips the loop and returns an empty array.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        out.close();

        return out.toByteArray();

    }

    /**
     * 把公钥字符串变成公钥对象
     *
     * @return 生成的公钥对象
     */
    private static PublicKey getPublicKey() throws NoSuchAlgorithmException,
            InvalidKeySpecException {
        // 对公钥进行base64解码
        byte[] publicBytes = Base64.decode(
                PublicKey.replaceAll("\r\n", "").replaceAll("\r", "")
                        .replaceAll("\n", "").getBytes(), Base64.DEFAULT);

        // 取公钥匙对象
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicBytes);
        // The key string is cleaned of line breaks, Base64-decoded and read as an X.509
        // SubjectPublicKeyInfo; this parse runs on every encrypt or decrypt call.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        return publicKey;
    }
}
