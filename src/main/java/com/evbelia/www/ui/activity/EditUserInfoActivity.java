/*
 * Shows a form for completing the user profile, prefilled from PreUtils, with fields that already
 * hold a saved value locked and greyed. initData starts the dictionary and area requests, and
 * their callbacks fill the lists behind the household, ethnicity, sex, education, industry and
 * work-location pickers and preselect saved entries, so those pickers have nothing to offer before
 * the data arrives. Each picker stores both the shown text and the value sent to the server. A
 * picked photo is uploaded, and the upload callback sets avatar_id. Submit validates in form order
 * and sends everything through userUpdate, and onEditSuccess stores the avatar URL and leaves.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chaychan.uikit.statusbar.Eyes;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.AddressAnduserBean;
import com.evbelia.www.model.AreBean;
import com.evbelia.www.model.entity.CityBean;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.EditinfoBean;
import com.evbelia.www.model.entity.MinZuBean;
import com.evbelia.www.model.entity.ProvinceBean;
import com.evbelia.www.model.entity.Upload;
import com.evbelia.www.presenter.EditInfoPresenter;
import com.evbelia.www.presenter.view.IEditInfoView;
import com.evbelia.www.ui.widget.MyDialog;
import com.evbelia.www.ui.widget.TakePhotoDialog;
import com.evbelia.www.utils.BitmapUtils;
import com.evbelia.www.utils.DateFormaterUtils;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.ImgBase64;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善信息
 */

public class EditUserInfoActivity extends BaseActivity<EditInfoPresenter> implements IEditInfoView {

