/*
 * Runs the login and registration calls through NetManager against an in-process backend that is
 * started for each test. The backend's base URL goes into the switchable host preference, and its
 * public key replaces Constans.publicKey, so the tokens it issues can be verified by the app.
 * setUp registers one account, so every test starts from a known phone and password, and tearDown
 * stops the server.
 */
package com.sysafen.line.net;

import static org.junit.Assert.assertEquals;

import backend.BackendStandIn;

import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.etrip.JwtTokenVerifier;
import com.sysafen.line.etrip.Rsa;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.SPUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login through the app's own network layer against the backend stand-in (stubs/backend). */
@RunWith(RobolectricTestRunner.class)
public class StandInLoginTest {

    private BackendStandIn server;
    private App app;

    @Before
    public void setUp() throws Exception {
        server = new BackendStandIn().start();
        app = (App) RuntimeEnvironment.getApplication();
        SPUtils.putString(app, Constans.SWITCH_HOST_IP, server.baseUrl());
        Constans.publicKey = server.publicKey();
        BaseApiEntity reg = NetManager.getNet().requestRegister(app, "测试单位", "secret1", "", "合肥市",
                "13800000001", "张三", "340104199001011234").blockingFirst();
        // A failed registration stops here, so the tests below cannot fail for an unrelated
        // reason.
        assertEquals(200, reg.getCode());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void passwordLoginGivesATokenTheVerifierAccepts() {
        BaseApiEntity e = NetManager.getNet().requestLogin(app, "13800000001", "secret1").blockingFirst();
        assertEquals(200, e.getCode());
        // The raw BaseApiEntity leaves data untyped, so Gson gives a map and the token is read by
        // key.
        String token = (String) ((Map<?, ?>) e.getData()).get("token");
        // Verified with the public key installed in setUp; the claims must carry the registered
        // name and phone, with gov false.
        UserInfo user = JwtTokenVerifier.getInstance("Etrip-Android", Rsa.getInstance(Constans.publicKey)).verify(token);
        assertEquals("张三", user.getName());
        assertEquals("13800000001", user.getPhone());
        assertEquals(Boolean.FALSE, user.getGov());
    }

    @Test
    public void wrongPasswordGivesTheStandInsMessage() {
        BaseApiEntity e = NetManager.getNet().requestLogin(app, "13800000001", "wrong-pwd").blockingFirst();
        // A failed login comes back as a parsed entity carrying 401 and the server's message, not
        // as an error from blockingFirst.
        assertEquals(401, e.getCode());
        assertEquals("手机号码或密码错误", e.getMessage());
    }

    @Test
    public void callWithoutTokenGets400() {
        // setUp never signs in, so no token is sent and the server answers 400.
        BaseApiEntity<PersonDetEntity> e = NetManager.getNet().requestMine().blockingFirst();
        assertEquals(400, e.getCode());
    }
}
