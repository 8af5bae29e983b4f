/*
 * Flattens the nav_info lists nested in a category bean into one vertical list, and opens
 * NavCategoryTypeActivity for a tapped entry. newInstance stores the bean under "bean" and a title
 * under "name". initView reads both back and sets the title. It then concatenates each group's
 * nav_info in order into mLists and hands that list to the adapter.
 */
package com.evbelia.www.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.home.adapter.NavCategoryAdapter;
import com.evbelia.www.model.entity.NavCategoryBean;

import java.util.ArrayList;
import java.util.List;

/*
 *  课程类别二级列表
 */
public class NavCategoryActivity extends BaseActivity{

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_tv)
    TextView title_tv;

    /**
     * Starts empty, so the adapter receives an empty list when no bean was passed.
     */
    List<NavCategoryBean.DataBean.ListBean.NavInfoBean> mLists = new ArrayList<>();


    public static Intent newInstance(Context context, NavCategoryBean.DataBean bean,String name){
        Intent intent = new Intent(context,NavCategoryActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("name",name);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));
        NavCategoryAdapter adapter = new NavCategoryAdapter(this);
        recyclerView.setAdapter(adapter);

        NavCategoryBean.DataBean bean = (NavCategoryBean.DataBean) getIntent().getSerializableExtra("bean");
        String name = getIntent().getStringExtra("name");
        title_tv.setText(name);
        // With no bean the title is still set, but the list shows no rows.
        if(bean != null) {
            List<NavCategoryBean.DataBean.ListBean> list = bean.list;
            // Groups are appended in order, e.g. groups of 2 and 3 entries give 5 rows with the
            // first group's 2 on top.
            for (int i = 0; i < list.size(); i++) {
                List<NavCategoryBean.DataBean.ListBean.NavInfoBean> nav_info = list.get(i).nav_info;
                mLists.addAll(nav_info);
            }
        }

        adapter.setNewData(mLists);

        adapter.setOnClick(navInfo -> {
           // The entry's _id and name go to the next screen, which receives them as its id and
           // title.
           startActivity(NavCategoryTypeActivity.newInstance(this,navInfo._id,navInfo.name));
        });


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_navcategory;
    }
}
