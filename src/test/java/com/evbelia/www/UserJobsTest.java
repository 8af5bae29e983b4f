/*
 * Drives the login, registration and password-reset screens through Robolectric and checks the
 * stored token, the backend user rows and the toasts. getSmsCode walks the two-step code flow: it
 * reads the image code from the backend's captchas row, types it into the code dialog, and then
 * returns the SMS code from the sms_codes row. Refusals made on screen are checked right after the
 * click, while refusals from the server are awaited by their toast text.
 */
package com.evbelia.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.evbelia.www.ui.activity.ForgetPswActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.RegisterActivity;
import com.evbelia.www.ui.activity.RegisterSuccessActivity;
import com.evbelia.www.ui.widget.VerificationCodeDialog;
import com.evbelia.www.utils.PreUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, reset a forgotten password. */
public class UserJobsTest extends AppTestBase {

    /**
     * The number the registration tests sign up; the failed registration expects no user row for
     * it afterwards.
     */
    private static final String NEW_PHONE = "13900000009";

    private LoginActivity openLogin() {
        return open(LoginActivity.class);
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the showing code dialog, or null; dismissed dialogs stay in Robolectric's list, so
     * isShowing has to be checked.
     */
    private VerificationCodeDialog shownCodeDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof VerificationCodeDialog && d.isShowing()) {
                return (VerificationCodeDialog) d;
            }
        }
        return null;
    }

    /** Asks for the image code with the phone typed, answers it as shown, and returns the SMS code sent. */
    private String getSmsCode(Activity screen, String phone) throws InterruptedException {
        // The phone must already be typed, since both codes are looked up by that phone.
        click(screen.findViewById(R.id.rl_get_code));
        waitFor("the image code dialog", () -> shownCodeDialog() != null);
        VerificationCodeDialog dialog = shownCodeDialog();
        // The answer is typed only after the picture has loaded, which means the captcha row for
        // the phone exists.
        waitFor("the image code picture", () -> ((ImageView) dialog.findViewById(R.id.iv_catcha)).getDrawable() != null);
        // The code is read from the backend row, not from the image.
        String imageCode = backend.find("captchas", "phone", phone).get("code").getAsString();
        ((EditText) dialog.findViewById(R.id.et_catcha)).setText(imageCode);
        click(dialog.findViewById(R.id.tv_save));
        // The SMS row appears only after a correct image code has been accepted.
        waitFor("the SMS code", () -> backend.find("sms_codes", "phone", phone) != null);
        return backend.find("sms_codes", "phone", phone).get("code").getAsString();
    }

    @Test
    public void registeredUserLogsIn() throws Exception {
        // Logs in with the seeded account 13800000001 and password 123456.
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "123456");
        click(login.findViewById(R.id.btn_login));
        waitFor("login to close", login::isFinishing);
        JsonObject user = backend.find("users", "phone", "13800000001");
        assertEquals(user.get("token").getAsString(), PreUtils.getString("token", ""));
        // The user id is stored under the key uesr_id.
        assertEquals("1", PreUtils.getString("uesr_id", ""));
        // The profile is cached for the screens that read it.
        assertEquals("张三", PreUtils.getString("name", ""));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "654321");
        click(login.findViewById(R.id.btn_login));
        waitFor("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PreUtils.getString("token", "").isEmpty());
        // A wrong password leaves the screen open and stores no token.
        assertTrue(!login.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefusedOnScreen() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_psw, "123456");
        click(login.findViewById(R.id.btn_login));
        // The toast is checked with no wait, so an empty phone is refused on screen.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // No request: the loading dialog a request opens never showed.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newUserRegistersWithTheIssuedCodes() throws Exception {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_register));
        // next() takes the register screen that the login screen started.
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone, NEW_PHONE);
        String sms = getSmsCode(register, NEW_PHONE);
        type(register, R.id.et_code, sms);
        type(register, R.id.et_psw, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register.findViewById(R.id.btn_register));
        waitFor("register to close", register::isFinishing);

        RegisterSuccessActivity success = next(register, RegisterSuccessActivity.class);
        assertNotNull(success.findViewById(R.id.btn_to_main));
        JsonObject user = backend.find("users", "phone", NEW_PHONE);
        // The password is stored as typed, so it is compared as plain text.
        assertEquals("abc12345", user.get("password").getAsString());
        assertEquals(user.get("token").getAsString(), PreUtils.getString("token", ""));
        // The login screen closes too, the new account being logged in.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), 1, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongSmsCodeRegistersNobody() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_phone, NEW_PHONE);
        String sms = getSmsCode(register, NEW_PHONE);
        // A code that cannot match: if the issued code happens to be 000000, 111111 is typed;
        // otherwise 000000 is.
        type(register, R.id.et_code, sms.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_psw, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register.findViewById(R.id.btn_register));
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.find("users", "phone", NEW_PHONE));
    }

    @Test
    public void wrongImageCodeSendsNoSms() throws Exception {
        ForgetPswActivity forget = open(ForgetPswActivity.class);
        type(forget, R.id.et_phone, "13800000001");
        click(forget.findViewById(R.id.rl_get_code));
        waitFor("the image code dialog", () -> shownCodeDialog() != null);
        VerificationCodeDialog dialog = shownCodeDialog();
        ((EditText) dialog.findViewById(R.id.et_catcha)).setText("0000");
        click(dialog.findViewById(R.id.tv_save));
        waitFor("the refusal", () -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused image code sends no SMS, so no row exists for the phone.
        assertNull(backend.find("sms_codes", "phone", "13800000001"));
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_forget_psw));
        ForgetPswActivity forget = next(login, ForgetPswActivity.class);
        type(forget, R.id.et_phone, "13800000001");
        String sms = getSmsCode(forget, "13800000001");
        type(forget, R.id.et_code, sms);
        type(forget, R.id.et_new_psw, "newpass1");
        type(forget, R.id.et_new_psw_again, "newpass1");
        click(forget.findViewById(R.id.btn_next));
        waitFor("reset to close", forget::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        // The same login screen is reused; it stays open underneath the reset screen.
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "newpass1");
        click(login.findViewById(R.id.btn_login));
        waitFor("login to close", login::isFinishing);
        // Logging in with the new password stores that user's token.
        assertEquals(backend.find("users", "phone", "13800000001").get("token").getAsString(), PreUtils.getString("token", ""));
    }

    @Test
    public void differentConfirmationResetsNoPassword() throws Exception {
        ForgetPswActivity forget = open(ForgetPswActivity.class);
        type(forget, R.id.et_phone, "13800000001");
        type(forget, R.id.et_code, getSmsCode(forget, "13800000001"));
        type(forget, R.id.et_new_psw, "newpass1");
        type(forget, R.id.et_new_psw_again, "newpass2");
        click(forget.findViewById(R.id.btn_next));
        // The mismatch is refused on screen right after the click.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Runs any pending work before the password is read, so a late request would still show up
        // in the check.
        settle();
        assertEquals("123456", backend.find("users", "phone", "13800000001").get("password").getAsString());
    }
}
