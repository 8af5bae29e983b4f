/*
 * Shows one business record that arrives in its Intent. newInstance stores the record under the
 * key "bean"; initView reads it back, fills the text views, colours the status, shows or hides the
 * edit button by status, and shows the record's image URLs in a three-column grid. Tapping a grid
 * image opens ImageLoookActivity at that image. The back icon closes the screen, and the edit
 * button opens AddBusinessActivity with the same record and then closes this screen.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.model.BusinessDetailsBean;
import com.evbelia.www.ui.adapter.BusinessDetailsAdapter;

import java.util.ArrayList;

//企业详情界面
public class BusinessDetailsActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.guimo_tv)
    TextView guimoTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.hezuo_tv)
    TextView hezuoTv;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.remark_tv)
    TextView remarkTv;
    @Bind(R.id.state_tv)
    TextView stateTv;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.save_bt)
    Button saveBt;
    /**
     * Null when the Intent has no "bean" extra; initView then leaves every view as the layout
     * defines it.
     */
    private BusinessDetailsBean.DataBean bean;

    /**
     * The key "bean" must match the one initView reads with getSerializableExtra, so the record
     * must be Serializable.
     */
    public static Intent newInstance(Context context, BusinessDetailsBean.DataBean bean) {
        Intent intent = new Intent(context, BusinessDetailsActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_details;
    }

    @Override
    public void initView() {
        super.initView();
        // The cast throws ClassCastException if something other than a DataBean is stored under
        // "bean".
        bean = (BusinessDetailsBean.DataBean) getIntent().getSerializableExtra("bean");
        if (null != bean) {
            //基本信息
            titleTv.setText(bean.name);
            addressTv.setText(bean.location_code_str);
            guimoTv.setText(bean.company_scale);
            nameTv.setText(bean.official_contact);
            phoneTv.setText(bean.telephone);
            numberTv.setText(bean.number_of_plan);
            hezuoTv.setText(bean.business_type_str);
            remarkTv.setText(bean.remark);
            stateTv.setText(bean.input_status);
            // A null input_status is switched on as an empty string and so takes the default
            // branch.
            switch (bean.input_status == null ? "" : bean.input_status) {
                // The accepted status keeps the edit button at the visibility the layout gives it.
                case "已接纳":
                    stateTv.setTextColor(getResources().getColor(R.color.color_0FC6CD));
                    break;
                // Only an invalid record shows the edit button.
                case "无效":
                    stateTv.setTextColor(getResources().getColor(R.color.color_b11919));
                    saveBt.setVisibility(View.VISIBLE);
                    break;
                // Any other status hides the edit button; for example, a null status becomes ""
                // and lands here.
                default:
                    stateTv.setTextColor(getResources().getColor(R.color.color_b11919));
                    saveBt.setVisibility(View.GONE);
                    break;
            }
            // A raw cast that throws if urls is not an ArrayList; the same list feeds the grid and
            // the image viewer, so grid positions match viewer indexes.
            ArrayList urls = (ArrayList) bean.urls;
            //九宫格图片
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            //创建并设置Adapter
            BusinessDetailsAdapter adapter = new BusinessDetailsAdapter(this);
            // Stops the grid from passing its scrolling to a nested-scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(urls);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                    // The position is an index into urls, so tapping the third image opens the
                    // viewer at index 2.
                    startActivity(ImageLoookActivity.newIntent(BusinessDetailsActivity.this, urls, position));
                }
            });
        }
    }


    @OnClick({R.id.iv_back, R.id.save_bt})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this method, so there is no default case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.save_bt:
                //编辑
                startActivity(AddBusinessActivity.newInstance(this, bean));
                // Finishing removes this screen from the back stack, so pressing back in the
                // editor skips it.
                finish();
                break;
        }
    }
}
