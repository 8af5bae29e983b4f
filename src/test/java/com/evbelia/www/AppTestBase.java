package com.evbelia.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evbelia.www.server.Backend;
import com.evbelia.www.utils.PreUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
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
        // The field is private, so it is opened before being set.
        enabled.setAccessible(true);
        // The target is null because the flag is static. Setting it to true lets the first click
        // of this test through.
        enabled.setBoolean(null, true);
        backend = new Backend();
        // The address is known only once start returns, so the property is set after it and before
        // any screen is opened.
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
        // These key spellings are the ones the app reads back, so keep them as they stand.
        PreUtils.putString("uesr_id", user.get("id").getAsString());
        PreUtils.putString("uesr", phone);
        PreUtils.putString("token", token);
        return user;
    }

    /** Runs the main looper (where replies are delivered) until cond holds, for at most ten seconds. */
    protected void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        // The deadline is ten seconds from now. A condition that already holds returns at once,
        // without running the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Runs the replies posted so far; the sleep then gives replies still under way 20 ms
            // to arrive before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for one and a half seconds, so that no reply is still under way. */
    protected void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1500;
        // The condition only watches the clock, so this loops about 75 rounds of 20 ms and then
        // returns. It never times out.
        waitFor("time", () -> System.currentTimeMillis() > end);
    }

    /** Starts screen with the string extras given as name, value pairs. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in name, value pairs. An odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(intent);
    }

    /** Starts the screen that intent names. */
    protected static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that from opened last, which must be screen. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This takes the started intent off the queue, so each started screen can be taken only
        // once. If nothing was started it is null, and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Clicks v as a user would: the main looper runs first, so that a click guard set by an
     * earlier click is off again, and then runs what the click posted.
     */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays v out on a screen 1080 pixels wide and 8000 high. */
    protected static void layout(View v) {
        // EXACTLY forces these sizes whatever the view asks for. Only rows within the 8000-pixel
        // height become children.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of view id in the rows that rv shows. */
    protected static List<String> texts(RecyclerView rv, int id) {
        layout(rv);
        List<String> found = new ArrayList<>();
        // Only laid-out children are read, not every adapter item.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            // Rows without a view of this id, such as a footer, are skipped.
            if (t != null) {
                found.add(t.getText().toString());
            }
        }
        return found;
    }

    /** Waits until rv shows count rows with a view id, and returns their texts. */
    protected List<String> rows(RecyclerView rv, int id, int count) throws InterruptedException {
        // The count must match exactly: a list that shows more rows than count never matches and
        // times out.
        waitFor(count + " rows", () -> texts(rv, id).size() == count);
        return texts(rv, id);
    }

    /** The number of items in rv's adapter. */
    protected static int count(RecyclerView rv) {
        // Zero while no adapter has been set.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row of rv at position, or null while it is not shown. */
    protected static View row(RecyclerView rv, int position) {
        layout(rv);
        // Null for a position that is not laid out within the 8000 pixels.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Waits until rv shows its row at position, and clicks it once the main looper has run: a
     * reply that changed the rows meanwhile leaves them without a position until they are laid
     * out again, and a row without one takes no click.
     */
    protected void clickRow(RecyclerView rv, int position) throws InterruptedException {
        waitFor("row " + position, () -> row(rv, position) != null);
        shadowOf(Looper.getMainLooper()).idle();
        click(row(rv, position));
    }

    /** The fragment of type that a shows. */
    protected static <T extends Fragment> T tab(FragmentActivity a, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment of the type wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The list of the pager's page, once its fragment is on screen. */
    protected RecyclerView tabList(Activity a, ViewPager vp, int tab) throws InterruptedException {
        waitFor("page " + tab, () -> {
            // The window is laid out each round so that the pager can add the page's view.
            layout(a.getWindow().getDecorView());
            return ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView() != null;
        });
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_news);
    }
}
