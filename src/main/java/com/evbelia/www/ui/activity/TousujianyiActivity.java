/*
 * Screen where the user types text, can attach one picture, and submits both through
 * TousujianyiPresenter. Picking a picture first requests permissions, then opens PictureSelector
 * with request code 21. onActivityResult previews the chosen picture and asks the presenter to
 * upload it. onUploadSuccess stores the returned id in file_id, and the next submit sends that id
 * along. The presenter reports back through the ITousujianyiView callbacks, and a successful
 * submit shows the server message and finishes the screen.
 */
package com.evbelia.www.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chaychan.uikit.statusbar.Eyes;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.imagepick.PictureBean;
import com.evbelia.www.imagepick.PictureSelector;
import com.evbelia.www.listener.PermissionListener;
import com.evbelia.www.model.entity.Tousujianyi;
import com.evbelia.www.model.entity.Upload;
import com.evbelia.www.presenter.TousujianyiPresenter;
import com.evbelia.www.presenter.view.ITousujianyiView;
import com.evbelia.www.utils.UIUtils;

import java.util.List;

public class TousujianyiActivity extends BaseActivity<TousujianyiPresenter> implements ITousujianyiView{


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.et_tiankong_daan)
    EditText et_tiankong_daan;

    private  KProgressHUD hud;
    /**
     * type and name are fixed values passed unchanged with every submit; file_id stays empty until
     * an upload succeeds.
     */
    int type = 1;
    String name = "123";
    String file_id = "";



    @Override
    protected TousujianyiPresenter createPresenter() {
        return new TousujianyiPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tousujianyi;
    }

    @Override
    public void initView() {

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));


    }

    @Override
    public void initData() {


    }






    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_back, R.id.btn_submit,R.id.iv_pic})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.btn_submit:

                // Because of the trim, whitespace-only input counts as empty and blocks the
                // request, though the untrimmed text is what gets sent below.
                if (TextUtils.isEmpty(et_tiankong_daan.getText().toString().trim())) {

                    UIUtils.showToast("请输入反馈内容");
                    return;
                }
                // file_id holds whatever the last successful upload set, so a submit made before
                // any upload completes goes out with the empty string.
                mPresenter.feedback(type, name, et_tiankong_daan.getText().toString(), file_id);


                break;
            case R.id.iv_pic:


                // The picker opens only once storage and camera permissions are granted; a denial
                // shows a toast and nothing else happens.
                requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        new PermissionListener() {
                            @Override
                            public void onGranted() {

                                // 21 must match the request code checked in onActivityResult, or
                                // the selected picture is never handled.
                                PictureSelector.create(TousujianyiActivity.this, 21)
                                        .selectPicture(false, 400, 400, 1, 1);
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {


                                UIUtils.showToast(getString(R.string.write_storage_permission_deny));

                            }
                        });

                break;
            default:
                break;

        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseSuccess(Tousujianyi response) {
        UIUtils.showToast(response.msg);
        finish();





    }

    @Override
    public void onResponseFail(String error) {
        UIUtils.showToast(error);
    }

    @Override
    public void onUploadSuccess(Upload response) {

        // Each success overwrites file_id, so only the most recently uploaded picture is attached
        // to the feedback.
        file_id = response.data._id;





    }

    @Override
    public void onUploadFail(String error) {
        UIUtils.showToast(error);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 21 and non-null data is treated as a selection, whatever the
        // resultCode is.
        if (requestCode == 21 && data != null) {

            PictureBean bean = data.getParcelableExtra(PictureSelector.PICTURE_RESULT);

            // Both memory and disk caching are skipped, so picking a new picture at the same path
            // still reloads the preview.
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).load(bean.getPath()).apply(options).into(iv_pic);
            mPresenter.upload(bean.getPath());

        }
    }


    @Override
    public void showLoadingDialog() {
        // Each call creates a new HUD and keeps only the latest one in hud, which
        // closeLoadingDialog dismisses.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).show();

    }

    @Override
    public void closeLoadingDialog() {

        hud.dismiss();

    }



    }
