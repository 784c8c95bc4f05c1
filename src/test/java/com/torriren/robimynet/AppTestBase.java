package com.torriren.robimynet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.torriren.robimynet.model.response.LoginResponse;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.activity.HomePageActivity;
import com.torriren.robimynet.viewmodel.network.AllNetworkCalls;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app against the backend stand-in: starts it in-process on a free port and points the
 * JVM's HTTP proxy at it, as DESIGN.md "Testing against it" describes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String NUMBER = "8801812345678";

    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() {
        // a new default EventBus: screens that earlier tests left open stay registered on the old one
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server = new StubServer().start();
        // OkHttp's default proxy selector reads these properties, so the plain HTTP base URL
        // reaches the in-process server whatever its host.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Screens zoom their buttons in from their own threads; their last posts run in this test,
        // not in the next one's setup.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (thread != Thread.currentThread() && frame.getClassName().startsWith("com.torriren.robimynet.view.activity.")
                        && frame.getMethodName().equals("run")) {
                    thread.join(2000);
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped after the looper has run, so last answers are not cut off mid-test.
        server.stop();
        // Cleared so later tests are not routed to a closed port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Lets the main looper and its clock run until the condition holds (Retrofit answers on it;
     * Picasso delivers on delayed messages).
     */
    protected void idleUntil(BooleanSupplier condition) {
        // A 15 s wall-clock limit. Each round moves the looper clock 20 ms and sleeps 20 ms of
        // real time so network threads can progress.
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in time");
    }

    /** Lets the main looper run for a short while, for calls whose absence is checked. */
    protected void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the number in through the app's own API calls and stores it as LoginOTPActivity does. */
    protected void signIn(String number) throws Exception {
        AllNetworkCalls api = ApiClient.callRetrofit(app);
        // Run synchronously on the test thread, so no looper idling is needed for these calls.
        api.sendOTP(number, "login", 14, "en").execute();
        // The code is read back from the server instead of from a message.
        api.checkLoginOtp(number, "", server.lastOtp(number), "login", "en").execute();
        // A session body is required; a failed call leaves it null.
        LoginResponse session = api.getSessionId(number, "", "Android", "", "en").execute().body();
        UserInformation.getInstance().insertMobileNumber(app, number);
        UserInformation.getInstance().insertSession(app, session.getSessionId());
        UserInformation.getInstance().insertSimType(app, session.getConnectionType());
        UserInformation.getInstance().makeAppFirstLaunch(app);
    }

    /** Signs in, taps the home page's view and opens the screen it starts, which must be the given one. */
    protected <T extends Activity> T openFromHome(int viewId, Class<T> screen) throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(viewId).performClick();
        // The click must start an activity; otherwise next is null.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Built from the started intent itself, so its extras reach the screen.
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
