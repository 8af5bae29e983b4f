/*
 * Home screen fragment that asks MainhomePresenter for its content and fills the views from the
 * IMainHomeView callbacks the presenter calls back on. loadData sets up the three lists and then
 * fires the requests. The callbacks feed a banner, a five-column category grid, a course list and
 * an article list, and they toggle and wire an optional entry image. Taps on items, banner slides
 * and fixed buttons open detail or list activities, or ask the presenter for category data, which
 * NavCategory then opens. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView, so the view fields are only usable between those two calls.
 */
package com.evbelia.www.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.home.activity.MainTopActivity;
import com.evbelia.www.home.activity.MessageActivity;
import com.evbelia.www.home.activity.NavCategoryActivity;
import com.evbelia.www.home.activity.NavCategoryTypeActivity;
import com.evbelia.www.home.adapter.MainBottomAdapter;
import com.evbelia.www.home.adapter.MainCententAdapter;
import com.evbelia.www.home.adapter.MainTopAdapter;
import com.evbelia.www.home.presenter.IMainHomeView;
import com.evbelia.www.home.presenter.MainhomePresenter;
import com.evbelia.www.model.MainAnniuBean;
import com.evbelia.www.model.ZhiboWebViewBean;
import com.evbelia.www.model.entity.Ad;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.MainTab;
import com.evbelia.www.model.entity.NavCategoryBean;
import com.evbelia.www.model.entity.RemenZixun;
import com.evbelia.www.ui.activity.CourseSeriouslyActivity;
import com.evbelia.www.ui.activity.CuxiaoDetailActivity;
import com.evbelia.www.ui.activity.HuodongDetailActivity;
import com.evbelia.www.ui.activity.KefuActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.activity.OnlineListMoreFromZhuanYeActivity;
import com.evbelia.www.ui.activity.ScholarshipDescImgActivity;
import com.evbelia.www.ui.activity.SeachActivity;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.activity.WenzhangDetailActivityBK;
import com.evbelia.www.ui.activity.ZiliaoDetailActivity;
import com.evbelia.www.ui.activity.ZixunListMoreActivity;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<MainhomePresenter> implements IMainHomeView {
    @Bind(R.id.banner_main_alpha)
    BGABanner bannerMainAlpha;
    @Bind(R.id.recyclerView_top)
    RecyclerView recyclerViewTop;
    @Bind(R.id.recyclerView_centent)
    RecyclerView recyclerViewCentent;
    @Bind(R.id.recyclerView_bottom)
    RecyclerView recyclerViewBottom;
    @Bind(R.id.kefu_img)
    ImageView kefuImg;
    @Bind(R.id.scene_tv)
    TextView sceneTv;
    @Bind(R.id.message_img)
    ImageView messageImg;
    @Bind(R.id.quye_ll)
    LinearLayout quyeLl;
    @Bind(R.id.government_ll)
    LinearLayout governmentLl;
    @Bind(R.id.college_ll)
    LinearLayout collegeLl;
    @Bind(R.id.type_all_tv)
    TextView typeAllTv;
    @Bind(R.id.shigang_fl)
    FrameLayout shigangFl;
    @Bind(R.id.zhengqu_fl)
    FrameLayout zhengquFl;
    @Bind(R.id.consulting_service_all_tv)
    TextView consultingServiceAllTv;
    @Bind(R.id.enterprise_ll)
    LinearLayout enterpriseLl;
    @Bind(R.id.zhibo_tv)
    ImageView zhiboTv;
    @Bind(R.id.liugang_fl)
    ImageView liugangFl;
    /**
     * Holds the most recently shown progress HUD so closeLoadingDialog can dismiss it.
     */
    private KProgressHUD hud;

    /**
     * Reused across banner responses and cleared at the start of each one, so slides never pile
     * up.
     */
    List<String> bannerimgs = new ArrayList<>();
    private MainTopAdapter topAdapter;//头部适配器
    private MainCententAdapter cententAdapter;
    private MainBottomAdapter bottomAdapter;
    /**
     * Kept from onResponselianjieSuccess for the live-entry click handler.
     */
    private ZhiboWebViewBean webViewBean;
    /**
     * The full category list from the last grid response. The grid only shows its first nine, and
     * the "更多" cell hands this whole list on.
     */
    private List<AllZhanye.DataBean> list;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_main;
    }

    @Override
    protected MainhomePresenter createPresenter() {
        // The presenter gets this fragment as its view, which is how its results reach the
        // callbacks below.
        return new MainhomePresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.zhibolist();
        // The adapters are created here, before the requests whose callbacks call setNewData on
        // them, so those callbacks never meet a null adapter.
        initRecyclerView();

        mPresenter.navAd("");
        mPresenter.navCategory("", 0);
        mPresenter.navhotOnlineCourse("", 0);
        mPresenter.navhotArticle("", 0);

        // The switch request takes a list of keys. Only lg_project is asked for, and
        // onResponseSystemSwitchSuccess reads it back.
        List<String> strings = new ArrayList<>();
        strings.add("lg_project");
        mPresenter.getSystemSwitch(strings);
    }
    //加载直播入口图标
    @Override
    public void onResponselianjieSuccess(ZhiboWebViewBean bean) {
        this.webViewBean= bean;
        Log.i("lxk", "onResponselianjieSuccess: "+bean.data.onlive_icon);
        // Caches the icon on disk in both original and transformed forms, so later loads of the
        // same URL skip the network.
        Glide.with(mActivity).load(bean.data.onlive_icon).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(zhiboTv);

    }

    @Override
    public void onResponseSystemSwitchSuccess(MainAnniuBean bean) {
        // A value of 0 hides the entry image. Any other value shows it with the returned image and
        // makes it open the returned nav id and title.
        if (bean.data.lg_project == 0) {
            liugangFl.setVisibility(View.GONE);
        } else {
            liugangFl.setVisibility(View.VISIBLE);
            GlideUtils.loadImgWithZwt(getActivity(), bean.data.lg_img, liugangFl);
            // This replaces the debounced listener set by the binder, whose switch has no case for
            // this view.
            liugangFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(NavCategoryTypeActivity.newInstance(getActivity(), bean.data.lg_nav, bean.data.lg_title));
                }
            });
        }
    }

    @Override
    public void onResponseLoginFail(String message) {
        // Shows the server message and opens login, and then clears the saved token.
        UIUtils.showToast(message);
        startActivity(new Intent(getActivity(), LoginActivity.class));
        PreUtils.putString("token","");
    }


    @OnClick(R.id.zhibo_tv)
    public void onViewClicked() {
        // An empty or missing "uesr_id" preference counts as logged out and sends the user to
        // login.
        if ("".equals(PreUtils.getString("uesr_id", ""))){
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }else{
            if (webViewBean!=null){

            }

        }
    }

    private void initRecyclerView() {
        /**
         * 头部分类
         */
        recyclerViewTop.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        topAdapter = new MainTopAdapter(getActivity());
        recyclerViewTop.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                AllZhanye.DataBean item = topAdapter.getItem(position);
                // The appended "更多" cell is told apart only by its name, since it has no _id.
                if (item.name.equals("更多")) {
                    if (list != null) {
                        startActivity(MainTopActivity.newInstance(getActivity(), list));
                    } else {
                        Toast.makeText(getActivity(), "没有更多", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // An empty nav_id with the tapped category's _id as pid opens that category's
                    // course list.
                    startActivity(new Intent(mActivity, OnlineListMoreFromZhuanYeActivity.class).putExtra("nav_id", "").putExtra("pid", item._id).putExtra("title", item.name));
                }
            }
        });
        /**
         * 中间
         */
        recyclerViewCentent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cententAdapter = new MainCententAdapter(getActivity());
        recyclerViewCentent.setAdapter(cententAdapter);
        cententAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                FirstReMenKecheng.DataBean item = cententAdapter.getItem(position);
                startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class).putExtra("id", item._id));
            }
        });
        /**
         * 最下面
         */
        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        bottomAdapter = new MainBottomAdapter();
        // Only the bottom article list gets vertical dividers.
        recyclerViewBottom.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerViewBottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int position) {
                RemenZixun.DataBean item = bottomAdapter.getItem(position);
                // time is sent empty, and buy_count is turned into a string by concatenation, so
                // 12 becomes "12".
                startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class).putExtra("name", item.name).putExtra("time", "").putExtra("id", item._id).putExtra("count", "" + item.buy_count));
            }
        });
    }

    /**
     * topdaohang子导航
     */
    @Override
    public void onResponseSuccess(AllZhanye allZhanye) {
        // Keeps at most the first nine categories and appends a synthetic "更多" cell. For example,
        // 12 categories give 9 plus "更多" for 10 cells, and 4 give 4 plus "更多" for 5. The full list
        // stays in the field for the "更多" tap.
        list = allZhanye.data;
        List<AllZhanye.DataBean> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i < 9) {
                list2.add(list.get(i));
            }
        }
        AllZhanye.DataBean dataBean = new AllZhanye.DataBean();
        dataBean.name = "更多";
        list2.add(dataBean);
        topAdapter.setNewData(list2);
    }

    @Override
    public void onResponseFail(String message) {

    }

    @Override
    public void onError() {

    }


    @Override
    public void onResponseSuccess(Ad ad) {

    }

    @Override
    public void onBannerFail(String message) {

    }

    @Override
    public void NavCategory(NavCategoryBean navCategoryBean, String tag) {
        NavCategoryBean.DataBean data = navCategoryBean.data;
        // Default title used when no tag comes with the result.
        String title = "所有类别";
        // A non-empty tag titles the screen after the first entry of data.list, so an empty list
        // with a tag would throw; an empty tag keeps the "所有类别" title.
        if (!TextUtils.isEmpty(tag)) {
            title = data.list.get(0).title;
        }
        startActivity(NavCategoryActivity.newInstance(getActivity(), data, title));
    }

    @Override
    public void onResponseSuccess(MainTab mainTab) {

    }

    @Override
    public void onZixunSuccess(RemenZixun remenZixun) {
        // Replaces the bottom list wholesale with the new articles.
        List<RemenZixun.DataBean> list = remenZixun.data;
        bottomAdapter.setNewData(list);
    }

    @Override
    public void onZixunFail(String message) {

    }

    @Override
    public void onXianShangkechengSuccess(FirstReMenKecheng firstKeCheng) {
        List<FirstReMenKecheng.DataBean> list = firstKeCheng.data;
        // Replaces the middle course list wholesale with the new courses.
        cententAdapter.setNewData(list);
    }

    @Override
    public void onXianShangkechengFail(String message) {

    }

    @Override
    public void onBannerSuccess(final Banner response) {

        // Rebuilds the URL list in the same order as response.data, so a banner position indexes
        // both lists alike.
        bannerimgs.clear();
        for (int i = 0; i < response.data.size(); i++) {
            bannerimgs.add(response.data.get(i).file_url);
        }
        // Autoplay only with two or more slides, so a single image stays still.
        bannerMainAlpha.setAutoPlayAble(bannerimgs.size() > 1);
        bannerMainAlpha.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String feedImageUrl, int position) {
                // FIT_XY stretches each image to the slide's bounds, ignoring its aspect ratio.
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(getActivity()).load(feedImageUrl).into(itemView);
            }
        });
        bannerMainAlpha.setData(bannerimgs, null);
        bannerMainAlpha.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Dispatches on the slide's type. Types 1 to 6 open a detail screen by relate_id,
                // 7 opens the slide's url in an external viewer, 9 opens a category by relate_id
                // and name, and 10 and 11 open fixed screens. Any other type, such as 8, does
                // nothing.
                if (response.data.get(position).type == 1) {
                    startActivity(new Intent(mActivity, UnlineDetailActivity.class).putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 2) {
                    startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class).putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 3) {
                    startActivity(new Intent(mActivity, HuodongDetailActivity.class).putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 4) {
                    startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class).putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 5) {
                    startActivity(new Intent(mActivity, ZiliaoDetailActivity.class).putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 6) {
                    startActivity(new Intent(mActivity, CuxiaoDetailActivity.class).putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 7) {//url =>h5链接
                    // A URL that fails to parse or that no app can open throws here, and the
                    // exception is caught and logged so the tap is simply dropped.
                    try {
                        Uri uri = Uri.parse(response.data.get(position).url);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.data.get(position).type == 9) {
                    startActivity(NavCategoryTypeActivity.newInstance(getActivity(),
                            response.data.get(position).relate_id, response.data.get(position).name));
                } else if (response.data.get(position).type == 10) {//认真学习
                    startActivity(new Intent(getActivity(), CourseSeriouslyActivity.class));
                } else if (response.data.get(position).type == 11) {//奖学金
                    startActivity(new Intent(getActivity(), ScholarshipDescImgActivity.class));
                }

            }
        });
    }

    @Override
    public void showLoadingDialog() {
        // Each call builds a new indeterminate spinner and shows it at once.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        // The null check covers a close that comes before any show.
        if (hud != null) {
            hud.dismiss();
        }
    }


    @OnClick({R.id.shigang_fl, R.id.type_all_tv, R.id.quye_ll, R.id.government_ll, R.id.college_ll, R.id.consulting_service_all_tv, R.id.scene_tv, R.id.message_img, R.id.kefu_img, R.id.zhengqu_fl, R.id.liugang_fl})
    public void onViewClicked(View view) {
        // Routes the tapped view by id. Some cases open a screen directly, while the category
        // buttons pass a fixed code to getNavCategory and leave the navigation to the NavCategory
        // callback.
        switch (view.getId()) {
            case R.id.kefu_img:
                startActivity(new Intent(getActivity(), KefuActivity.class));
                break;
            case R.id.zhengqu_fl://一镇一品
                // Opens the category screen with a fixed nav id and title, without a server
                // request.
                startActivity(NavCategoryTypeActivity.newInstance(getActivity(), "5e62f8a6e1382300981940b1", "一镇一品"));
                break;
            case R.id.shigang_fl://适岗培训
                startActivity(NavCategoryTypeActivity.newInstance(getActivity(), "5e62f9a1e13823c50c26321e", "适岗培训"));
                break;
            case R.id.message_img://消息
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.scene_tv://搜索
                startActivity(new Intent(mActivity, SeachActivity.class).putExtra("nav_id", ""));
                break;
            case R.id.type_all_tv://全部
                // An empty code asks for every category. NavCategory then opens it under the
                // default "所有类别" title.
                mPresenter.getNavCategory("");
                break;
            case R.id.quye_ll:
                mPresenter.getNavCategory("QYZQ");
                break;
            case R.id.government_ll:
                mPresenter.getNavCategory("ZFXM");
                break;
            case R.id.college_ll:
                mPresenter.getNavCategory("ZTYX");
                break;
            case R.id.consulting_service_all_tv://咨询全部跳转
                // Empty school_id and nav_id open the article list without a filter.
                startActivity(new Intent(getActivity(), ZixunListMoreActivity.class).putExtra("school_id", "").putExtra("nav_id", ""));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs MainFragment$$ViewBinder on the view returned by the base class. It throws if any
        // bound id is missing from that layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the base teardown, so a callback that lands later
        // would find them null.
        ButterKnife.unbind(this);
    }
}
