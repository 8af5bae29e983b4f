package com.evbelia.www;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.BusinessBean;
import com.evbelia.www.ui.activity.AddBusinessActivity;
import com.evbelia.www.ui.activity.BusinessDetailsActivity;
import com.evbelia.www.ui.activity.BusinessManagementActivity;
import com.evbelia.www.ui.activity.EnterpriseDetectionActivity;
import com.evbelia.www.ui.widget.AddPicView;
import com.evbelia.www.ui.fragment.BusinessManagement;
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
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check a company, register it with contract pictures, and find it in the records. */
public class BusinessJobsTest extends AppTestBase {

    /**
     * Types name into the detection screen and submits it. The wait ends once value_tv becomes
     * visible, which is when the verdict reply has been shown, so callers can read its text at
     * once.
     */
    private EnterpriseDetectionActivity check(String name) throws Exception {
        EnterpriseDetectionActivity check = open(EnterpriseDetectionActivity.class);
        ((EditText) check.findViewById(R.id.et_nickname)).setText(name);
        click(check.findViewById(R.id.btn_submit));
        waitFor("the check", () -> check.findViewById(R.id.value_tv).getVisibility() == View.VISIBLE);
        return check;
    }

    /** Opens the picker behind view once the form's dictionaries are there, and confirms its first rows. */
    private void pickFirst(View view) throws Exception {
        // The click is inside the condition, so each poll taps again until a dialog shows; taps
        // made before the dictionaries arrive open nothing. isShowing guards against an older
        // dialog that getLatestDialog still reports.
        waitFor("a picker", () -> {
            click(view);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing();
        });
        // Confirming without scrolling keeps each wheel on its first entry, which is why the
        // address reads 北京市北京市东城区 afterwards.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Depth-first search from v for the first TextView whose text equals text exactly. Buttons are
     * TextViews too, so a dialog button is found by its label; the result is null when nothing
     * matches.
     */
    private View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Creates or overwrites a file of eight bytes in the app's cache directory and returns its
     * path, for addPictures to hand over as a picked image.
     */
    private String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        return file.getPath();
    }

    /** The row list of tab index of the records, once it shows rows. */
    private RecyclerView recordTab(BusinessManagementActivity records, int index) throws Exception {
        ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(index, false);
        // Running the looper lets the pager attach the fragment of the page just selected before
        // the fragment list is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        BusinessManagement tab = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by their type argument, which equals the pager index here: 0
            // all, 1 accepted and 2 refused, as eachTabListsTheRecordsOfItsState shows.
            if (f instanceof BusinessManagement && f.getArguments().getInt("type") == index) {
                tab = (BusinessManagement) f;
            }
        }
        RecyclerView rv = (RecyclerView) tab.getView().findViewById(R.id.recyclerView);
        // Waits on the adapter's item count rather than on laid-out rows, since names reads the
        // adapter data directly.
        waitFor("the records", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<BusinessBean.DataBean.ListBean> rows = ((BaseRecyclerAdapter<BusinessBean.DataBean.ListBean>) rv.getAdapter()).getData();
        for (BusinessBean.DataBean.ListBean row : rows) {
            names.add(row.name);
        }
        return names;
    }

    /** Opens the records on tab index, where name must be the first row, and taps it. */
    private BusinessDetailsActivity openFirst(int index, String name) throws Exception {
        BusinessManagementActivity records = open(BusinessManagementActivity.class);
        RecyclerView rv = recordTab(records, index);
        assertEquals(name, names(rv).get(0));
        // row lays the list out first, because a list that was never laid out has no view holder
        // to click.
        click(row(rv, 0));
        // The picker started by addPictures stays below it in the started list.
        waitFor("the detail", () -> shadowOf(records).peekNextStartedActivity() != null
                && BusinessDetailsActivity.class.getName().equals(shadowOf(records).peekNextStartedActivity().getComponent().getClassName()));
        // Only after the wait is the intent taken, so next reads the detail intent that the wait
        // just checked.
        return next(records, BusinessDetailsActivity.class);
    }

