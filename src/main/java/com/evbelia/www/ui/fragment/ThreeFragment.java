/*
 * Builds a tab page made of an image carousel and several RecyclerView sections backed by list
 * fields. loadData reads nav_id and school_id from the arguments that newInstance stored, then
 * asks the presenter for data through navAd, navCategory, navhotOnlineCourse, navTeacher and
 * navhotArticle. The presenter answers through the IThreeFragmentView callbacks. Each callback
 * clears and refills the matching list in place and notifies its adapter. Item taps and banner
 * taps read those same lists, or the banner response, to pick an id for a detail activity, while
 * the "more" rows open list activities that carry nav_id.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.LipingBean;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.FirstMiansou;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.FirstRemenHuodong;
import com.evbelia.www.model.entity.RemenZiliao;
import com.evbelia.www.model.entity.RemenZixun;
import com.evbelia.www.model.entity.SecondFragmentTeacher;
import com.evbelia.www.presenter.ThreeFragmentPresenter;
import com.evbelia.www.presenter.view.IThreeFragmentView;
import com.evbelia.www.ui.activity.CuxiaoDetailActivity;
import com.evbelia.www.ui.activity.HuodongDetailActivity;
import com.evbelia.www.ui.activity.HuodongListActivity;
import com.evbelia.www.ui.activity.JiaolianListActivity;
import com.evbelia.www.ui.activity.OfflineListMoreActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.activity.OnlineListMoreActivity;
import com.evbelia.www.ui.activity.OnlineListMoreFromZhuanYeActivity;
import com.evbelia.www.ui.activity.TeacherDetailActivity;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.activity.WenzhangDetailActivityBK;
import com.evbelia.www.ui.activity.ZiliaoDetailActivity;
import com.evbelia.www.ui.activity.ZiliaoListActivity;
import com.evbelia.www.ui.activity.ZixunListMoreActivity;
import com.evbelia.www.ui.adapter.FirstKechengAdapter;
import com.evbelia.www.ui.adapter.SecondJiaolianAdapter;
import com.evbelia.www.ui.adapter.SecondRemenZixunAdapter;
import com.evbelia.www.ui.adapter.ThreeZhuanyeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeFragment extends BaseFragment<ThreeFragmentPresenter> implements IThreeFragmentView, BGABanner.Adapter<ImageView, String> {

    /**
     * Null until loadData copies it from the arguments. Click handlers read it at tap time, so
     * they pass whatever value it holds then.
     */
    public String nav_id;
    @Bind(R.id.rv_zhuanye)
    PowerfulRecyclerViewNoLine rv_zhuanye;
    protected BaseQuickAdapter mZhuanyedapter;
    /**
     * Kept as one instance for the fragment's lifetime. The adapter wraps it and the click handler
     * indexes it by adapter position, so responses must refill this list rather than assign a new
     * one.
     */
    private List<AllZhanye.DataBean> mZhuanyeList = new ArrayList<>();

    @Bind(R.id.rv_remen_online)
    PowerfulRecyclerView rv_remen_online;
    protected BaseQuickAdapter mXianshangdapter;
    private List<FirstReMenKecheng.DataBean> xianshanglist = new ArrayList<>();

    @Bind(R.id.rv_lingjiao_jiaolian)
    PowerfulRecyclerViewNoLine rv_lingjiao_jiaolian;
    protected BaseQuickAdapter mJiaolianAdapter;
    private List<SecondFragmentTeacher.DataBean> jiaolianlist = new ArrayList<>();

    @Bind(R.id.rv_remen_ziliao)
    PowerfulRecyclerView rv_remen_ziliao;
    protected BaseQuickAdapter mZiLiaoAdapter;
    private List<RemenZiliao.DataBean> ziliaolist = new ArrayList<>();

    @Bind(R.id.rv_remen_huodong)
    PowerfulRecyclerViewNoLine rv_remen_huodong;
    protected BaseQuickAdapter mHuodongAdapter;
    private List<FirstRemenHuodong.DataBean> huodonglist = new ArrayList<>();

    @Bind(R.id.rv_remen_miansou)
    PowerfulRecyclerView rv_remen_miansou;
    protected BaseQuickAdapter mMiansouAdapter;
    private List<FirstMiansou.DataBean> miansoulist = new ArrayList<>();

    @Bind(R.id.rv_remen_zixun)
    PowerfulRecyclerView rv_remen_zixun;
    protected BaseQuickAdapter mZixunAdapter;
    private List<RemenZixun.DataBean> zixunlist = new ArrayList<>();


    /**
     * 首页Banner
     **/
    @Bind(R.id.banner_main_alpha)
    BGABanner banner_main_alpha;
    /**
     * Holds one image URL per banner entry, in the same order as response.data, so a carousel
     * position also indexes the response.
     */
    List<String> imgs = new ArrayList<>();
    /**
     * Passed to the banner beside imgs but never filled in this class.
     */
    List<String> tips = new ArrayList<>();
    public String school_id;

    /**
     * Stores both ids in the argument Bundle instead of setting fields, because loadData reads
     * them back from getArguments().
     */
    public static ThreeFragment newInstance(String nav_id, String school_id) {
        Bundle args = new Bundle();
        args.putString("nav_id", nav_id);
        args.putString("school_id", school_id);
        ThreeFragment fragment = new ThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ThreeFragmentPresenter createPresenter() {
        // The presenter gets this fragment as its view, which is how its results reach the
        // callbacks below.
        return new ThreeFragmentPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_three;
    }

    @Override
    public void initView(View view) {

        // GridLayoutManager span counts set the columns per section: 5 for rv_zhuanye, 4 for
        // rv_lingjiao_jiaolian, 2 for rv_remen_huodong, and 1, which gives a plain vertical list,
        // for the rest.
        rv_zhuanye.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rv_remen_online.setLayoutManager(new GridLayoutManager(mActivity, 1));
        rv_lingjiao_jiaolian.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv_remen_ziliao.setLayoutManager(new GridLayoutManager(mActivity, 1));
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        // Auto-measure lets the RecyclerView take its height from its items instead of needing a
        // fixed height from the layout.
        layoutManager.setAutoMeasureEnabled(true);
        rv_remen_huodong.setLayoutManager(layoutManager);
        rv_remen_huodong.setNestedScrollingEnabled(false);
        rv_remen_miansou.setLayoutManager(new GridLayoutManager(mActivity, 1));
        GridLayoutManager layoutManager1 = new GridLayoutManager(mActivity, 1);
        layoutManager1.setAutoMeasureEnabled(true);
        rv_remen_zixun.setLayoutManager(layoutManager1);
        rv_remen_zixun.setNestedScrollingEnabled(false);


        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it
        // can skip relayout of the whole view. Disabling nested scrolling keeps each list from
        // scrolling on its own inside the page.
        rv_zhuanye.setHasFixedSize(true);
        rv_zhuanye.setNestedScrollingEnabled(false);

        rv_remen_online.setHasFixedSize(true);
        rv_remen_online.setNestedScrollingEnabled(false);

        rv_lingjiao_jiaolian.setHasFixedSize(true);
        rv_lingjiao_jiaolian.setNestedScrollingEnabled(false);

        rv_remen_ziliao.setHasFixedSize(true);
        rv_remen_ziliao.setNestedScrollingEnabled(false);

        rv_remen_huodong.setHasFixedSize(true);
        rv_remen_huodong.setNestedScrollingEnabled(false);

        rv_remen_miansou.setHasFixedSize(true);
        rv_remen_miansou.setNestedScrollingEnabled(false);

        rv_remen_zixun.setHasFixedSize(true);
        rv_remen_zixun.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListener() {
        // Adapters are attached here, so this must run before any success callback calls
        // notifyDataSetChanged on them.
        mZhuanyedapter = new ThreeZhuanyeAdapter(mZhuanyeList);
        rv_zhuanye.setAdapter(mZhuanyedapter);
        // Turns off BaseQuickAdapter's load-more footer. Each section shows only the batch the
        // presenter returns.
        mZhuanyedapter.setEnableLoadMore(false);
        mZhuanyedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // position comes from the adapter built over mZhuanyeList, so get(position) gives the
            // tapped entry, whose _id is sent as pid and name as title.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 专业板块点击
                startActivity(new Intent(mActivity, OnlineListMoreFromZhuanYeActivity.class)
                        .putExtra("nav_id", nav_id)
                        .putExtra("pid", mZhuanyeList.get(position)._id)
                        .putExtra("title", mZhuanyeList.get(position).name));
            }
        });

        mXianshangdapter = new FirstKechengAdapter(xianshanglist);
        rv_remen_online.setAdapter(mXianshangdapter);
        mXianshangdapter.setEnableLoadMore(false);
        mXianshangdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the course detail screen with the tapped entry's _id. This lookup stays
                // correct only because onXianShangkechengSuccess refills xianshanglist in place.
                startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class)
                        .putExtra("id", xianshanglist.get(position)._id));
            }
        });

        mJiaolianAdapter = new SecondJiaolianAdapter(jiaolianlist);
        rv_lingjiao_jiaolian.setAdapter(mJiaolianAdapter);
        mJiaolianAdapter.setEnableLoadMore(false);
        mJiaolianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern for the teacher list: the tapped entry's _id goes to
                // TeacherDetailActivity.
                startActivity(new Intent(mActivity, TeacherDetailActivity.class)
                        .putExtra("id", jiaolianlist.get(position)._id));
            }
        });


        mZixunAdapter = new SecondRemenZixunAdapter(zixunlist);
        rv_remen_zixun.setAdapter(mZixunAdapter);
        mZixunAdapter.setEnableLoadMore(false);
        mZixunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // time is always sent empty, and buy_count is turned into text by string
                // concatenation; for example, a buy_count of 12 is sent as "12".
                startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class)
                        .putExtra("name", zixunlist.get(position).name)
                        .putExtra("time", "")
                        .putExtra("id", zixunlist.get(position)._id)
                        .putExtra("count", zixunlist.get(position).buy_count + "")
                );
            }
        });

    }

    @Override
    public void initData() {

    }


    @Override
    public void loadData() {
        // The fields are filled on every load, so any click after this point uses the ids from the
        // arguments.
        nav_id = getArguments().getString("nav_id");
        school_id = getArguments().getString("school_id");
        // Creates a presenter if none exists yet, so the calls below do not dereference null.
        if (mPresenter == null) {
            mPresenter = new ThreeFragmentPresenter(this);
        }

        // 横幅广告
        mPresenter.navAd(nav_id);
        // Categories are requested only while the list is still empty, so a reload keeps the
        // categories already shown. Every other section is requested again on each load.
        if (mZhuanyeList.isEmpty()) {
            // 专业
            mPresenter.navCategory(nav_id,10);
        }
        // 线上课程
        mPresenter.navhotOnlineCourse(nav_id, 4);
        // 教练团队
        mPresenter.navTeacher(school_id, nav_id,4);
        // 资讯
        mPresenter.navhotArticle(nav_id, 5);


    }


    @OnClick({R.id.rl_xianshang_more, R.id.rl_jiaolian_more, R.id.rl_miansou_more, R.id.rl_ziliao_more, R.id.rl_huodong_more, R.id.rl_zixun_more})
    public void onClick(View view) {
        // The six "more" rows share this handler and are told apart by view id. Most pass an empty
        // school_id beside nav_id. The activity row passes only nav_id, and the teacher row also
        // passes a fixed title.
        switch (view.getId()) {
            case R.id.rl_xianshang_more:
                // 更多线上课程
                startActivity(new Intent(mActivity, OnlineListMoreActivity.class)
                        .putExtra("school_id", "")
                        .putExtra("nav_id", nav_id));
                break;
            case R.id.rl_jiaolian_more:
                // 教练团队
                startActivity(new Intent(mActivity, JiaolianListActivity.class)
                        .putExtra("nav_id", nav_id)
                        .putExtra("school_id", "")
                        .putExtra("title", "师资团队"));
                break;
            case R.id.rl_miansou_more:
                // 面授课程
                startActivity(new Intent(mActivity, OfflineListMoreActivity.class)
                        .putExtra("school_id", "")
                        .putExtra("nav_id", nav_id));
                break;
            case R.id.rl_ziliao_more:
                // 资料
                startActivity(new Intent(mActivity, ZiliaoListActivity.class)
                        .putExtra("school_id", "")
                        .putExtra("nav_id", nav_id));
                break;
            case R.id.rl_huodong_more:
                // 活动
                startActivity(new Intent(mActivity, HuodongListActivity.class)
                        .putExtra("nav_id", nav_id));
                break;
            case R.id.rl_zixun_more:
                // 资讯
                startActivity(new Intent(mActivity, ZixunListMoreActivity.class)
                        .putExtra("school_id", "")
                        .putExtra("nav_id", nav_id));
                break;
        }
    }


    @Override
    public void onResponseSuccess(AllZhanye response) {
        // Clearing and adding to the same list keeps the adapter's data and the click handler's
        // lookup in step; if response.data is empty, the section ends up empty.
        mZhuanyeList.clear();
        mZhuanyeList.addAll(response.data);
        mZhuanyedapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseFail(String msg) {

    }

    @Override
    public void onXianShangkechengSuccess(FirstReMenKecheng response) {
        xianshanglist.clear();
        // Inserting at index 0 right after clear() gives the same result as a plain addAll.
        xianshanglist.addAll(0, response.data);
        mXianshangdapter.notifyDataSetChanged();
    }

    @Override
    public void onXianShangkechengFail(String msg) {
    }

    @Override
    public void onError() {

    }

    @Override
    public void onJiaolianSuccess(SecondFragmentTeacher response) {
        // Same refill-in-place pattern, keeping jiaolianlist shared with its adapter and click
        // handler.
        jiaolianlist.clear();
        jiaolianlist.addAll(0, response.data);
        mJiaolianAdapter.notifyDataSetChanged();
    }

    @Override
    public void onJiaolianFail(String msg) {

    }

    @Override
    public void onRemenZiliaoSuccess(RemenZiliao response) {
        ziliaolist.clear();
        ziliaolist.addAll(0, response.data);
        mZiLiaoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRemenZiliaoFail(String msg) {

    }

    @Override
    public void onMiansouSuccess(FirstMiansou response) {
        miansoulist.clear();
        miansoulist.addAll(0, response.data);
        mMiansouAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMiansouFail(String msg) {

    }

    @Override
    public void onZixunSuccess(RemenZixun response) {
        // Refills the shared list so that the zixun click handler indexes the newly shown entries.
        zixunlist.clear();
        zixunlist.addAll(0, response.data);
        mZixunAdapter.notifyDataSetChanged();
    }

    @Override
    public void onZixunFail(String msg) {

    }

    @Override
    public void onHuodongSuccess(FirstRemenHuodong response) {
        huodonglist.clear();
        huodonglist.addAll(0, response.data);
        mHuodongAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHuodongFail(String msg) {
    }


    @Override
    public void onlipingSuccess(LipingBean response) {

    }

    @Override
    public void onreceiveScholarshiprSuccess(String response) {

    }


    @Override
    public void onBannerSuccess(final Banner response) {
        // 设置轮播图
        imgs.clear();
        // Rebuilds imgs from scratch in response order, one file_url per entry. With three
        // entries, positions 0 to 2 in the carousel match response.data indices 0 to 2.
        for (int i = 0; i < response.data.size(); i++) {
            imgs.add(response.data.get(i).file_url);
        }
        // Autoplay is on only for more than one image. A single image gives false, so the carousel
        // stays still.
        banner_main_alpha.setAutoPlayAble(imgs.size() > 1);
        banner_main_alpha.setAdapter(this); // if you set BGABanner data by this method, this method must be invoked
        // setData hands over imgs and tips. The banner then calls fillBannerItem to draw each
        // image.
        banner_main_alpha.setData(imgs, tips);
        banner_main_alpha.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // type picks the target screen, and relate_id is passed as its id for types 1 to
                // 6. Type 7 opens url through ACTION_VIEW instead. Any other type opens nothing,
                // but every tap, whatever its type, is still recorded with the entry's _id.
                if (response.data.get(position).type == 1) {
                    // 线下
                    startActivity(new Intent(mActivity, UnlineDetailActivity.class)
                            .putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 2) {
                    // 线上
                    startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class)
                            .putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 3) {
                    // 活动
                    startActivity(new Intent(mActivity, HuodongDetailActivity.class)
                            .putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 4) {
                    startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class)
                            .putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 5) {
                    // 资料
                    startActivity(new Intent(mActivity, ZiliaoDetailActivity.class)
                            .putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 6) {
                    // 促销
                    startActivity(new Intent(mActivity, CuxiaoDetailActivity.class)
                            .putExtra("id", response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 7) {
                    // A url that no installed app can open makes startActivity throw. The
                    // exception is printed and swallowed, so the tap is still recorded after this
                    // block.
                    try {
                        Uri uri = Uri.parse(response.data.get(position).url);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 点击轮播图记录
                mPresenter.onlineDetailadd("index_carousel", response.data.get(position)._id,"");
            }
        });
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // model is the image URL for this position. The zwt drawable shows while it loads and if
        // it fails, and centerCrop fills the item view without distortion.
        Glide.with(itemView.getContext()).load(model).apply(new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate().centerCrop()).into(itemView);

    }

    @Override
    public void onBannerFail(String msg) {

    }

}
