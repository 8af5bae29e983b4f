package com.evbelia.www.imagepick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

/**
 * The screen PictureSelector starts. It has no views of its own: it opens the image grid and
 * turns the first picked image into the PictureBean result its caller reads.
 */
public class PictureSelectActivity extends Activity {

    /**
     * Known only to this screen; the caller's request code is used only between the caller and
     * this activity.
     */
    private static final int REQUEST_GRID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the grid is already open; its result still arrives here.
        if (savedInstanceState == null) {
            // startActivityForResult is given the grid's request code, so onActivityResult can
            // tell the grid's result from others.
            startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_GRID);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left alone, and this screen stays open.
        if (requestCode != REQUEST_GRID) {
            return;
        }
        // The grid reports a pick with its own result code, not RESULT_OK; any other code counts
        // as no pick.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (items != null && !items.isEmpty()) {
                Intent result = new Intent();
                // Only the first item is used, since one picture is asked for.
                result.putExtra(PictureSelector.PICTURE_RESULT, new PictureBean(items.get(0).path));
                setResult(RESULT_OK, result);
                finish();
                return;
            }
        }
        // Nothing picked: no result Intent, which the caller ignores.
        setResult(RESULT_CANCELED);
        finish();
    }
}
