/*
 * Shows a category landing screen built from a banner, a grid of sub-categories and several item
 * lists, plus a gift icon shown for one school value. newInstance builds the launch intent
 * carrying nav_id and school_id. initView sets up the list layouts, and initListener attaches
 * adapters to the backing lists and then calls addData, which reads the extras and fires the
 * presenter requests. Each presenter success callback empties its list in place and notifies the
 * paired adapter, so a list and its adapter must stay paired. Banner taps and item taps start
 * other screens, keyed by ids taken from those same lists.
 */
package com.evbelia.www.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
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
import com.evbelia.www.ui.activity.CourseSeriouslyActivity;
import com.evbelia.www.ui.activity.CuxiaoDetailActivity;
import com.evbelia.www.ui.activity.HuodongDetailActivity;
import com.evbelia.www.ui.activity.HuodongListActivity;
import com.evbelia.www.ui.activity.JiaolianListActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.OfflineListMoreActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.activity.OnlineListMoreActivity;
import com.evbelia.www.ui.activity.OnlineListMoreFromZhuanYeActivity;
import com.evbelia.www.ui.activity.ScholarshipDescImgActivity;
import com.evbelia.www.ui.activity.SeachActivity;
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
import com.evbelia.www.ui.widget.AdDialig;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view, receiving the callbacks below, and as the banner's own page
 * adapter, so fillBannerItem draws every banner page.
 */
