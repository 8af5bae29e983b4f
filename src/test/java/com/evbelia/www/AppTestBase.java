package com.evbelia.www;

import android.os.Looper;

import com.evbelia.www.server.Backend;
import com.evbelia.www.utils.PreUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each test gets the backend stand-in with its records fresh from
 * stubs/server/data, and the app is pointed at it through the service.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife ignores clicks until a runnable posted to the clicked view runs; a view
        // detached by an earlier test never runs it, and the flag is static.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        backend = new Backend();
        System.setProperty("service.url", backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs the stand-in's user with phone in, storing the session as the app does after a login. */
    protected JsonObject loginAs(String phone) {
        JsonObject user = backend.find("users", "phone", phone);
        String token = backend.newToken();
        user.addProperty("token", token);
        PreUtils.putString("uesr_id", user.get("id").getAsString());
        PreUtils.putString("uesr", phone);
        PreUtils.putString("token", token);
        return user;
    }

    /** Runs the main looper (where replies are delivered) until cond holds, for at most ten seconds. */
    protected void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
