/*
 * Shows a three-column grid of entries passed in by the caller and opens a course list for the
 * tapped entry. newInstance packs the entries into the Intent under "list". initView reads them
 * back, fills the adapter, and wires up the back icon and item taps. No presenter is involved.
 */
package com.evbelia.www.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.home.adapter.MainTopTypeAdapter;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.ui.activity.OnlineListMoreFromZhuanYeActivity;

import java.io.Serializable;
import java.util.List;

/*
 *  首页专业
 */
public class MainTopActivity extends BaseActivity{

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_tv)
    TextView titleTv;


    public static Intent newInstance(Context context, List<AllZhanye.DataBean> list){
        Intent intent = new Intent(context,MainTopActivity.class);
        // The cast only succeeds when the caller's List is itself Serializable, for example an
        // ArrayList; other implementations throw ClassCastException here.
        intent.putExtra("list", (Serializable) list);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        // A null presenter means this screen gets all its data from the Intent.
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

        // Unchecked cast of the extra written by newInstance; both sides must use the same "list"
        // key.
        List<AllZhanye.DataBean> zhanye = (List<AllZhanye.DataBean>) getIntent().getSerializableExtra("list");

        // Three columns per row, so nine entries fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        MainTopTypeAdapter adapter = new MainTopTypeAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.setNewData(zhanye);
        adapter.setOnItemClickListener((parent, view, position) -> {

            AllZhanye.DataBean item = adapter.getItem(position);

            // Passes an empty nav_id, the tapped entry's _id as pid and its name as the next
            // screen's title.
            startActivity(new Intent(this, OnlineListMoreFromZhuanYeActivity.class).putExtra("nav_id","").putExtra("pid",item._id).putExtra("title",item.name));
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main_top;
    }
}
