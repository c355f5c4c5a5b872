/*
 * Checks how app start queries a local config server and then initialises, logs in, opens the
 * verify page or falls back, depending on the answer. Each test serves one fixed answer on
 * localhost:8765 and records the request paths. It then builds UnityPlayerActivity and advances
 * the main looper so the request thread's reply reaches its handler. The assertions read the
 * fields MiCommplatform records and Guda.otherAdJsonObject.
 */
package com.zenrivex.tkwzzhg.vivo;

import static com.zenrivex.tkwzzhg.vivo.AppStart.runMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.support.sdk.Guda;
import com.gu.verify.VerifyWebActivity;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginCheckTest {
    /**
     * The app id that start is expected to pass to MiCommplatform.Init.
     */
    private static final String APP_ID = "2882303761520123456";
    private final MiCommplatform mi = MiCommplatform.getInstance();
    /**
     * Copy-on-write, because the server thread appends while the test thread reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() {
        // This singleton and static state outlives one start, so it is emptied before each test,
        // and again partway through the first test.
        mi.appInfo = null;
        mi.userAgreed = false;
        mi.account = null;
        Guda.otherAdJsonObject = null;
    }

    /**
     * Stopping with no delay frees port 8765 for the next test's server.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The answers here are ASCII, so answer.length() equals the number of bytes written.
     */
    private UnityPlayerActivity startWith(String answer) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, answer.length());
            exchange.getResponseBody().write(answer.getBytes());
            exchange.close();
        });
        server.start();
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    @Test
    public void firstStartAsksTheServerThenInitialisesAndLogsIn_laterStartAsksNothing() throws Exception {
        startWith("{\"isInit\":1,\"isLogin\":1,\"verify\":0}");
        // One second of looper time lets the reply reach the handler.
        runMainLooper(1000);
        assertEquals(List.of("/config.json?key=isLogin&package=com.lxd.cjtkds.mi"), requests);
        assertEquals(APP_ID, mi.appInfo.appId);
        assertEquals("5712012345678", mi.appInfo.appKey);
        assertTrue(mi.userAgreed && mi.account != null);

        // The state is cleared, but the server and its request list stay for the second start.
        setUp();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Checked before any looper time: the second start restores init and login during setup
        // itself.
        assertTrue(mi.appInfo != null && mi.account != null);
        runMainLooper(1000);
        assertEquals(1, requests.size());
    }

    @Test
    public void verifyWithoutLoginOpensTheOuterPage() throws Exception {
        UnityPlayerActivity activity = startWith("{\"isInit\":1,\"isLogin\":0,\"verify\":1}");
        runMainLooper(1000);
        // verify 1 with isLogin 0 starts VerifyWebActivity, which loads the verify page served on
        // the same port, and no login happens.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyWebActivity.class.getName(), next.getComponent().getClassName());
        VerifyWebActivity page = Robolectric.buildActivity(VerifyWebActivity.class, next).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost:8765/verify.html", shadowOf(web).getLastLoadedUrl());
        assertNull(mi.account);
    }

    @Test
    public void answerThatIsNotJsonIsAskedForTwiceMore2sApartThenTheFallbackLogsIn() throws Exception {
        startWith("down for maintenance");
        runMainLooper(1000);
        // Trace: after 1 s there is one request, after 2 s more a second one with no login yet,
        // and after 2 s more a third; the fallback then logs in.
        assertEquals(1, requests.size());
        runMainLooper(2000);
        assertEquals(2, requests.size());
        assertNull(mi.account);
        runMainLooper(2000);
        assertEquals(3, requests.size());
        assertEquals("{\"lf\":1}", Guda.otherAdJsonObject.toString());
        assertEquals(APP_ID, mi.appInfo.appId);
        assertNotNull(mi.account);
    }

    @Test
    public void serverDownFallsBackToLogin() throws Exception {
        // No server listens, so the connection fails and the handler gets null; 5 s of looper time
        // still ends in a login.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        runMainLooper(5000);
        assertNotNull(mi.account);
    }

    @Test
    public void isInitZeroNeitherInitialisesNorLogsIn() throws Exception {
        // isInit 0 stops everything after the single request, even though isLogin is 1.
        startWith("{\"isInit\":0,\"isLogin\":1,\"verify\":0}");
        runMainLooper(1000);
        assertEquals(1, requests.size());
        assertTrue(mi.appInfo == null && mi.account == null);
    }
}