    /**
     * These fields are filled by the generated view binder by matching ids. They stay
     * package-visible because that binder assigns them directly.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.civ_header)
    CircleImageView civ_header;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_nickname)
    EditText et_nickname;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_sfz)
    EditText et_sfz;
    @Bind(R.id.et_gzdw)
    EditText et_gzdw;
    @Bind(R.id.tv_huji)
    TextView tv_huji;
    @Bind(R.id.tv_minzu)
    TextView tv_minzu;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    @Bind(R.id.tv_xueli)
    TextView tv_xueli;
    @Bind(R.id.tv_hangye)
    TextView tv_hangye;
    /**
     * Occupation is typed in here despite the tv_ prefix. The binder casts this view to EditText.
     */
    @Bind(R.id.tv_zhiye)
    EditText tv_zhiye;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_hint1)
    TextView tvHint1;
    @Bind(R.id.tv_hint2)
    TextView tvHint2;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.name_ll)
    LinearLayout nameLl;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.sfz_ll)
    LinearLayout sfzLl;
    @Bind(R.id.gzdw_ll)
    LinearLayout gzdwLl;
    @Bind(R.id.ll_huji)
    LinearLayout llHuji;
    @Bind(R.id.ll_minzu)
    LinearLayout llMinzu;
    @Bind(R.id.ll_date)
    LinearLayout llDate;
    @Bind(R.id.ll_xueli)
    LinearLayout llXueli;
    @Bind(R.id.ll_hangye)
    LinearLayout llHangye;
    @Bind(R.id.ll_zhiye)
    LinearLayout llZhiye;
    @Bind(R.id.phone_ll)
    LinearLayout phoneLl;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_gongzuodidian)
    LinearLayout llGongzuodidian;

    /**
     * Birthday as returned by DateFormaterUtils.date2TimeStamp for the picked date. Only the date
     * picker callback sets it, and userUpdate receives it unchanged, so it is null unless a date
     * was picked in this session.
     */
    String date;
    /**
     * Index last reported by the wheel in showPop. It is reset to 0, the wheel's first item, each
     * time showPop opens, and is read when the user confirms.
     */
    int wheelIndex;
    /**
     * Last popup kind chosen in onClick. showPop gets it as a parameter, and the listeners inside
     * showPop use that parameter, not this field.
     */
    int type = 1;//1性别，2学历，3.行业
    /**
     * -1 means "not chosen", which submit rejects. initData always replaces it with 0 or 1 from
     * the stored gender.
     */
    int sex = -1;//0为女，1为男
    /**
     * Holds a dictionary degree value, not a list position. It stays -1 until the wheel popup or
     * the stored-degree match in onDictSuccess sets it, and submit rejects -1.
     */
    int xueli = -1;
    /**
     * Dictionary industry value. initData loads the stored one with a -1 default, onDictSuccess or
     * the wheel may replace it, and submit sends it without a check.
     */
    int industry = -1;
    /**
     * Holds the city value for the household registration, not a list position.
     */
    int hujiCityId = 0;
    /**
     * Set from storage in initData and replaced by onResponseSuccess(Upload) after a new picture
     * is uploaded. While it is empty, submit stops at the avatar check.
     */
    String avatar_id = "";//头像id
    /**
     * Ethnicity value id kept as a string. It is set by the ethnicity picker or by matching the
     * stored nation in onDictSuccess.
     */
    String minzu = "";
    /**
     * Stored occupation read in initData. The value actually submitted is read from tv_zhiye.
     */
    String position = "";
    /**
     * Request code shared by the camera and album launches, so onActivityResult handles both
     * results the same way.
     */
    private static final int REQUEST_CODE_PHOTO = 10001;
    private String mPath;
    /**
     * Wheel popup currently shown by showPop. closePopupWindow sets it back to null after
     * dismissing it.
     */
    private PopupWindow pop;
    /**
     * Dictionary from the server. It is null until onDictSuccess runs, and showPop does nothing
     * while it is null.
     */
    private Dict dict;
    private KProgressHUD hud;
    /**
     * Work-location id as a string. initData sets it from the stored integer, so an unset location
     * becomes "0"; the address picker then replaces it.
     */
    private String mAdddreID;
    /**
     * Intent extra that decides where onEditSuccess goes. "onLineClass" just closes this screen,
     * and any other value, including none, opens MainActivity.
     */
    private String flag;

    /**
     * Household picker data built in onDictSuccess. Provinces are held here, and the list at the
     * same index in options2Items holds that province's cities.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<MinZuBean> minzuItems = new ArrayList<>();
    private ArrayList<String> sexItems = new ArrayList<>();

    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    /**
     * Work-location picker data built from the area response: provinces, a city list per province,
     * and a township list per city. All three are index-aligned, so the picker's three positions
     * map straight back to items.
     */
    private ArrayList<ProvinceBean> address1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> address2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreBean>>> address3Items = new ArrayList<>();

    @Override
    protected EditInfoPresenter createPresenter() {
        return new EditInfoPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    /**
     * Starts both requests first, then prefills the form from values saved in PreUtils. A saved
     * name, phone, ID number, employer, occupation or work location makes that field read-only and
     * greys its row. Education, industry, household and ethnicity labels are filled later by
     * onDictSuccess.
     */
    @Override
    public void initData() {
        // The answers come back through onResponseSuccess(AddressAnduserBean) and onDictSuccess.
        // The address, household, ethnicity, sex and wheel pickers all read lists that those
        // callbacks fill.
        mPresenter.getAreaDetail();
        mPresenter.userDict();
        flag = getIntent().getStringExtra("flag");
        GlideUtils.loadTouxiang(this, PreUtils.getString("avatar_url", ""), civ_header);
        avatar_id = PreUtils.getString("avatar_id", "");
        String name = PreUtils.getString("name", "");
        if (!TextUtils.isEmpty(name)) {
            et_name.setText(name);
            et_name.setEnabled(false);
            nameLl.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        }
        et_nickname.setText(PreUtils.getString("nick_name", ""));
        String phone = PreUtils.getString("phone", "");
        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone);
            et_phone.setEnabled(false);
            phoneLl.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        }
        String id_card = PreUtils.getString("id_card", "");
        if (!TextUtils.isEmpty(id_card)) {
            et_sfz.setText(id_card);
            et_sfz.setEnabled(false);
            sfzLl.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        }
        String work_company = PreUtils.getString("work_company", "");
        if (!TextUtils.isEmpty(work_company)) {
            et_gzdw.setText(work_company);
            et_gzdw.setEnabled(false);
            gzdwLl.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        }
        position = PreUtils.getString("position", "");
        if (!TextUtils.isEmpty(position)) {
            tv_zhiye.setText(position);
            tv_zhiye.setEnabled(false);
            llZhiye.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        }
        String work_location_value = PreUtils.getString("work_location_value", "");
        if(!TextUtils.isEmpty(work_location_value)){
            tvAddress.setText(work_location_value);
            tvAddress.setEnabled(false);
            llGongzuodidian.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        }

        mAdddreID = PreUtils.getInt("work_location", 0)+"";
        // A missing gender reads as 0, so a profile with no saved gender shows 女 and sex is set to
        // 0, never left at -1 here.
        if (PreUtils.getInt("gender", 0) == 0) {
            tv_sex.setText("女");
            sex = 0;
        } else {
            tv_sex.setText("男");
            sex = 1;
        }
        // Birthday 0 means unset. Otherwise the stored value is formatted for display only; the
        // date field sent on submit is not filled here.
        if (PreUtils.getInt("birthday", 0) != 0)
            tv_date.setText(DateFormaterUtils.dateNotime(PreUtils.getInt("birthday", 2018) + ""));
        // The -1 default keeps industry at "not chosen" when nothing is stored. onDictSuccess may
        // later set it by matching the dictionary.
        industry = PreUtils.getInt("industry", -1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onError() {

    }

    /**
     * Single handler for every bound click target, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.ll_date, R.id.tv_submit, R.id.civ_header, R.id.ll_huji, R.id.ll_minzu, R.id.ll_sex, R.id.ll_xueli, R.id.ll_hangye, R.id.ll_zhiye, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                showaddressPickerView();
                break;
            case R.id.civ_header:
                // A privacy dialog comes before the first photo pick. Only its OK button opens the
                // chooser and records is_first_use, so closing it any other way shows the dialog
                // again on the next tap, and any button dismisses it.
                if(!PreUtils.getBoolean("is_first_use", false)){
                    MyDialog myDialog = new MyDialog();
                    myDialog.createYinsiDialog(this, "", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(v.getId() == R.id.btn_ok){
                                showPhotoDialog();
                                PreUtils.putBoolean("is_first_use", true);
                            }
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }else
                    showPhotoDialog();
                break;
            case R.id.tv_submit:
                // Checks run in form order and stop at the first failure with one toast. A picker
                // label still reading "请点击选择" counts as not chosen.
                if (TextUtils.isEmpty(avatar_id)) {
                    UIUtils.showToast("请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    UIUtils.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_nickname.getText().toString())) {
                    UIUtils.showToast("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    UIUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_sfz.getText().toString())) {
                    UIUtils.showToast("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(et_gzdw.getText().toString())) {
                    UIUtils.showToast("请输入工作单位");
                    return;
                }
                if ("请点击选择".equals(tv_huji.getText().toString())) {
                    UIUtils.showToast("请选择户籍");
                    return;
                }
                if ("请点击选择".equals(tv_minzu.getText().toString())) {
                    UIUtils.showToast("请选择民族");
                    return;
                }
                if (sex == -1) {
                    UIUtils.showToast("请选择性别");
                    return;
                }
                if ("请点击选择".equals(tv_date.getText().toString())) {
                    UIUtils.showToast("请选择生日日期");
                    return;
                }
                if (xueli == -1) {
                    UIUtils.showToast("请选择学历");
                    return;
                }
                if (TextUtils.isEmpty(tv_zhiye.getText().toString())) {
                    UIUtils.showToast(tv_zhiye.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    UIUtils.showToast(tv_zhiye.getHint().toString());
                    return;
                }
                // hujiCityId and minzu come from the pickers or onDictSuccess, and mAdddreID comes
                // from initData or the address picker. date is null unless the date picker was
                // used.
                mPresenter.userUpdate(PreUtils.getString("uesr_id", ""), avatar_id, et_nickname.getText().toString(), et_name.getText().toString(),
                        sex, date, xueli, industry, tv_zhiye.getText().toString(), et_sfz.getText().toString(), et_gzdw.getText().toString(), hujiCityId, minzu, mAdddreID
                );
                break;
            case R.id.ll_huji:
                // Exceptions from building or showing the household picker are printed, and the
                // tap is otherwise ignored.
                try {
                    showPickerView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_minzu:
                showPickerViewMinzu();
                break;
            case R.id.ll_date:
                // The popup opens on today's date. On confirm, both the shown text and the
                // timestamp sent on submit are derived from dateDesc.
                new DatePickerPopWin.Builder(EditUserInfoActivity.this, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        tv_date.setText(dateDesc);
                        date = DateFormaterUtils.date2TimeStamp(dateDesc);
                    }
                })
                        .textConfirm("确认") //text of confirm button
                        .textCancel("取消") //text of cancel button
                        .btnTextSize(12) // button text size
                        .viewTextSize(12) // pick view text size
                        .colorCancel(Color.parseColor("#999999")) //color of cancel button
                        .colorConfirm(Color.parseColor("#333333"))//color of confirm button
                        .minYear(1950) //min year in loop
                        .maxYear(2020) // max year in loop
                        .dateChose(DateFormaterUtils.stampToDate(System.currentTimeMillis())) // date chose when init popwindow
                        .build()
                        .showPopWin(this);
                break;
            case R.id.ll_sex:
                showPickerViewSex();
                break;
            // Education and industry share one wheel popup. The type value selects which
            // dictionary list it shows and which fields its OK button writes.
            case R.id.ll_xueli:
                type = 2;
                showPop(type);
                break;
            case R.id.ll_hangye:
                type = 3;
                showPop(type);
                break;
        }
    }

    /**
     * Both choices start ImageGridActivity with REQUEST_CODE_PHOTO; only the camera path adds the
     * TAKE extra.
     */
    private void showPhotoDialog() {
        final TakePhotoDialog dialog = new TakePhotoDialog(EditUserInfoActivity.this);
        dialog.setOnSelectListener(new TakePhotoDialog.OnSelectListener() {
            @Override
            public void clickSelectTakePhoto() {
                takePhoto();
            }

            @Override
            public void clickSelectGallery() {
                openAlbum();
            }
        });
        dialog.show();
    }
    private void openAlbum() {
        Intent intent = new Intent(EditUserInfoActivity.this, ImageGridActivity.class);

        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }
    private void takePhoto() {
        Intent intent = new Intent(EditUserInfoActivity.this, ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }
    /**
     * Three-level work-location picker. On confirm it joins the province, city and township names
     * for display and keeps the most specific id found in mAdddreID.
     */
    private void showaddressPickerView() {
        OptionsPickerView pvOptionsAllAddress = new OptionsPickerBuilder(EditUserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level checks that its lists are non-empty first, so a province with no
                // cities yields an empty city name instead of an index error.
                String tx1 = address1Items.size() > 0 ?
                        address1Items.get(options1).getPickerViewText() : "";

                String tx2 = address2Items.size() > 0
                        && address2Items.get(options1).size() > 0 ?
                        address2Items.get(options1).get(options2).getCardNo()
                        : "";

                String tx3 = address3Items.size() > 0
                        && address3Items.get(options1).size() > 0
                        && address3Items.get(options1).get(options2).size() > 0 ?
                        address3Items.get(options1).get(options2).get(options3).getCardNo()
                        : "";

                int id2 = address2Items.size()>0&&address2Items.get(options1).size()>0?address2Items.get(options1).get(options2).getId():0;

                int id3 = address3Items.size() > 0
                        && address3Items.get(options1).size() > 0
                        && address3Items.get(options1).get(options2).size() > 0 ?
                        address3Items.get(options1).get(options2).get(options3).getId()
                        :0;
                // A township id of 0 falls back to the city id. For example, city 12 with no
                // township gives "12", and township 35 under it gives "35".
                mAdddreID = ""+(id3==0?id2:id3);
                tvAddress.setText(tx1 + tx2 + tx3);

            }
        })

                .setTitleText("工作所在地选择")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setSubCalSize(15)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        try {
            // The guard checks options1Items, which onDictSuccess fills. Until that list has
            // entries, a tap on the address shows nothing.
            if (options1Items.size() != 0) {
                pvOptionsAllAddress.setPicker(address1Items, address2Items, address3Items);//三级选择器
                pvOptionsAllAddress.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Two-level household picker: province, then city. Only the city id is kept in hujiCityId.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EditUserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String tx2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getCardNo()
                        : "";

                // For a province without cities, hujiCityId becomes 0 and the label shows the
                // province text alone.
                hujiCityId = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getId()
                        : 0;
                tv_huji.setText(tx + tx2);

            }
        })

                .setTitleText("户籍选择")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setSubCalSize(15)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        try {
            if (options1Items.size() != 0) {
                pvOptions.setPicker(options1Items, options2Items);//二级选择器
                pvOptions.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Single-level ethnicity picker over minzuItems, which onDictSuccess fills.
     */
    private void showPickerViewMinzu() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EditUserInfoActivity.this, new OnOptionsSelectListener() {
            // Keeps the chosen nation's value id in minzu as a string and shows its text.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                minzu = minzuItems.size() > 0 ?
                        minzuItems.get(options1).getId()+"" : "";
                String tx = minzuItems.size() > 0 ?
                        minzuItems.get(options1).getPickerViewText() : "";
                tv_minzu.setText(tx);
            }
        })

                .setTitleText("民族选择")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setSubCalSize(15)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(minzuItems);
        pvOptions.show();
    }
    /**
     * Single-level sex picker over sexItems, which onDictSuccess fills with 女 then 男. Any choice
     * other than 女 is stored as 1.
     */
    private void showPickerViewSex() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EditUserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = sexItems.size() > 0 ?
                        sexItems.get(options1) : "";
                if("女".equals(tx))
                    sex = 0;
                else
                    sex = 1;

                tv_sex.setText(tx);
            }
        })

                .setTitleText("性别选择")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setSubCalSize(15)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(sexItems);
        pvOptions.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS is the result code that this branch accepts from ImageGridActivity. Any
        // other code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_PHOTO) {
            // Takes the first selected image, compresses it, and shows it with the memory and disk
            // caches skipped so the view loads the compressed file itself. It then starts the
            // upload and stores a Base64 copy under "avatar". avatar_id changes only when the
            // upload answers.
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                mPath = images.get(0).path;
                final RequestOptions options1 = new RequestOptions();
                options1.skipMemoryCache(true);
                options1.diskCacheStrategy(DiskCacheStrategy.NONE);
                String path1 = BitmapUtils.compressImage(mPath);
                Glide.with(EditUserInfoActivity.this).load(path1).apply(options1).into(civ_header);
                mPresenter.upload(path1);
                PreUtils.putString("avatar", ImgBase64.imageToBase64(path1));
            }
        }
    }

    /**
     * Builds a bottom popup whose wheel lists entries of the given kind from dict, and dims the
     * window to half opacity while it shows. On OK it writes the chosen entry's text and value
     * into the form; both OK and cancel close it.
     */
    private void showPop(int type) {
        if (dict == null)
            return;
        View bottomView = View.inflate(this, R.layout.layout_bottom_wheelview, null);
        LoopView loopView = (LoopView) bottomView.findViewById(R.id.loopView);
        TextView tv_cancel = (TextView) bottomView.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) bottomView.findViewById(R.id.tv_ok);
        final ArrayList<String> list = new ArrayList<>();
        // The parameter type, not the field, decides the list here and is what the OK listener
        // captures below.
        if (type == 1) {//性别
            list.add(0, "女");
            list.add(1, "男");
        } else if (type == 2) {//文化程度
            for (int i = 0; i < dict.data.degree.size(); i++) {
                list.add(dict.data.degree.get(i).text);
            }
        } else if (type == 3) {//从事哪个专业

            for (int i = 0; i < dict.data.industry.size(); i++) {
                list.add(dict.data.industry.get(i).text);
            }
        } else if (type == 4) {
            for (int i = 0; i < dict.data.position.size(); i++) {
                list.add(dict.data.position.get(i).text);
            }
        }

        wheelIndex = 0;
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wheelIndex = index;
            }
        });
        loopView.setItems(list);
        pop = new PopupWindow(bottomView, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with the outside-touch and focus
        // settings, a tap outside dismisses the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0x0000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The dismiss listener undoes this dimming, and it runs for OK, cancel and outside taps
        // alike.
        lp.alpha = 0.5f;
        this.getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = EditUserInfoActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                EditUserInfoActivity.this.getWindow().setAttributes(lp);
            }
        });


        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_ok) {

                    // Position 0 maps to 女 because type 1 builds its list as 女, 男.
                    if (type == 1) {//性别
                        if (wheelIndex == 0) {
                            sex = 0;
                            tv_sex.setText("女");
                        } else {
                            sex = 1;
                            tv_sex.setText("男");
                        }
                    } else if (type == 2) {//文化程度
                        // wheelIndex must be a valid position in the list shown. It is reset when
                        // the popup opens.
                        tv_xueli.setText(dict.data.degree.get(wheelIndex).text);
                        xueli = dict.data.degree.get(wheelIndex).value;
                    } else if (type == 3) {//行业
                        tv_hangye.setText(dict.data.industry.get(wheelIndex).text);
                        industry = dict.data.industry.get(wheelIndex).value;
                    }
                }
                closePopupWindow();
            }
        };
        tv_cancel.setOnClickListener(listener);
        tv_ok.setOnClickListener(listener);
    }

    /**
     * Setting pop to null after dismissing it makes a repeated call a no-op.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void showLoadingDialog() {
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    /**
     * hud is only created in showLoadingDialog, so that method must have run before this one.
     */
    @Override
    public void closeLoadingDialog() {
        hud.dismiss();
    }

    /**
     * Storing the returned id is what lets submit pass the avatar check after a new picture.
     */
    @Override
    public void onResponseSuccess(Upload bean) {
        avatar_id = bean.data._id;
    }

    /**
     * Fills the three index-aligned work-location lists from the response. The lists are only
     * appended to, so a second response would add its provinces after the first.
     */
    @Override
    public void onResponseSuccess(AddressAnduserBean bean) {
        List<AddressAnduserBean.DataBean.AreaDetailInfoBean> areaDetailInfo = bean.data.area_detail_info;
        for (int i = 0; i < areaDetailInfo.size(); i++) {
            address1Items.add(i, new ProvinceBean(areaDetailInfo.get(i).value, areaDetailInfo.get(i).text));

            ArrayList<CityBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<AreBean>> areaLists = new ArrayList<>();
            for (int j = 0; j < areaDetailInfo.get(i).city.size(); j++) {
                cityList.add(j, new CityBean(areaDetailInfo.get(i).city.get(j).value, areaDetailInfo.get(i).city.get(j).text));
                ArrayList<AreBean> township = new ArrayList<>();
                for (int k = 0; k < areaDetailInfo.get(i).city.get(j).township.size(); k++) {
                    township.add(k, new AreBean(areaDetailInfo.get(i).city.get(j).township.get(k).value
                            , areaDetailInfo.get(i).city.get(j).township.get(k).text));
                }
                // One township list is added per city, even if it is empty, so that areaLists
                // stays aligned with cityList.
                areaLists.add(township);
            }
            address2Items.add(cityList);
            address3Items.add(areaLists);
        }


    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

    /**
     * Saves the returned avatar URL. It clears faceId when the field this.avatar_id differs from
     * the stored id, held in the local of the same name. It then leaves according to flag.
     */
    @Override
    public void onEditSuccess(EditinfoBean bean) {
        UIUtils.showToast(bean.msg);
        PreUtils.putString("avatar_url", bean.data.avatar_url);
        String avatar_id = PreUtils.getString("avatar_id", "");
        if (!this.avatar_id.equals(avatar_id)) {
            PreUtils.putString("faceId", "");
        }
        if (TextUtils.isEmpty(flag)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (flag.equals("onLineClass")) {
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }

    @Override
    public void onEditFail(String msg) {
        UIUtils.showToast(msg);

    }

    /**
     * Keeps the dictionary for showPop and preselects the education, industry, household and
     * ethnicity entries whose values match those stored in PreUtils. It also fills the household,
     * ethnicity and sex picker lists, appending to them without clearing.
     */
    @Override
    public void onDictSuccess(Dict bean) {
        this.dict = bean;
        //文化程度
        for (int i = 0; i < dict.data.degree.size(); i++) {
            // A missing stored degree reads as 0, so a degree entry whose value is 0 would be
            // preselected.
            if (dict.data.degree.get(i).value == PreUtils.getInt("degree", 0)) {
                tv_xueli.setText(dict.data.degree.get(i).text);
                xueli = dict.data.degree.get(i).value;
            }
        }
        //行业
        for (int i = 0; i < dict.data.industry.size(); i++) {
            if (dict.data.industry.get(i).value == PreUtils.getInt("industry", 0)) {
                tv_hangye.setText(dict.data.industry.get(i).text);
                industry = dict.data.industry.get(i).value;
            }
        }
        for (int i = 0; i < dict.data.area_info.size(); i++) {
            options1Items.add(i, new ProvinceBean(dict.data.area_info.get(i).value, dict.data.area_info.get(i).text));

            ArrayList<CityBean> list = new ArrayList<>();
            for (int j = 0; j < dict.data.area_info.get(i).city.size(); j++) {
                // The household match is by city value. The label joins province and city text, so
                // province "A" with city "B" shows "AB".
                if (dict.data.area_info.get(i).city.get(j).value == PreUtils.getInt("census_register_location", 0)) {//户籍
                    hujiCityId = dict.data.area_info.get(i).city.get(j).value;
                    tv_huji.setText((dict.data.area_info.get(i).text + dict.data.area_info.get(i).city.get(j).text));
                }
                list.add(j, new CityBean(dict.data.area_info.get(i).city.get(j).value, dict.data.area_info.get(i).city.get(j).text));
            }
            options2Items.add(list);
        }

        //民族
        for (int i = 0; i < dict.data.nation.size(); i++) {
            // The stored nation is a string, so each int value is turned into text before the
            // comparison.
            if ((dict.data.nation.get(i).value + "").equals(PreUtils.getString("nation", ""))) {
                minzu = dict.data.nation.get(i).value + "";
                tv_minzu.setText(dict.data.nation.get(i).text);
            }
            minzuItems.add(i, new MinZuBean(dict.data.nation.get(i).value, dict.data.nation.get(i).text));
        }
        // The order matters because the sex picker maps list positions to these strings, and only
        // "女" becomes sex 0.
        sexItems.add(0, "女");
        sexItems.add(1, "男");
    }

    @Override
    public void onDictFail(String msg) {
        UIUtils.showToast(msg);
    }
}
