/*
 * Checks the app's real network stack against an OkHttp MockWebServer. setUp points the switchable
 * host preference at the mock's /tmc-app path and sets a signed-in user with token tok-1, so the
 * requests NetManager builds go to the mock and carry that token. Each test enqueues one canned
 * reply, makes one call with blockingFirst, and then inspects the recorded request.
 */
package com.sysafen.line.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;



import android.os.Build;

import cn.hutool.crypto.SecureUtil;

import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.SPUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app's network layer as the app joins it: NetManager, RetrofitClient's interceptor, the entities. */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        App app = (App) RuntimeEnvironment.getApplication();
        // The stored SWITCH_HOST_IP becomes the base address, which is why the path asserted below
        // begins with /tmc-app.
        SPUtils.putString(app, "SWITCH_HOST_IP", server.url("/tmc-app").toString());
        app.setUserInfo(new UserInfo("n", "13800000000", false, "tok-1"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestLeavesSignedForTheSwitchHostAndReplyIsParsed() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"name\":\"Li\",\"phone\":\"13800000000\",\"credited\":true}}"));

        // blockingFirst makes the call synchronous, so takeRequest on the next line finds the
        // request already recorded.
        BaseApiEntity<PersonDetEntity> reply = NetManager.getNet().requestMine().blockingFirst();

        RecordedRequest sent = server.takeRequest();
        assertEquals("/tmc-app/v1/api/me", sent.getPath());
        assertEquals("Bearer tok-1", sent.getHeader("Authorization"));
        assertNotNull(sent.getHeader("app-type"));
        assertNotNull(sent.getHeader("sign"));
        assertFalse(sent.getHeader("sign-key").isEmpty());
        // The reply body has no timestamp or signKey, so both values on the entity must be filled
        // in on the client side; the timestamp equals the one sent in the header.
        assertEquals(sent.getHeader("timestamp"), String.valueOf(reply.getTimestamp()));
        assertEquals(200, reply.getCode());
        assertEquals("Li", reply.getData().getName());
        assertTrue(reply.getData().isCredited());
        assertFalse(reply.getSignKey().isEmpty());
    }

    @Test
    public void onAndroidBeforeSevenTheSignCoversTheParameters() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to 23 through reflection; the finally block restores it so later tests
        // see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"code\":200,\"data\":{}}"));
            NetManager.getNet().requestMine().blockingFirst();
            // Passes only if the sign header is not the MD5 of empty input.
            assertNotEquals(SecureUtil.md5(""), server.takeRequest().getHeader("sign"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
