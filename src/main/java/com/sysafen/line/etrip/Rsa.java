/*
 * Wraps an RSA public key parsed from a Base64 X.509 encoding and uses it to decrypt a Base64
 * payload, returning a 10-character key taken from the tail of the plaintext. JwtTokenVerifier
 * uses both the decryption and the raw key from getRsaPublicKey.
 */
package com.sysafen.line.etrip;

import cn.hutool.core.codec.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class Rsa {

    public static String ALGORITHM = "RSA";
    private final RSAPublicKey publicKey;

    private Rsa(RSAPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public static Rsa getInstance(String publicKey) {
        KeyFactory keyFactory;
        try {
            keyFactory = KeyFactory.getInstance(ALGORITHM);
            // A string that is not valid X.509 key data ends in IllegalArgumentException without
            // the original cause.
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey)));
            return new Rsa((RSAPublicKey) pubKey);
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalArgumentException(ex);
        } catch (InvalidKeySpecException ex) {
            throw new IllegalArgumentException("invalid public key");
        }
    }

    public String decryptRsa(String bodyKey) {
        Cipher cipher;
        // Any failure here, including bad Base64, a wrong key or a plaintext under 10 bytes that
        // makes arraycopy throw, becomes a RuntimeException with the cause dropped.
        try {
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] result = cipher.doFinal(Base64.decode(bodyKey));
            // 取解密结果的最后10个字节作为密钥
            byte[] bytes = new byte[10];
            System.arraycopy(result, result.length - 10, bytes, 0, 10);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            throw new RuntimeException("Rsa decrypt fail!");
        }
    }

    public RSAPublicKey getRsaPublicKey() {
        return publicKey;
    }
}
