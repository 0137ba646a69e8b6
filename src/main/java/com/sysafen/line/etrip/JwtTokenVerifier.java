/*
 * Checks an RS256-signed JWT against an RSA public key and an expected issuer, then rebuilds the
 * user's name, phone and government flag from its claims. verify first lets the auth0 verifier
 * check the signature, issuer and expiry, and any failure throws. It then recovers a 10-character
 * key by RSA-decrypting the bodyKey header through Rsa. That key, plus the tail of the timestamp
 * header, decrypts the phone claim through DesUtil. Name and gov are read as plain claims.
 */
package com.sysafen.line.etrip;

import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.etrip.util.DesUtil;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;

public class JwtTokenVerifier {

    private String issuer;
    private Rsa rsa;

    /**
     * Private: instances come only from getInstance, which builds a fresh verifier on each call.
     */
    private JwtTokenVerifier(String issuer, Rsa rsa) {
        this.issuer = issuer;
        this.rsa = rsa;
    }

    public static JwtTokenVerifier getInstance(String issuer, Rsa rsa) {
        return new JwtTokenVerifier(issuer, rsa);
    }

    /**
     * Verifies one fixed token against one fixed public key and issuer, then prints the resulting
     * fields; any failed check throws out of main.
     */
    public static void main(String[] args) {

        UserInfo name = JwtTokenVerifier
                .getInstance("Etrip-Android", Rsa.getInstance("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0YjJN7+OCbUJEhttlddihxt5j+aI0fDOn6mpzQUvmeqZz6iEoJLXtH2I1ihKhnS1aSIkLtm6452khK6zowZn1uaeEk9+RXabzMIHP3TjAQqAcwYmbK99pBKuVZPYHg+tCjGYzPp6wx50M5DKOuTmlo5N6W6xGKCmj+XZUVDNdQ7/izU47/pAwiwWOuNDaW2/bfvWZ7Jnho4irR1rXV8G9QE5Y1UCKz/gZ0bunuR+uqCS4aOncfPAiTwCKMR2luWCHRjfFPzsULUGm4UveE783ul49BPVwr1SX+1e1ffNYX5Z3/XXolBFetn+uDSTwGNLky12iQt6KFjtxTK/JeL0AwIDAQAB"))
                .verify("eyJib2R5S2V5IjoiTGJ3dzNCQk5oanErRUpoY01hOGI4amlBMXVqc05rWmZtbW5RbDBreVBySHpLM21pZXdvZFhpUTNlY2FOS1V6UGl4bHRxMkFFcUZLR3VkOThQczFmT2RpYmJqeGNITklFV0MwZE5JMlRwU2ZsYkV3M1R2T0F1SDZOd20yR1RHL2N6V08yQUJKOHZsMVJBNUlXUmRYTzBubTg5MHRpb3ZUQU0vYUlYV29DdFFHZ0hDZ2NCZS81TjlKNGR3VW5YNlBDVHk0TE5BZldYMW0wK2ljOWR0cjNiSys3VkhwSm5MODRTc3NrbWhEYndmMWE2aSsrYlg2VDYweVNWcjZGTEFwaXNHSEwybERlSjdFSjRQNEJtOEhGVkJCMUNjRTdkMW5JVTliTk9nWVRJZzhuNng3dUNxdFBZYVUrd2tTZzF4KzNMRjU1S0hubUFBZm5sb3FyNDNWOFdBPT0iLCJ0eXAiOiJKV1QiLCJhbGciOiJSUzI1NiIsInRpbWVzdGFtcCI6IjE2NDQ1NDY5NDM0NzgifQ.eyJwaG9uZSI6InBOSTNpRjlVdmtQS2J2T0xzeUV4dWc9PSIsImlzcyI6IkV0cmlwLUFuZHJvaWQiLCJuYW1lIjoi6IOh5LuB5b63IiwiZXhwIjoxNjQ3MTM4OTQzLCJnb3YiOmZhbHNlfQ.Ik97Nh-ZY08J8qlEJMmplT6LhXqZm8lYwaP-VxUTIeh4hbff6leGYof0dVP-M8V_XEvMBm5YSMxAl7TzTt5TDKGORYZkIcJwaD7ahNTrbTGjn-ngTBwhswwDMqKHz0Vx9bfepbypzNFMVgdTVDuj4eGsqtsU34O8EEonZcvkaGk-PlfXqhkj5pZXvomgmgl536iElx3x9dLgUVgS5vxEVEvBP0uQA9kLlFYdK5DBSbm5yk-JQPv8PKTZWeVWc4d65xjjMLjP5lofWup3N7v_hIGy2t6t_ULUhiOq_Dov_OkndY8hWF5zUhOffPQ6Qh6mW3X2RK_n3xBmWOyBpGshtA");
        System.out.println(name.getName() + name.getPhone() + name.getGov());
    }

    /**
     * 校验并获取用户信息
     */
    public UserInfo verify(String token) {

        // 公钥 用来校验签名并解密bodyKey
        //校验签名与签发者
        DecodedJWT decoded = JWT.require(Algorithm.RSA256(rsa.getRsaPublicKey(), null)).withIssuer(issuer).build().verify(token);

        //获取数据
        String bodyKey = decoded.getHeaderClaim("bodyKey").asString();
        // The last 8 characters of this header go to DesUtil below, so a timestamp shorter than 8
        // characters makes substring throw. For a 13-digit string like 1234567890123, the value
        // passed is 67890123.
        String timestamp = decoded.getHeaderClaim("timestamp").asString();
        //提取密钥
        String desKey = this.rsa.decryptRsa(bodyKey);
        //提取Name字段
        String name = decoded.getClaim("name").asString();
        //提取Phone字段
        final String phone = DesUtil.decrypt(decoded.getClaim("phone").asString(), desKey, timestamp.substring(timestamp.length() - 8));
        //是否是政府
        Boolean gov = decoded.getClaim("gov").asBoolean();
        return new UserInfo(name, phone, gov);
    }
}
