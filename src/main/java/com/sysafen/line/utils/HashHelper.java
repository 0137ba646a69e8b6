/*
 * Computes a MessageDigest of a string's bytes in a given charset and returns it as uppercase
 * hexadecimal, with md5 and sha1 shortcuts that default to UTF-8. The shortcuts catch
 * unknown-algorithm and unknown-charset errors and return an empty string, while hash itself
 * throws them to the caller.
 */
package com.sysafen.line.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashHelper {
    public static String hash(String algorithm, String text, String charSet) throws NoSuchAlgorithmException, UnsupportedEncodingException{
        MessageDigest md = MessageDigest.getInstance(algorithm);
        md.update(text.getBytes(charSet));
        byte[] encryContext = md.digest();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < encryContext.length; i++) {
            // Masking with 0xff turns the signed byte into 0 to 255, and values below 16 get a
            // leading zero so each byte takes two digits, e.g. 0x0A gives "0a" and then "0A" after
            // upper-casing.
            int number = encryContext[i] & 0xff;// 转为无符号值
            String str = Integer.toHexString(number);
            if (number < 0x10) {
                buf.append("0");
            }
            buf.append(str);
        }
        return buf.toString().toUpperCase();
    }
    /**
     * An MD5 result is 32 hex characters long, and a SHA-1 result is 40.
     */
    public static String md5(String text){
        return md5(text, "utf-8");
    }

    public static String sha1(String text){
        return sha1(text, "utf-8");
    }

    public static String md5(String text, String charSet){
        String result = "";
        try {
            result = hash("md5", text, charSet);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String sha1(String text, String charSet){
        String result = "";
        try {
            result = hash("sha1", text, charSet);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
