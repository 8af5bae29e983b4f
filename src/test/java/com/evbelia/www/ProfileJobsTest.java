/*
 * Drives the profile, settings, about and feedback screens through Robolectric and checks both
 * what each screen shows and what ends up in the backend tables. Tests log in either through the
 * login screen (logIn) or with loginAs, open a screen, click its views and answer the dialogs and
 * pickers it starts. picture() writes the small file that both the avatar picker and the feedback
 * picker are handed as the chosen image. The upload checks expect user 1 to own one upload row
 * before the test, so the new one is the second row.
 */
package com.evbelia.www;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evbelia.www.imagepick.PictureBean;
import com.evbelia.www.imagepick.PictureSelector;
import com.evbelia.www.ui.activity.AboutUsActivity;
import com.evbelia.www.ui.activity.EditUserInfoActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.MainActivity;
import com.evbelia.www.ui.activity.SettingActivity;
import com.evbelia.www.ui.activity.TousujianyiActivity;
import com.evbelia.www.utils.PreUtils;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit my profile; settings, about, log out, cancel the account; send feedback. */
public class ProfileJobsTest extends AppTestBase {

    /** Logs in through the login screen, which also caches the profile the edit screen shows. */
    private void logIn(String phone) throws InterruptedException {
        // Returns only once the login screen is finishing, so the caller opens its next screen
        // after the login reply has been handled.
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_psw)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        waitFor("login to close", login::isFinishing);
    }

    /**
     * Writes eight bytes, starting with the PNG signature byte and the letters PNG, into the app's
     * cache directory, replacing any earlier file of that name; only its path is passed on to the
     * pickers.
     */
    private File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        return file;
    }

    private SettingActivity openSettings() {
        return open(SettingActivity.class);
    }

    @Test
    public void profileEditIsSavedAndReadBack() throws Exception {
        // Logged in through the screen, not loginAs, because the edit screen reads the cached
        // profile and the unchanged fields are later checked against it.
        logIn("13800000001");
        EditUserInfoActivity edit = open(EditUserInfoActivity.class);
        TextView degree = edit.findViewById(R.id.tv_xueli);
        // The degree label shows its dictionary text only after the dictionary has loaded;
        // clicking before that would race the screen's own filling of the fields.
        waitFor("the dictionary", () -> "本科".equals(degree.getText().toString()));

        // A new avatar, picked from the album and uploaded.
        click(edit.findViewById(R.id.civ_header));
        // The avatar tap opens a dialog whose OK leads to a second dialog offering the album,
        // hence two clicks on the latest dialog in turn.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        // The album is started for a result, and the test answers it with ImagePicker's items
        // result code and a one-item list holding the written file's path.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        ArrayList<ImageItem> items = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = picture().getPath();
        items.add(item);
        shadowOf(edit).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The screen holds the new picture's id once its loading dialog has closed.
        waitFor("the upload", () -> backend.where("uploads", "user_id", 1).size() == 2 && !ShadowDialog.getLatestDialog().isShowing());

        ((EditText) edit.findViewById(R.id.et_nickname)).setText("小张同学");
        // Submitting sends the nickname together with the id of the picture uploaded above.
        click(edit.findViewById(R.id.tv_submit));
        waitFor("the save", edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save starts the main screen as well as closing the edit screen.
        assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // Index 1 is the row just added, since index 0 existed before the test.
        JsonObject upload = backend.where("uploads", "user_id", 1).get(1);
        JsonObject user = backend.find("users", "id", 1);
        assertEquals("小张同学", user.get("nick_name").getAsString());
        assertEquals(upload.get("id").getAsString(), user.get("avatar_id").getAsString());
        // The new avatar's URL is also cached locally under avatar_url, so other screens can show
        // it without a reload.
        assertEquals(upload.get("url").getAsString(), PreUtils.getString("avatar_url", ""));
        // The fields left alone keep their values.
        assertEquals(2, user.get("degree").getAsInt());
        // The name checked here is the one cached at login, so a save that dropped untouched
        // fields would fail here.
        assertEquals("张三", user.get("name").getAsString());
    }

    @Test
    public void eachWheelOpensOnItsFirstItem() throws Exception {
        logIn("13800000001");
        EditUserInfoActivity edit = open(EditUserInfoActivity.class);
        waitFor("the dictionary", () -> "本科".equals(text(edit, R.id.tv_xueli)));
        click(edit.findViewById(R.id.ll_hangye));
        View industry = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The wheel is the loopView's first child; clicking its third child (index 2) selects the
        // third industry, which sets the label to 制造业.
        click(((ViewGroup) ((ViewGroup) industry.findViewById(R.id.loopView)).getChildAt(0)).getChildAt(2));
        click(industry.findViewById(R.id.tv_ok));
        assertEquals("制造业", text(edit, R.id.tv_hangye));
        // OK on the degree wheel, never scrolled, takes its first item.
        click(edit.findViewById(R.id.ll_xueli));
        // Only OK is clicked here, so the label shows the degree wheel's first item, 专科, not the
        // 本科 loaded from the dictionary.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        assertEquals("专科", text(edit, R.id.tv_xueli));
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        // Relies on the versions table holding a row with version_code 2, newer than the installed
        // build, which makes the update check show an AlertDialog.
        SettingActivity setting = openSettings();
        click(setting.findViewById(R.id.rl_update));
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sameVersionShowsNoUpdateDialog() throws Exception {
        // Removing the newer row leaves no version above the installed one, so the check answers
        // with a toast instead.
        List<JsonObject> newer = backend.where("versions", "version_code", 2);
        backend.remove("versions", newer.get(0));
        SettingActivity setting = openSettings();
        click(setting.findViewById(R.id.rl_update));
        waitFor("the answer", () -> "您已经是最新版".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog may be null or another type; either way, no AlertDialog means no
        // update prompt.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void logoutClearsTheToken() throws Exception {
        loginAs("13800000001");
        SettingActivity setting = openSettings();
        // The assertions follow the click without any wait, so logout clears the token and
        // finishes the screen before the click returns.
        click(setting.findViewById(R.id.btn_submit));
        assertEquals("", PreUtils.getString("token", ""));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void cancelledAccountCannotLogInLater() throws Exception {
        loginAs("13800000002");
        SettingActivity setting = openSettings();
        click(setting.findViewById(R.id.rl_about));
        // next() takes the about screen that the settings screen started.
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        TextView phone = about.findViewById(R.id.tv_phone);
        // The phone text fills in once the about data has loaded; the cancellation link is used
        // only after that.
        waitFor("about us", () -> phone.getText().length() > 0);
        click(about.findViewById(R.id.tv_cancellation));
        // btn_chakan is the confirming button of the cancellation dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_chakan));
        waitFor("the cancellation", about::isFinishing);
        // The user row itself is deleted and the local token cleared.
        assertNull(backend.find("users", "phone", "13800000002"));
        assertEquals("", PreUtils.getString("token", ""));

        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_psw)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        // The backend now treats the number as never registered, and the login screen stays open.
        waitFor("the refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void feedbackWithAPictureIsStored() throws Exception {
        loginAs("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // The storage and camera permissions are granted before the feedback screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SettingActivity setting = openSettings();
        click(setting.findViewById(R.id.rl_tousu));
        TousujianyiActivity feedback = next(setting, TousujianyiActivity.class);

        click(feedback.findViewById(R.id.iv_pic));
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        // The picture screen is answered with RESULT_OK and a PictureBean carrying the written
        // file's path, which starts the upload.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureSelector.PICTURE_RESULT, new PictureBean(picture().getPath())));
        // The screen holds the new picture's id once its loading dialog has closed.
        waitFor("the upload", () -> backend.where("uploads", "user_id", 1).size() == 2 && !ShadowDialog.getLatestDialog().isShowing());

        ((EditText) feedback.findViewById(R.id.et_tiankong_daan)).setText("视频有时加载很慢");
        click(feedback.findViewById(R.id.btn_submit));
        waitFor("the feedback to be sent", feedback::isFinishing);
        // The first feedback row for user 1 is taken, so this relies on the table being empty
        // before the test.
        JsonObject stored = backend.find("feedback", "user_id", 1);
        assertEquals("视频有时加载很慢", stored.get("desc").getAsString());
        // The stored file_id must be the id of the upload just made, at index 1 as in the profile
        // test.
        assertEquals(backend.where("uploads", "user_id", 1).get(1).get("id").getAsString(), stored.get("file_id").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefusedOnScreen() throws Exception {
        loginAs("13800000001");
        TousujianyiActivity feedback = open(TousujianyiActivity.class);
        ((EditText) feedback.findViewById(R.id.et_tiankong_daan)).setText("   ");
        // The text is whitespace only, so it counts as empty after trimming.
        click(feedback.findViewById(R.id.btn_submit));
        // The toast is read right after the click, so this check is made on screen before any
        // request.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // No request: the loading dialog a request opens never showed.
        assertNull(ShadowDialog.getLatestDialog());
        // No feedback row was created either.
        assertTrue(backend.table("feedback").size() == 0);
    }
}