public class NavCategoryTypeActivity extends BaseActivity<ThreeFragmentPresenter> implements IThreeFragmentView, BGABanner.Adapter<ImageView, String>{


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.scene_tv)
    TextView sceneTv;
    @Bind(R.id.banner_main_alpha)
    BGABanner banner_main_alpha;
    @Bind(R.id.rv_zhuanye)
    PowerfulRecyclerViewNoLine rv_zhuanye;
    @Bind(R.id.rv_remen_online)
    PowerfulRecyclerView rv_remen_online;
    @Bind(R.id.rv_lingjiao_jiaolian)
    PowerfulRecyclerViewNoLine rv_lingjiao_jiaolian;
    @Bind(R.id.rv_remen_ziliao)
    PowerfulRecyclerView rv_remen_ziliao;
    @Bind(R.id.rv_remen_huodong)
    PowerfulRecyclerViewNoLine rv_remen_huodong;
    @Bind(R.id.rv_remen_miansou)
    PowerfulRecyclerView rv_remen_miansou;
    @Bind(R.id.rv_remen_zixun)
    PowerfulRecyclerView rv_remen_zixun;
    @Bind(R.id.liping_img)
    ImageView lipingImg;
    /**
     * Each adapter wraps one of the lists below. A success callback fills a list and then notifies
     * the adapter paired with it.
     */
    protected BaseQuickAdapter mZhuanyedapter;
    protected BaseQuickAdapter mXianshangdapter;
    protected BaseQuickAdapter mJiaolianAdapter;
    protected BaseQuickAdapter mMiansouAdapter;
    protected BaseQuickAdapter mNewsAdapter;
    protected BaseQuickAdapter mZiLiaoAdapter;
    protected BaseQuickAdapter mHuodongAdapter;
    protected BaseQuickAdapter mZixunAdapter;

    /**
     * These lists are never reassigned, because adapters keep a reference to them. Callbacks clear
     * and refill them in place instead.
     */
    private List<AllZhanye.DataBean> mZhuanyeList = new ArrayList<>();
    private List<FirstReMenKecheng.DataBean> xianshanglist = new ArrayList<>();
    private List<SecondFragmentTeacher.DataBean> jiaolianlist = new ArrayList<>();
    private List<RemenZiliao.DataBean> ziliaolist = new ArrayList<>();
    private List<FirstMiansou.DataBean> miansoulist = new ArrayList<>();
    private List<FirstRemenHuodong.DataBean> huodonglist = new ArrayList<>();
    private List<RemenZixun.DataBean> zixunlist = new ArrayList<>();
    /**
     * Both values are read from the intent in addData and reused by the click handlers. school_id
     * is also shown as the screen title.
     */
    public String nav_id;
    public String school_id;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_navcategory_type;
    }

    @Override
    protected ThreeFragmentPresenter createPresenter() {
        return new ThreeFragmentPresenter(this);
    }

    /**
     * The school argument is stored as "school_id" and later shown as the title. The banner's
     * type-9 branch uses this method to open a nested category screen.
     */
    public static Intent newInstance(Context context, String navId,String school) {
        Intent intent = new Intent(context, NavCategoryTypeActivity.class);
        intent.putExtra("nav_id", navId);
        intent.putExtra("school_id", school);
        return intent;
    }

    @Override
    public void initView() {
        super.initView();
        // Column counts are 5 for the sub-category grid, 4 for teachers and 2 for one list. Every
        // other list has 1 column, which makes it a plain vertical list.
        rv_zhuanye.setLayoutManager(new GridLayoutManager(this, 5));
        rv_remen_online.setLayoutManager(new GridLayoutManager(this, 1));
        rv_lingjiao_jiaolian.setLayoutManager(new GridLayoutManager(this, 4));
        rv_remen_ziliao.setLayoutManager(new GridLayoutManager(this, 1));
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        //该特征具有lv,GridView的measureHeightByChildrenCount()的功能
        manager.setAutoMeasureEnabled(true);

        rv_remen_huodong.setLayoutManager(manager);
        rv_remen_huodong.setNestedScrollingEnabled(false);
        rv_remen_miansou.setLayoutManager(new GridLayoutManager(this, 1));
        GridLayoutManager manager1 = new GridLayoutManager(this, 1);
        //该特征具有lv,GridView的measureHeightByChildrenCount()的功能
        manager1.setAutoMeasureEnabled(true);

        rv_remen_zixun.setLayoutManager(manager1);
        rv_remen_zixun.setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that its own size does not depend on the adapter contents.
        // Turning off nested scrolling stops each list from sending nested scroll events to its
        // parent.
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
        // The adapter is built over the same list object that onResponseSuccess refills later, so
        // its notifyDataSetChanged call shows the new data.
        mZhuanyedapter = new ThreeZhuanyeAdapter(mZhuanyeList);
        rv_zhuanye.setAdapter(mZhuanyedapter);
        // Load-more paging is switched off; each list shows only what a single request returns.
        mZhuanyedapter.setEnableLoadMore(false);
        mZhuanyedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The item index comes from the adapter and is used directly on mZhuanyeList, so the
                // list must not change between the bind and the click.
                Log.e("navdebug", "onItemClick: nav_id:" + nav_id+"pid=="+mZhuanyeList.get(i)._id+ mZhuanyeList.get(i).name);
                // The tapped sub-category's _id is passed as pid alongside this screen's nav_id,
                // and its name becomes the next screen's title.
                startActivity(new Intent(NavCategoryTypeActivity.this, OnlineListMoreFromZhuanYeActivity.class).putExtra("nav_id", nav_id).putExtra("pid", mZhuanyeList.get(i)._id).putExtra("title", mZhuanyeList.get(i).name));
            }
        });

        mXianshangdapter = new FirstKechengAdapter(xianshanglist);
        rv_remen_online.setAdapter(mXianshangdapter);
        mXianshangdapter.setEnableLoadMore(false);
        mXianshangdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                startActivity(new Intent(NavCategoryTypeActivity.this, OnlineClassDetailActivityBK.class).putExtra("id",xianshanglist.get(i)._id));
            }
        });

        mJiaolianAdapter = new SecondJiaolianAdapter(jiaolianlist);
        rv_lingjiao_jiaolian.setAdapter(mJiaolianAdapter);
        mJiaolianAdapter.setEnableLoadMore(false);
        mJiaolianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                startActivity(new Intent(NavCategoryTypeActivity.this, TeacherDetailActivity.class).putExtra("id", jiaolianlist.get(i)._id));

            }
        });

        mZixunAdapter = new SecondRemenZixunAdapter(zixunlist);
        rv_remen_zixun.setAdapter(mZixunAdapter);
        mZixunAdapter.setEnableLoadMore(false);
        mZixunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // time is sent as an empty string, and buy_count is turned into text by
                // concatenation, so 12 becomes "12".
                startActivity(new Intent(NavCategoryTypeActivity.this, WenzhangDetailActivityBK.class).putExtra("name", zixunlist.get(i).name).putExtra("time","").putExtra("id",zixunlist.get(i)._id).putExtra("count", zixunlist.get(i).buy_count+""));

            }
        });
        // addData runs last, so the adapters above are attached before the requests it sends.
        addData();
    }

    /**
     * Reads the launch extras, decides whether to show the gift icon and dialog, then asks the
     * presenter for the banner and the section data.
     */
    public void addData() {
        nav_id = getIntent().getStringExtra("nav_id");
        school_id = getIntent().getStringExtra("school_id");
        titleTv.setText(school_id);
        // school_id is dereferenced here, so the launching intent must carry it. Only this exact
        // value shows the gift icon and may open the dialog.
        if(school_id.equals("留莞培训")) {
            lipingImg.setVisibility(View.VISIBLE);
            long lastTime = PreUtils.getLong("lipingtime", 0L);
            // A stored value of 0 means no receipt is recorded, so the dialog opens. A nonzero
            // time, written in onreceiveScholarshiprSuccess, suppresses it. After a full day the
            // time is reset to 0, so the dialog opens on the next addData but not this one. For
            // example, a receipt 30 hours ago gives days = 1, so the time is reset and no dialog
            // appears now.
            if(lastTime!=0){
                // Elapsed milliseconds are divided by 86,400,000, the number of milliseconds in a
                // day, and truncated. So 1.9 days gives 1, and anything under 24 hours gives 0.
                int days = (int) ((System.currentTimeMillis() - lastTime) / (1000L * 60 * 60 * 24));
                if (days >= 1) {
                    //超过一天了
                    PreUtils.putLong("lipingtime", 0L);
                }
            }else {
                shwoDialog();
            }
        }else {
            lipingImg.setVisibility(View.GONE);
        }
        // The requests below need a presenter, so one is created here if none exists yet.
        if (mPresenter == null)
            mPresenter = new ThreeFragmentPresenter(this);
        mPresenter.navAd(nav_id);
        // The sub-category grid is requested only while its list is empty, asking for 10 items.
        // The other requests, asking for 4, 4 and 5 items, go out on every call.
        if (mZhuanyeList.isEmpty()) {
            mPresenter.navCategory(nav_id,10);
        }
            mPresenter.navhotOnlineCourse(nav_id, 4);
            mPresenter.navTeacher(school_id, nav_id, 4);
            mPresenter.navhotArticle(nav_id, 5);
            mPresenter.checkTodayReceiveStatus();

    }

    /**
     * The dialog's callback checks for a saved token. With a token it asks the presenter to
     * receive the scholarship, and success stores lipingtime. Without one it opens login instead.
     */
    private void shwoDialog() {
        AdDialig dialig=new AdDialig(this);
        dialig.show();
        dialig.setCallBack(new AdDialig.CallBack() {
            @Override
            public void callBack() {
                if(!TextUtils.isEmpty(PreUtils.getString("token",""))) {
                    mPresenter.receiveScholarship();
                }else {
                    startActivity(new Intent(NavCategoryTypeActivity.this,LoginActivity.class));
                }
            }
        });
    }

    /**
     * Handles the back button, the search field and the "more" containers. Every navigation branch
     * forwards nav_id, and most send school_id as an empty string rather than this screen's value.
     */
    @OnClick({R.id.iv_back, R.id.rl_huodong_more, R.id.rl_jiaolian_more,R.id.rl_xianshang_more,R.id.rl_miansou_more,R.id.rl_ziliao_more,R.id.rl_zixun_more,R.id.scene_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_ziliao_more:
                //资料更多
                startActivity(new Intent(NavCategoryTypeActivity.this, ZiliaoListActivity.class).putExtra("school_id","").putExtra("nav_id",nav_id));
                break;

            case R.id.rl_xianshang_more:
                //线上更多
                startActivity(new Intent(NavCategoryTypeActivity.this, OnlineListMoreActivity.class).putExtra("school_id","").putExtra("nav_id",nav_id));
                break;

            case R.id.rl_huodong_more:
                //活动更多
                startActivity(new Intent(NavCategoryTypeActivity.this, HuodongListActivity.class).putExtra("nav_id",nav_id));
                break;

            case R.id.rl_miansou_more:
                //面授更多
                startActivity(new Intent(NavCategoryTypeActivity.this, OfflineListMoreActivity.class).putExtra("school_id","").putExtra("nav_id",nav_id));
                break;

            case R.id.rl_zixun_more:
                //资讯更多
                startActivity(new Intent(NavCategoryTypeActivity.this, ZixunListMoreActivity.class).putExtra("school_id","").putExtra("nav_id",nav_id));
                break;

            case R.id.rl_jiaolian_more:
                //教练更多
                startActivity(new Intent(NavCategoryTypeActivity.this, JiaolianListActivity.class).putExtra("nav_id",nav_id).putExtra("school_id","").putExtra("title","师资团队"));
                break;
            case R.id.scene_tv:
                //搜索
                startActivity(new Intent(NavCategoryTypeActivity.this, SeachActivity.class).putExtra("nav_id",nav_id));
                break;

        }
    }
    @Override
    public void onError() {

    }

    @Override
    public void onResponseSuccess(AllZhanye data) {
        // Clearing and then refilling keeps the list object the adapter holds. addAll throws if
        // data.data is null.
        mZhuanyeList.clear();
        mZhuanyeList.addAll(data.data);
        mZhuanyedapter.notifyDataSetChanged();
    }

    @Override
    public void onXianShangkechengSuccess(FirstReMenKecheng response) {
        xianshanglist.clear();
        // Inserting at index 0 into a list just cleared gives the same order as appending.
        xianshanglist.addAll(0, response.data);
        mXianshangdapter.notifyDataSetChanged();
    }

    @Override
    public void onJiaolianSuccess(SecondFragmentTeacher response) {
        jiaolianlist.clear();
        jiaolianlist.addAll(0, response.data);
        mJiaolianAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRemenZiliaoSuccess(RemenZiliao response) {
        ziliaolist.clear();
        ziliaolist.addAll(0, response.data);
        mZiLiaoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMiansouSuccess(FirstMiansou response) {
        miansoulist.clear();
        miansoulist.addAll(0, response.data);
        mMiansouAdapter.notifyDataSetChanged();
    }

    @Override
    public void onZixunSuccess(RemenZixun response) {
        zixunlist.clear();
        zixunlist.addAll(0, response.data);
        mZixunAdapter.notifyDataSetChanged();
    }

    @Override
    public void onlipingSuccess(LipingBean lipingBean) {
        if(lipingBean.data.type == 1 ) {
            lipingImg.setBackground(getResources().getDrawable(R.drawable.ic_liping1));
        }else {
            lipingImg.setBackground(getResources().getDrawable(R.drawable.ic_liping1));
        }
    }

    @Override
    public void onreceiveScholarshiprSuccess(String s) {
        // Storing the current time starts the one-day window that addData checks before it shows
        // the dialog again.
        PreUtils.putLong("lipingtime",System.currentTimeMillis());
        UIUtils.showToast(s);
        startActivity(new Intent(NavCategoryTypeActivity.this, ScholarshipRecordActivity.class));
    }

    @Override
    public void onHuodongSuccess(FirstRemenHuodong response) {
        huodonglist.clear();
        huodonglist.addAll(0, response.data);
        mHuodongAdapter.notifyDataSetChanged();
    }

    /**
     * The list request failures do nothing here, so each list keeps whatever it held before.
     */
    @Override
    public void onXianShangkechengFail(String s) {

    }

    @Override
    public void onJiaolianFail(String s) {

    }

    @Override
    public void onRemenZiliaoFail(String s) {

    }

    @Override
    public void onMiansouFail(String s) {

    }

    @Override
    public void onZixunFail(String s) {

    }

    @Override
    public void onHuodongFail(String s) {

    }


    @Override
    public void onResponseFail(String message) {

    }

    /**
     * imgs holds the banner image URLs. tips is never filled and is passed as the banner's tip
     * list.
     */
    List<String> imgs = new ArrayList<String>();


    List<String> tips = new ArrayList<>();

    @Override
    public void onBannerSuccess(Banner rs) {
        imgs.clear();
        for (int i = 0; i < rs.data.size(); i++) {
            imgs.add(rs.data.get(i).file_url);
        }
        // Auto-play is on only when there are two or more images, so a single image stays still.
        banner_main_alpha.setAutoPlayAble(imgs.size() > 1);
        // The activity is set as the adapter before setData, so fillBannerItem draws every page of
        // the new data.
        banner_main_alpha.setAdapter(this);
        banner_main_alpha.setData(imgs, tips);
        banner_main_alpha.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int p2) {
                // p2 indexes rs.data, which matches imgs because imgs was built in the same order.
                // Types 1 to 6 open a detail screen with relate_id, type 7 opens url in an outside
                // viewer, and type 9 reopens this screen for relate_id titled by name. Types 10
                // and 11 open fixed screens, and any other type, such as 8, opens nothing.
                if (rs.data.get(p2).type == 1) {
                    startActivity(new Intent(NavCategoryTypeActivity.this, UnlineDetailActivity.class).
                            putExtra("id", rs.data.get(p2).relate_id));
                } else if (rs.data.get(p2).type == 2) {
                    startActivity(new Intent(NavCategoryTypeActivity.this, OnlineClassDetailActivityBK.class).
                            putExtra("id", rs.data.get(p2).relate_id));

                } else if (rs.data.get(p2).type == 3) {
                    startActivity(new Intent(NavCategoryTypeActivity.this, HuodongDetailActivity.class).
                            putExtra("id", rs.data.get(p2).relate_id));
                } else if (rs.data.get(p2).type == 4) {
                    startActivity(new Intent(NavCategoryTypeActivity.this, WenzhangDetailActivityBK.class).
                            putExtra("id", rs.data.get(p2).relate_id));
                } else if (rs.data.get(p2).type == 5) {
                    startActivity(new Intent(NavCategoryTypeActivity.this, ZiliaoDetailActivity.class).
                            putExtra("id",rs.data.get(p2).relate_id));
                } else if (rs.data.get(p2).type == 6) {
                    startActivity(new Intent(NavCategoryTypeActivity.this, CuxiaoDetailActivity.class).
                            putExtra("id", rs.data.get(p2).relate_id));
                } else if (rs.data.get(p2).type == 7) {
                    // A null url or no app able to open it makes this throw. The exception is
                    // printed and the tap otherwise does nothing.
                    try {
                        Uri url = Uri.parse(rs.data.get(p2).url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (rs.data.get(p2).type == 9) {
                    startActivity(NavCategoryTypeActivity.newInstance(NavCategoryTypeActivity.this, rs.data.get(p2).relate_id, rs.data.get(p2).name));
                }else if (rs.data.get(p2).type == 10) {
                    startActivity(new Intent(NavCategoryTypeActivity.this, CourseSeriouslyActivity.class));
                }else if (rs.data.get(p2).type == 11) {
                    startActivity(new Intent(NavCategoryTypeActivity.this, ScholarshipDescImgActivity.class));
                }
                // The tap is reported after any navigation, for every type, including types that
                // open nothing.
                mPresenter.onlineDetailadd("index_carousel", rs.data.get(p2)._id, "");
            }
        });
    }

    @Override
    public void onBannerFail(String message) {
        // A banner failure is shown to the user as a toast, and the banner keeps whatever it last
        // displayed.
        UIUtils.showToast(message);

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Glide loads the page's URL centre-cropped. It shows the zwt drawable while loading and
        // on failure, and dontAnimate skips the fade-in.
        Glide.with(itemView.getContext())
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.zwt)
                        .error(R.drawable.zwt)
                        .dontAnimate()
                        .centerCrop())
                .into(itemView)
        ;

    }


    /**
     * Uses the same token check as the dialog callback: users with a token go to the record
     * screen, and the rest go to login.
     */
    @OnClick(R.id.liping_img)
    public void onViewClicked() {
        if(!TextUtils.isEmpty(PreUtils.getString("token",""))) {
            startActivity(new Intent(NavCategoryTypeActivity.this, ScholarshipRecordActivity.class));
        }else {
            startActivity(new Intent(NavCategoryTypeActivity.this, LoginActivity.class));
        }
    }
}
