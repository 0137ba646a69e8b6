/*
 * Encrypts and decrypts strings with DES in CBC mode and PKCS5 padding, carrying the ciphertext as
 * Base64 text. Both methods build the key from the key string's bytes and the IV from the password
 * string's bytes, so a value encrypted with one key and IV pair decrypts only with that same pair.
 * The static block registers the BouncyCastle provider once, when the class loads.
 */
package com.sysafen.line.etrip.util;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.text.CharSequenceUtil;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class DesUtil {
  static {
    //注册BouncyCastle提供者
    try {
      Security.addProvider(new BouncyCastleProvider());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Description 解密
   *
   * @param data     已加密数据
   * @param key      密钥
   * @param password 初始向量
   * @return 解密后数据
   */
  public static String decrypt(String data, String key, String password) {
    try {
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      // DESKeySpec reads only the first 8 bytes, so longer keys are cut to 8 and shorter ones
      // throw here.
      DESKeySpec desKey = new DESKeySpec(CharSequenceUtil.utf8Bytes(key));
      // 创建一个密匙工厂，然后用它把DESKeySpec转换成密钥
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      SecretKey securekey = keyFactory.generateSecret(desKey);
      // 用密匙初始化Cipher对象 
      IvParameterSpec iv = new IvParameterSpec(password.getBytes());
      cipher.init(Cipher.DECRYPT_MODE, securekey, iv);
      //解密
      byte[] bt = cipher.doFinal(Base64.decode(data));
      return new String(bt, StandardCharsets.UTF_8);
    } catch (Exception e) {
      // Every failure, such as bad Base64, a wrong-length IV or a padding mismatch, surfaces as
      // this unchecked exception.
      throw new RuntimeException(CharSequenceUtil.format("Des decrypt fail for key:{} & iv:{} ", key, password));
    }
  }

  /**
   * Description 根据键值 进行des(cbc)加密
   *
   * @param data     源数据
   * @param key      密钥
   * @param password 初始向量
   * @return 加密后数据
   */
  public static String encrypt(String data, String key, String password) throws Exception {
    // Unlike decrypt, failures here propagate as checked exceptions to the caller.
    Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
    // Key bytes come from the default charset here, while decrypt uses UTF-8; both give the same
    // bytes for ASCII keys.
    DESKeySpec desKey = new DESKeySpec(key.getBytes());
    // 创建一个密匙工厂，然后用它把DESKeySpec转换成密钥
    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
    SecretKey securekey = keyFactory.generateSecret(desKey);
    // 用密匙初始化Cipher对象 
    IvParameterSpec iv = new IvParameterSpec(password.getBytes());
    cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);
    // 正式执行加密操作 
    return Base64.encode(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
  }


  /**
   * Decrypts one fixed sample with a fixed key and IV and prints the text.
   */
  public static void main(String[] args) throws Exception {
    String key = "YOUR_DES_KEY";
    String iv = "60211849";
    String encryptKey = "L+QwuMYQKWRXzlfznfDISFZ6JeAPJkXsP+rHrEbZnoLJ1wG9rdHNAJX+4MXqL2ahgMr4DAqqp9OPaGddINIBCADF1MNNbGlWR6kVEoJmDPrP3sN4MALRxr0IXjPUqBHd6Fdmg4bP9N0=";

      String decrypt = DesUtil.decrypt(encryptKey, key, iv);
      System.out.println(decrypt);
  }
}