    /** Adds the pictures as the picker would return them. */
    private void addPictures(AddBusinessActivity add, String... files) throws Exception {
        AddPicView pics = (AddPicView) add.findViewById(R.id.apv_select_pic);
        // The tap goes to the last child of the picture view, and it must start an activity for a
        // result that the next line takes.
        click(pics.getChildAt(pics.getChildCount() - 1));
        // Taking the started intent keeps its request code, so the result below reaches the form's
        // result handler as if the picker had answered.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String file : files) {
            ImageItem item = new ImageItem();
            item.path = picture(file);
            items.add(item);
        }
        // The items travel under the picker's own result code and extra name, which the form
        // checks before it adds the pictures.
        shadowOf(add).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void newCompanyIsRegisteredWithTwoPicturesAndShownPending() throws Exception {
        loginAs("13800000001");
        String name = "深圳新星教育咨询有限公司";
        EnterpriseDetectionActivity check = check(name);
        // An unknown name gets this verdict, and only then is save_bt there to carry the name on
        // to the form.
        assertEquals("该企业系统暂未收录!", text(check, R.id.value_tv));
        click(check.findViewById(R.id.save_bt));
        AddBusinessActivity add = next(check, AddBusinessActivity.class);
        // The form arrives with the checked name already filled in.
        assertEquals(name, text(add, R.id.et_nickname));

        ((EditText) add.findViewById(R.id.guimo_et)).setText("120");
        ((EditText) add.findViewById(R.id.duijie_name_et)).setText("赵强");
        ((EditText) add.findViewById(R.id.phone_et)).setText("13900000020");
        ((EditText) add.findViewById(R.id.number_tv)).setText("30");
        pickFirst(add.findViewById(R.id.address_tv));
        assertEquals("北京市北京市东城区", text(add, R.id.address_tv));
        pickFirst(add.findViewById(R.id.type_tv));
        assertEquals("自媒体", text(add, R.id.type_tv));

        addPictures(add, "contract1.png", "contract2.png");
        assertEquals(2, ((AddPicView) add.findViewById(R.id.apv_select_pic)).getData().size());

        click(add.findViewById(R.id.btn_submit));
        waitFor("the record to be saved", add::isFinishing);
        JsonObject record = backend.find("cooperations", "name", name);
        // A new registration is stored with input_status 1, which the detail shows below as 待审核.
        assertEquals(1, record.get("input_status").getAsInt());
        assertEquals(2, record.getAsJsonArray("file_ids").size());

        // The all tab lists it first; tapping it opens the detail with both pictures.
        BusinessDetailsActivity detail = openFirst(0, name);
        assertEquals(name, text(detail, R.id.title_tv));
        assertEquals("待审核", text(detail, R.id.state_tv));
        // The detail shows the address as comma-joined parts, not in the form's joined style.
        assertEquals("北京市,北京市,东城区,", text(detail, R.id.address_tv));
        RecyclerView grid = (RecyclerView) detail.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(backend.find("cooperations", "name", name).get("read").getAsBoolean());
    }

    @Test
    public void eachTabListsTheRecordsOfItsState() throws Exception {
        loginAs("13800000001");
        BusinessManagementActivity records = open(BusinessManagementActivity.class);
        // 所有: pending, refused and accepted, newest first; 已接纳 (2) and 无效 (-1) their own.
        assertEquals(Arrays.asList("杭州明德职业培训学校", "上海启明培训中心", "北京优学教育科技有限公司"), names(recordTab(records, 0)));
        // recordTab is reused on the same screen, switching the pager to each tab in turn.
        assertEquals(Arrays.asList("北京优学教育科技有限公司"), names(recordTab(records, 1)));
        assertEquals(Arrays.asList("上海启明培训中心"), names(recordTab(records, 2)));
    }

    @Test
    public void heldNameIsRefusedByTheCheck() throws Exception {
        loginAs("13800000001");
        EnterpriseDetectionActivity check = check("北京优学教育科技有限公司");
        assertEquals("系统检测到已存在该企业!", text(check, R.id.value_tv));
        // A held name gets no save button, so no form can be opened for it from here.
        assertEquals(View.GONE, check.findViewById(R.id.save_bt).getVisibility());
    }

    @Test
    public void emptyNameIsRefusedByTheForm() throws Exception {
        loginAs("13800000001");
        // Counting before the tap lets the last assertion show that no record was added.
        int before = backend.table("cooperations").size();
        AddBusinessActivity add = open(AddBusinessActivity.class);
        click(add.findViewById(R.id.btn_submit));
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, backend.table("cooperations").size());
    }

    @Test
    public void refusedRecordIsEditedAndSubmittedAgain() throws Exception {
        loginAs("13800000001");
        int before = backend.table("cooperations").size();
        // A refused record no longer holds its name, so its edit passes the check and saves.
        BusinessDetailsActivity detail = openFirst(2, "上海启明培训中心");
        assertEquals("无效", text(detail, R.id.state_tv));
        click(detail.findViewById(R.id.save_bt));
        AddBusinessActivity add = next(detail, AddBusinessActivity.class);
        // The form runs the name check by itself when it opens for an edit, and the toast shows
        // that the refused name passed it.
        waitFor("the check", () -> "该企业系统暂未收录!".equals(ShadowToast.getTextOfLatestToast()));
        addPictures(add, "contract3.png");
        click(add.findViewById(R.id.btn_submit));
        waitFor("the record to be saved", add::isFinishing);
        // An unchanged count means the edit updated record 2 in place rather than inserting a new
        // one.
        assertEquals(before, backend.table("cooperations").size());
        JsonObject record = backend.byId("cooperations", 2);
        assertEquals(1, record.get("input_status").getAsInt());
        // The record now holds exactly the one picture sent with the edit.
        assertEquals(1, record.getAsJsonArray("file_ids").size());
    }
}
