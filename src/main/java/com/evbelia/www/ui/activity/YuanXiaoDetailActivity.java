/*
 * Shows one detail record, identified by the "id" extra, with an image banner, a grid of
 * categories, a grid of coaches and an HTML introduction. initData fires two independent presenter
 * requests. The detail goes to onResponseSuccess, which stores detail and fills the banner,
 * address, categories and web view. The coach list goes to onJiaolianSuccess. initListener creates
 * both adapters over lists that these callbacks later refill in place. Taps on categories,
 * coaches, the more row and banner images open other activities, and several of them read
 * detail.data._id.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Jiaolianlist;
import com.evbelia.www.model.entity.YuanxiaoDetail;
import com.evbelia.www.presenter.YuanxiaoDetailPresenter;
import com.evbelia.www.presenter.view.IYuanxiaoDetailView;
import com.evbelia.www.ui.adapter.JiaolianListAdapter;
import com.evbelia.www.ui.adapter.ZhuanyeAdapter;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校详情
 */

public class YuanXiaoDetailActivity extends BaseActivity<YuanxiaoDetailPresenter> implements IYuanxiaoDetailView,BGABanner.Adapter<ImageView, String>{

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.banner_main_alpha)
    BGABanner banner_main_alpha;
    @Bind(R.id.rv_zhuanye)
    PowerfulRecyclerViewNoLine rv_zhuanye;
    @Bind(R.id.rv_lingjiao_jiaolian)
    PowerfulRecyclerViewNoLine rv_lingjiao_jiaolian;
    @Bind(R.id.tv_addr)
    TextView tv_addr;
    @Bind(R.id.tv_loc)
    TextView tv_loc;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_yuanxiaolaoshi)
    TextView tv_yuanxiaolaoshi;
    @Bind(R.id.tv_yuanxiaojieshao)
    TextView tv_yuanxiaojieshao;
    @Bind(R.id.ll_zhuanye)
    LinearLayout ll_zhuanye;
    @Bind(R.id.web)
    WebView webview;
    protected BaseQuickAdapter mZhuanyedapter;
    protected BaseQuickAdapter mJiaolianAdapter;
    YuanxiaoDetail detail;
    String tel = "";
    /**
     * Banner image URLs, rebuilt from image_file_url on each detail response.
     */
    List<String> imgs = new ArrayList<>();
    /**
     * Nothing in this class adds to it, so the banner receives an empty tip list.
     */
    List<String> tips = new ArrayList<>();

    @Override
    protected YuanxiaoDetailPresenter createPresenter() {
        return new YuanxiaoDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yuanxiao_detail;
    }

    @Override
    public void initView() {

        // Both grids use four columns.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        rv_zhuanye.setLayoutManager(gridLayoutManager1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        rv_lingjiao_jiaolian.setLayoutManager(gridLayoutManager2);
        // 设置状态栏颜色
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));

    }

    @Override
    public void initData() {
        // Both requests use the same id extra. Their callbacks may arrive in either order, because
        // each one writes its own list and adapter.
        mPresenter.schoolDetail(getIntent().getStringExtra("id"));
        mPresenter.teacherList(getIntent().getStringExtra("id"),"","",1,4);
    }

    @Override
    public void initListener() {

        // mNewsList is the field declared at the end of the class. Field initializers run at
        // construction, so it is already an empty list here, and onResponseSuccess later refills
        // this same instance.
        mZhuanyedapter = new ZhuanyeAdapter(mNewsList);
        rv_zhuanye.setAdapter(mZhuanyedapter);

        mZhuanyedapter.setEnableLoadMore(false);
        mZhuanyedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // detail.data._id is read at tap time. Category rows only exist after
                // onResponseSuccess has stored detail, so detail is set by then.
                startActivity(new Intent(YuanXiaoDetailActivity.this, MyClassActivity.class)
                        .putExtra("category_id",mNewsList.get(position)._id)
                        .putExtra("nav_id","")
                        .putExtra("school_id",detail.data._id)
                        .putExtra("title",mNewsList.get(position).name)
                        .putExtra("from","shouye"));

            }
        });

        // The coach adapter is built over jiaolianlist, which onJiaolianSuccess refills in place.
        mJiaolianAdapter = new JiaolianListAdapter(jiaolianlist,1);
        rv_lingjiao_jiaolian.setAdapter(mJiaolianAdapter);
        mJiaolianAdapter.setEnableLoadMore(false);
        mJiaolianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 教练
                startActivity(new Intent(YuanXiaoDetailActivity.this, TeacherDetailActivity.class).putExtra("id",jiaolianlist.get(position)._id));
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.rl_more})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_more:
                // 教练 更多
                if (detail != null && detail.data != null){
                    // Opens the full coach list only once detail has loaded. The title is the
                    // current text of tv_yuanxiaolaoshi, so an LJZC record passes its replaced
                    // label.
                    startActivity(new Intent(this, JiaolianListActivity.class).putExtra("nav_id","").putExtra("school_id",detail.data._id).putExtra("title",tv_yuanxiaolaoshi.getText().toString()));
                }
                break;
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseSuccess(YuanxiaoDetail subjectList) {
        // detail is stored first so the click handlers and the banner delegate can read it.
        this.detail = subjectList;

        // For code LJZC the title and both section labels are replaced; further down, the category
        // section is also hidden.
        if ("LJZC".equals(subjectList.data.code)){
            // 栏目
            tv_title.setText("栏目详情");
            tv_yuanxiaolaoshi.setText("职场教练");
            tv_yuanxiaojieshao.setText("栏目介绍");
        }

        imgs.clear();
        if (subjectList.data.image_file_url != null){
            // URLs are copied one by one into imgs, so the banner keeps its own list. A null URL
            // list leaves the banner empty.
            for (int i=0;i<subjectList.data.image_file_url.size();i++){
                imgs.add(subjectList.data.image_file_url.get(i));
            }
        }

        // Auto-play runs only with two or more images; a single image gives a still banner.
        banner_main_alpha.setAutoPlayAble(imgs.size() > 1);
        banner_main_alpha.setAdapter(this);
        banner_main_alpha.setData(imgs,tips);
        banner_main_alpha.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                if (detail != null && detail.data.image_file_url.size()>0){
                    // mUrls is rebuilt from detail on every tap. The cast to ArrayList holds
                    // because mUrls is created as an ArrayList.
                    mUrls.clear();
                    mUrls.addAll(detail.data.image_file_url);
                    startActivity(new Intent(YuanXiaoDetailActivity.this, ImageViewPagerActivity.class)
                            .putExtra("position",position)
                            .putStringArrayListExtra("mImageUrls", (ArrayList<String>) mUrls));

                }
            }
        });

        tv_addr.setText(subjectList.data.full_name);
        tv_loc.setText(subjectList.data.location_address);

        if ("LJZC".equals(subjectList.data.code)){
            // 栏目无专业
            ll_zhuanye.setVisibility(View.GONE);
        }else {
            mNewsList.clear();
            // Calling clear and then addAll at index 0 replaces the rows inside the list the
            // adapter already holds, so notifyDataSetChanged is enough to redraw.
            this.mNewsList.addAll(0, subjectList.data.category);
            mZhuanyedapter.notifyDataSetChanged();
        }

        // webview加载富文本
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);// 设置js功能
        webSetting.setLoadsImagesAutomatically(true);  //自动加载图片
        webSetting.setBlockNetworkImage(false);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);  //缓存模式



        // The introduction HTML is wrapped in a page whose style sets a 15px font and caps img
        // width at the view's width, so wide images scale down.
        String format = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + subjectList.data.introduction + "</body></html>";
        // A fixed base URL lets relative links and image paths inside the introduction resolve.
        webview.loadDataWithBaseURL("https://app.school-portal.example/", format, "text/html", "UTF-8", null);
    }

    @Override
    public void onResponseFail(String str) {

        UIUtils.showToast(str);
    }



    @Override
    public void onJiaolianSuccess(Jiaolianlist subjectList) {
        // Same in-place replacement as the category list, so the adapter built in initListener
        // sees the new rows.
        jiaolianlist.clear();
        this.jiaolianlist.addAll(0, subjectList.data.list);
        mJiaolianAdapter.notifyDataSetChanged();
    }

    @Override
    public void onJiaolianFail(String str) {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Each banner slot loads its URL through Glide with 16-pixel rounded corners, showing zwt
        // while loading and on error.
        RoundedCorners roundedCorners= new RoundedCorners(16);
        // 通过Glide加载圆角图片
        Glide.with(itemView.getContext())
                .load(model)
                .apply(RequestOptions.bitmapTransform(roundedCorners)
                        .placeholder(R.drawable.zwt)
                        .error(R.drawable.zwt)
                        .dontAnimate()
                        .centerCrop())
                .into(itemView);
    }

    /**
     * Declared after the methods but initialized at construction, before any callback uses them.
     */
    private List<String> mUrls = new ArrayList<>();
    private List<AllZhanye.DataBean> mNewsList = new ArrayList<>();// 专业列表

    private List<Jiaolianlist.DataBean.ListBean> jiaolianlist = new ArrayList<>();// 教练列表
}
