package com.evbelia.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -q test -Dtest=StartApp): starts the backend stand-in, launches the
 * manifest's LAUNCHER activity, waits for its first loads, prints the visible texts of the screen
 * and draws it into target/screen.png. Its name matches no surefire pattern, so the test run
 * leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only activities of this package that answer MAIN with LAUNCHER are considered.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new AssertionError("the manifest names no LAUNCHER activity");
        }
        // If the manifest names several launchers, the first one found is used.
        String name = launchers.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(name);
        // The launching intent is passed in, so the activity sees the intent a launcher would
        // send.
        Activity activity = Robolectric.buildActivity(launcher, main.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        View screen = activity.getWindow().getDecorView();

        // The first loads are in when the screen has stayed the same for two seconds (after a
        // second's grace for the first replies, at most twenty seconds in all).
        long end = System.currentTimeMillis() + 20000;
        // Quiet time is counted from one second ahead, so the loop runs at least three seconds (1
        // + 2) and at most twenty. Any change in the texts restarts the two seconds.
        long quietSince = System.currentTimeMillis() + 1000;
        List<String> last = texts(screen);
        while (System.currentTimeMillis() - quietSince < 2000 && System.currentTimeMillis() < end) {
            // The looper runs the posted work; the sleep gives replies on other threads time to
            // arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            List<String> now = texts(screen);
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            }
        }

        System.out.println("== " + name + " (stand-in at " + backend.url() + ")");
        for (String t : last) {
            System.out.println(t);
        }
        // Dialogs already dismissed are left out.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("== dialog " + d.getClass().getSimpleName() + ": " + String.join(" | ", texts(d.getWindow().getDecorView())));
            }
        }

        // The qualifiers give 360x720 dp at xhdpi (2x), so the bitmap is 720x1440 px. createBitmap
        // throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target when it is missing.
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + png.getAbsolutePath() + " (" + screen.getWidth() + "x" + screen.getHeight() + ")");
    }

    /** The non-empty texts of the visible TextViews under view that lie on the screen, in layout order. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        collect(view, new Rect(0, 0, view.getWidth(), view.getHeight()), found);
        return found;
    }

    /**
     * Collects from view the parts within clip (in view's own coordinates): views laid out beyond
     * it (the pages a pager keeps beside the shown one, rows scrolled away) are off the screen.
     */
    private static void collect(View view, Rect clip, List<String> found) {
        // intersect shrinks clip in place and returns false when there is no overlap. Hidden, gone
        // or zero-size views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE || !clip.intersect(0, 0, view.getWidth(), view.getHeight())) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons and edit fields are TextViews too; whitespace-only texts are dropped.
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                found.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Each child gets its own copy, because intersect would otherwise narrow the clip
                // of later siblings.
                Rect childClip = new Rect(clip);
                // Moves the clip into the child's coordinates. With the pager at scrollX 0 and a
                // page at left 720, the clip 0..720 becomes -720..0, so that page is skipped.
                childClip.offset(group.getScrollX() - child.getLeft(), group.getScrollY() - child.getTop());
                collect(child, childClip, found);
            }
        }
    }
}
