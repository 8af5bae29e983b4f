/*
 * Screen for entering a business record: a new one, or an existing one for editing when a
 * BusinessDetailsBean.DataBean arrives in the launch intent. initView asks the presenter for
 * dictionary lists, and onResponseSuccess turns the returned business types and the province, city
 * and township tree into picker data. Each edit of the name starts a presenter check, and
 * onCheckCompanySuccess stores its result in companyExists. Photos arrive through onActivityResult
 * from ImageGridActivity or the preview screen, and max_count tracks how many more may be picked.
 * Submit checks the fields in order, then hands them, the photo paths and any existing image list
 * to the presenter, which answers through the loading and result callbacks.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BaseBean;
import com.evbelia.www.model.AddressAndType;
import com.evbelia.www.model.AreBean;
import com.evbelia.www.model.BusinessDetailsBean;
import com.evbelia.www.model.EnterpriseDetectionBean;
import com.evbelia.www.model.ImangeListBean;
import com.evbelia.www.model.QiyeTypeBean;
import com.evbelia.www.model.entity.CityBean;
import com.evbelia.www.model.entity.ProvinceBean;
import com.evbelia.www.presenter.view.AddBusinessPresenter;
import com.evbelia.www.presenter.view.IAddBusinessView;
import com.evbelia.www.ui.widget.AddPicView;
import com.evbelia.www.ui.widget.MainConstant;
import com.evbelia.www.ui.widget.loader.AddImageGlideImageLoader;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Remarks：创建商家
 */

public class AddBusinessActivity extends BaseActivity<AddBusinessPresenter> implements IAddBusinessView {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    FrameLayout rlTitle;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.guimo_et)
    EditText guimoEt;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.duijie_name_et)
    EditText duijieNameEt;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.beizhu_et)
    EditText beizhuEt;
    @Bind(R.id.apv_select_pic)
    AddPicView apvSelectPic;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.number_tv)
    EditText numberTv;
    /**
     * The three lists stay aligned by index. Entry i of options1Items is a province, entry i of
     * options2Items holds its cities, and entry [i][b] of options3Items holds the townships of
     * city b. onResponseSuccess adds to all three together to keep this true.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreBean>>> options3Items = new ArrayList<>();
    /**
     * Business type choices for the type picker. The list stays empty until onResponseSuccess
     * fills it.
     */
    private ArrayList<QiyeTypeBean> qiyeItems = new ArrayList<>();
    private KProgressHUD hud;
    /**
     * Starts false, so a name whose check has not returned any data does not block submit.
     */
    private boolean companyExists;

    /**
     * Id of the chosen area as text. It is set either by the address picker or from the record
     * being edited.
     */
    private String addressID;
    /**
     * Selected business type id as a string. It is set by the type picker or from the edited
     * record.
     */
    private String type;
    private int IMAGE_PICKER = 0;
    private int MAX_COUNT = 9;
    /**
     * Number of photos the picker may still return. It starts at MAX_COUNT, drops by the number
     * picked, rises by one per delete, and is recomputed after preview. Example: pick 3 and it
     * goes from 9 to 6; delete one and it becomes 7.
     */
    private int max_count;
    private List<ImageItem> mImageItems;
    private BusinessDetailsBean.DataBean bean;
    /**
     * Pairs each prefilled url with its file id. It is only built in edit mode, stays null for a
     * new record, and is passed to the presenter either way.
     */
    private ArrayList<ImangeListBean> imageBeanList;



    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_business;
    }

    /**
     * Intent for editing. The bean travels under the key "bean", and initView reads it back with
     * getSerializableExtra.
     */
    public static Intent newInstance(Context context, BusinessDetailsBean.DataBean bean) {
        Intent intent = new Intent(context, AddBusinessActivity.class);
        intent.putExtra("bean", bean);
        return intent;

    }
    /**
     * Intent for a new record prefilled with a name. initView puts that name in the name field and
     * shows a toast.
     */
    public static Intent newInstances(Context context,String name ) {
        Intent intent = new Intent(context, AddBusinessActivity.class);
        intent.putExtra("name", name);
        return intent;

    }

    @Override
    protected AddBusinessPresenter createPresenter() {
        return new AddBusinessPresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Only afterTextChanged does anything. Every edit passes the whole current name to
        // checkCompany, and companyExists ends up with the result of whichever check callback runs
        // last.
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                mPresenter.checkCompany(name);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Until onResponseSuccess has filled the lists, the address picker refuses to open and the
        // type picker has nothing to show.
        mPresenter.getDictList();

        final ImagePicker imagePicker = ImagePicker.getInstance();
        max_count = MAX_COUNT ;

        apvSelectPic.setImageLoader(new AddImageGlideImageLoader());
        apvSelectPic.setOnAddClickListener(new AddPicView.OnAddClickListener() {
            @Override
            public void addClick(View view) {
                // The limit is set again on every add click because max_count changes between
                // opens.
                imagePicker.setSelectLimit(max_count);
                Intent intent = new Intent(AddBusinessActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }



            @Override
            public void picClick(View v, int position) {
                List<String> paths = apvSelectPic.getData();

                // viewPluImg takes an ArrayList, so this cast works only if getData returns one.
                viewPluImg(position, (ArrayList<String>) paths);
            }

            @Override
            public void deleteClick(View view) {
                // Each deletion frees one slot for the next pick.
                max_count = max_count + 1;
            }

        });

        //针对修改业务
        bean = (BusinessDetailsBean.DataBean) getIntent().getSerializableExtra("bean");
        // In edit mode every form field is filled from the record, and the name is checked right
        // away instead of waiting for typing.
        if (bean != null) {
            etNickname.setText(bean.name);
            mPresenter.checkCompany(bean.name);
            addressTv.setText(bean.location_code_str);
            guimoEt.setText(bean.company_scale);
            duijieNameEt.setText(bean.official_contact);
            phoneEt.setText(bean.telephone);
            numberTv.setText(bean.number_of_plan);
            typeTv.setText(bean.business_type_str);
            beizhuEt.setText(bean.remark);
            //这个ID，选择修改的时候赋值就可以了
            addressID = "" + bean.location_code;
            type = bean.business_type;
            // urls and file_ids are read side by side, so entry i of each must describe the same
            // image and file_ids needs at least as many entries as urls.
            ArrayList<String> paths = (ArrayList<String>) bean.urls;
            imageBeanList = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                apvSelectPic.addData(paths.get(i));
                ImangeListBean imangeListBean = new ImangeListBean();
                imangeListBean.path = paths.get(i);
                imangeListBean.fileId = bean.file_ids.get(i);
                imageBeanList.add(imangeListBean );
            }
        }

        String name = getIntent().getStringExtra("name");
        // This runs after the edit branch, so a name extra overwrites the name field. The colour
        // matches the not-recorded result of onCheckCompanySuccess.
        if(!TextUtils.isEmpty(name)){
            etNickname.setText(name);
            etNickname.setTextColor(getResources().getColor(R.color.color_0FC6CD));
            UIUtils.showToast("该企业系统暂未收录!");
        }

    }

    /**
     * Opens the preview screen on the current paths, starting at the tapped photo. Its result
     * comes back under REQUEST_CODE_MAIN and replaces the whole photo list.
     */
    private void viewPluImg(int position, ArrayList<String> paths) {

        Intent plusImageIntent = PlusImageActivity.getNewIntent(paths, position, true, new AddImageGlideImageLoader());
        startActivityForResult(plusImageIntent, MainConstant.REQUEST_CODE_MAIN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a spinner that is still showing when the activity is destroyed.
        if (hud != null) hud.dismiss();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths are appended after the ones already shown, and their count is taken from
        // max_count. Example: 9 remaining and 4 picked leaves 5.
        if (requestCode == IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加
            //添加图片返回
            if (data != null) {
                mImageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                max_count = max_count - mImageItems.size();

                for (int i = 0; i < mImageItems.size(); i++) {
                    apvSelectPic.addData(mImageItems.get(i).path);
                }
            }
        }
        // REQUEST_CODE_MAIN with RESULT_CODE_VIEW_IMG comes from the preview screen. data is read
        // here without a null check.
        if (requestCode == MainConstant.REQUEST_CODE_MAIN && resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {//预览
            ArrayList<String> img = data.getStringArrayListExtra(MainConstant.IMG_LIST);
            apvSelectPic.setNewData(img);
            // Preview may remove photos, so the remaining count is recomputed from scratch instead
            // of adjusted. Example: 9 minus 7 kept photos gives 2.
            max_count = MAX_COUNT - img.size();

        }
    }

    @OnClick({R.id.iv_back, R.id.address_tv, R.id.type_tv, R.id.btn_submit})
    public void onViewClicked(View view) {
        // The back icon closes the screen, the address and type fields open their pickers, and
        // submit validates the form and then saves.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.address_tv: {
                showPickerView();
                break;
            }
            case R.id.type_tv: {
                showBusinessTypePicker();
                break;
            }
            case R.id.btn_submit:

                // The checks run top to bottom and stop at the first failure, using that field's
                // hint as the message. guimoEt and beizhuEt are never checked, so they may be left
                // empty.
                if (TextUtils.isEmpty(etNickname.getText().toString())) {
                    UIUtils.showToast(etNickname.getHint().toString());
                    return;
                }
                // companyExists holds the result of the latest name check. Submit is refused while
                // that check reports the company already exists.
                if (companyExists) {
                    UIUtils.showToast("系统检测到已存在该企业!");
                    return;
                }
                if (TextUtils.isEmpty(addressTv.getText().toString())) {
                    UIUtils.showToast(addressTv.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(duijieNameEt.getText().toString())) {
                    UIUtils.showToast(duijieNameEt.getHint().toString());
                    return;
                }
                // Only the length is checked: any 11 characters pass.
                if (TextUtils.isEmpty(phoneEt.getText().toString()) || phoneEt.getText().toString().length() != 11) {
                    UIUtils.showToast(phoneEt.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(typeTv.getText().toString())) {
                    UIUtils.showToast(typeTv.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(numberTv.getText().toString())) {
                    UIUtils.showToast(numberTv.getHint().toString());
                    return;
                }
                // At least one photo is required, whether newly picked or carried over from the
                // edited record.
                ArrayList<String> data = (ArrayList<String>) apvSelectPic.getData();
                if (data.size() == 0) {
                    UIUtils.showToast("请上传合同照片！");
                    return;
                }
                // Field text is sent without trimming, and TextUtils.isEmpty treats spaces as
                // content, so a name made only of spaces passes the empty check.
                mPresenter.setData(etNickname.getText().toString(),
                        guimoEt.getText().toString(), "" + addressID,
                        duijieNameEt.getText().toString(), phoneEt.getText().toString(), type,
                        numberTv.getText().toString(), beizhuEt.getText().toString(), data,imageBeanList);
        }
    }

    /**
     * A new single-column picker is built on every open. On confirm, options1 indexes qiyeItems,
     * and both type and typeTv take that entry, or become empty if no types have loaded.
     */
    private void showBusinessTypePicker() {//条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置


                type = qiyeItems.size() > 0 ? "" + qiyeItems.get(options1).getId() : "";

                typeTv.setText(qiyeItems.size() > 0 ? qiyeItems.get(options1).getPickerViewText() : "");

            }
        })

                .setTitleText("合作意向")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setSubCalSize(15)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)

                .build();
        pvOptions.setPicker(qiyeItems);//添加数据
        pvOptions.show();

    }

    /**
     * Three-column address picker. The label joins the province text with the getCardNo values of
     * the city and township, and addressID takes the township id, falling back to the city id when
     * that is 0. Example: a city with id 12 and no townships gives id3 0, so addressID is "12".
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // Each level is tested for emptiness before it is indexed, so a province without
                // cities yields empty text and id 0 instead of an index error.
                String tx2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getCardNo() : "";

                String tx3 = options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3).getCardNo() : "";

                int id2 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getId() : 0;

                int id3 = options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3).getId() : 0;

                addressID = (id3 != 0 ? id3 : id2) + "";

                String tx4 = tx + tx2 + tx3;

                addressTv.setText(tx4);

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

        // The picker opens only after provinces have loaded. Exceptions from setPicker or show are
        // printed, and the dialog simply stays closed.
        try {
            if (options1Items.size() != 0) {
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showLoadingDialog() {
        // Each call creates a new spinner and keeps only the latest one in hud, which is the one
        // closeLoadingDialog and onDestroy dismiss.
        hud = KProgressHUD.create(AddBusinessActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void closeLoadingDialog() {
        if (hud != null) {
            hud.dismiss();
        }
    }


    @Override
    public void onResponseSuccess(AddressAndType model) {
        // The reply is appended to the picker lists without clearing them first. Each business
        // type becomes a QiyeTypeBean built from value and text.
        List<AddressAndType.DataBean.BusinessTypeBean> myType = model.data.business_type;
        List<AddressAndType.DataBean.AreaInfoBean> address = model.data.area_info;

        //合作意向
        for (int i = 0; i < myType.size(); i++) {
            qiyeItems.add(i, new QiyeTypeBean(myType.get(i).value, myType.get(i).text));

        }

        for (int i = 0; i < address.size(); i++) {
            // Each province adds exactly one entry to all three option lists, which keeps index i
            // pointing at the same province everywhere.
            options1Items.add(i, new ProvinceBean(address.get(i).value, address.get(i).text));

            ArrayList<CityBean> city = new ArrayList<>();
            ArrayList<ArrayList<AreBean>> area = new ArrayList<>();

            for (int b = 0; b < address.get(i).city.size(); b++) {
                city.add(b, new CityBean(address.get(i).city.get(b).value, address.get(i).city.get(b).text));

                ArrayList<AreBean> townships = new ArrayList<>();

                for (int c = 0; c < address.get(i).city.get(b).township.size(); c++) {
                    townships.add(c, new AreBean(address.get(i).city.get(b).township.get(c).value, address.get(i).city.get(b).township.get(c).text));
                }
                // Every city adds one township list, even an empty one, so area stays aligned with
                // city.
                area.add(townships);
            }
            options2Items.add(city);
            options3Items.add(area);

        }
    }

    @Override
    public void onCheckCompanySuccess(EnterpriseDetectionBean model) {
        // A null data field leaves companyExists and the name colour unchanged from the previous
        // check.
        if (model.data != null) {
            // An account above zero means the company exists: the flag is set, a warning is shown,
            // and the name takes color_F96B6B. Zero or less clears the flag.
            if (model.data.account > 0) {
                companyExists = true;
                UIUtils.showToast("系统检测到已存在该企业!");
                etNickname.setTextColor(getResources().getColor(R.color.color_F96B6B));
            } else {
                companyExists = false;
                etNickname.setTextColor(getResources().getColor(R.color.color_0FC6CD));
                UIUtils.showToast("该企业系统暂未收录!");
            }
        }
    }

    @Override
    public void onSaveResponseSuccess(BaseBean model) {
        // Closes the screen without setting a result for the caller.
        finish();
    }


    @Override
    public void onResponseFail(String msg) {
        // The presenter's failure message is shown as it is.
        UIUtils.showToast(msg);
    }

    @Override
    public void onError() {
        UIUtils.showToast(numberTv.getHint().toString());
    }


}
