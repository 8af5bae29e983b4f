/*
 * Shows one category page built from a banner and several lists of courses, articles, teachers,
 * offline sessions and events, all filtered by nav_id. initView sets the layout managers,
 * initListener builds one adapter per list around that list's field, and loadData asks the
 * presenter for six datasets. Each success callback refills the matching list in place and
 * notifies its adapter; the fail callbacks leave the old contents. The banner callback rebuilds
 * the image URLs and maps taps to detail screens by item type. Header shortcuts and "more" rows
 * open list screens through onClick.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.model.entity.FirstMiansou;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.FirstRemenHuodong;
import com.evbelia.www.model.entity.RemenZixun;
import com.evbelia.www.model.entity.SecondFragmentTeacher;
import com.evbelia.www.presenter.SecondFragmentPresenter;
import com.evbelia.www.presenter.view.ISecondFragmentView;
import com.evbelia.www.ui.activity.CuxiaoDetailActivity;
import com.evbelia.www.ui.activity.CuxiaoListActivity;
import com.evbelia.www.ui.activity.HuodongDetailActivity;
import com.evbelia.www.ui.activity.HuodongListActivity;
import com.evbelia.www.ui.activity.JiaolianListActivity;
import com.evbelia.www.ui.activity.MyClassActivity;
import com.evbelia.www.ui.activity.OfflineListMoreActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.activity.OnlineListMoreActivity;
import com.evbelia.www.ui.activity.TeacherDetailActivity;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.activity.WebViewActivity;
import com.evbelia.www.ui.activity.WenzhangDetailActivityBK;
import com.evbelia.www.ui.activity.ZiliaoDetailActivity;
import com.evbelia.www.ui.activity.ZixunListMoreActivity;
import com.evbelia.www.ui.adapter.ChannelPagerAdapter;
import com.evbelia.www.ui.adapter.FirstHuodongAdapter;
import com.evbelia.www.ui.adapter.FirstKechengAdapter;
import com.evbelia.www.ui.adapter.FirstMiansouAdapter;
import com.evbelia.www.ui.adapter.SecondJiaolianAdapter;
import com.evbelia.www.ui.adapter.SecondRemenZixunAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BGABanner.Adapter itself, so the banner calls back into fillBannerItem for every
 * slide once onBannerSuccess passes this instance as the adapter.
 */
public class SecondFragment extends BaseFragment<SecondFragmentPresenter> implements ISecondFragmentView, BGABanner.Adapter<ImageView,String>  {
    private String[] mChannelCodes;
    private List<Channel> mSelectedChannels = new ArrayList<>();
    private List<Channel> mUnSelectedChannels = new ArrayList<>();

    private List<NewsListFragment> mChannelFragments = new ArrayList<>();
    private List<Object> fragments = new ArrayList<>();
    List<?super BaseFragment> mAnimalChildren = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;
    private Gson mGson = new Gson();
    /**
     * Both ids are public and are read only when requests or intents are built. They have to be
     * set before loadData runs, or null goes to the presenter.
     */
    public String nav_id;
    public String school_id;
    @Bind(R.id.banner_main_alpha)
    BGABanner banner_main_alpha;
    @Bind(R.id.rv_zhongbangtuijian)
    PowerfulRecyclerView rv_zhongbangtuijian;
    @Bind(R.id.rv_remen_zixun)
    PowerfulRecyclerViewNoLine rv_remen_zixun;
    @Bind(R.id.rv_remen_online)
    PowerfulRecyclerView rv_remen_online;
    @Bind(R.id.rv_lingjiao_jiaolian)
    PowerfulRecyclerViewNoLine rv_lingjiao_jiaolian;
    @Bind(R.id.rv_remen_miansou)
    PowerfulRecyclerView rv_remen_miansou;
    @Bind(R.id.rv_remen_huodong)
    PowerfulRecyclerViewNoLine rv_remen_huodong;
    @Bind(R.id.tv_name)
    TextView tv_name;

    protected BaseQuickAdapter mNewsAdapter;
    protected BaseQuickAdapter mZixunAdapter;
    protected BaseQuickAdapter mXianshangdapter;
    protected BaseQuickAdapter mJiaolianAdapter;
    protected BaseQuickAdapter mMiansouAdapter;
    protected BaseQuickAdapter mHuodongAdapter;

    private List<RemenZixun.DataBean> mNewsList = new ArrayList<>();
    private List<FirstReMenKecheng.DataBean> xianshanglist = new ArrayList<>();
    private List<SecondFragmentTeacher.DataBean> jiaolianlist= new ArrayList<>();
    private List<FirstMiansou.DataBean> miansoulist= new ArrayList<>();
    private List<FirstRemenHuodong.DataBean> huodonglist= new ArrayList<>();



    // 初始化presenter
    @Override
    protected SecondFragmentPresenter createPresenter() {
        // The presenter receives this fragment as its view, so its results come back through the
        // ISecondFragmentView callbacks below.
        return new SecondFragmentPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_second;
    }

    @Override
    public void initData() {
    }

    /**
     * Column counts per list are 2, 1, 1, 4, 1 and 2, in the order below. No adapter is set here;
     * initListener attaches them.
     */
    @Override
    public void initView(View view) {



        //推荐
        rv_zhongbangtuijian.setLayoutManager(new GridLayoutManager(mActivity, 2));

        //热门资讯
        GridLayoutManager manager = new GridLayoutManager(mActivity, 1);
        // Auto-measure lets this grid size itself to its rows when it is laid out inside a parent
        // that does the scrolling.
        manager.setAutoMeasureEnabled(true);
        rv_remen_zixun.setLayoutManager(manager);
        // With nested scrolling off, a swipe on this list scrolls the outer container instead of
        // the list itself.
        rv_remen_zixun.setNestedScrollingEnabled(false);


        //精选课程
        rv_remen_online.setLayoutManager(new GridLayoutManager(mActivity, 1));
        //名师领教
        rv_lingjiao_jiaolian.setLayoutManager(new GridLayoutManager(mActivity, 4));

        //热门线下
        rv_remen_miansou.setLayoutManager(new GridLayoutManager(mActivity, 1));


        //热门活动
        GridLayoutManager manager1 = new GridLayoutManager(mActivity, 2);
        manager1.setAutoMeasureEnabled(true);
        rv_remen_huodong.setLayoutManager(manager1);
        rv_remen_huodong.setNestedScrollingEnabled(false);

        // setHasFixedSize tells each RecyclerView that data changes will not alter its own size,
        // so notifyDataSetChanged does not trigger a relayout of the parent.
        rv_zhongbangtuijian.setHasFixedSize(true);
        rv_zhongbangtuijian.setNestedScrollingEnabled(false);

        rv_remen_zixun.setHasFixedSize(true);
        rv_remen_zixun.setNestedScrollingEnabled(false);

        rv_remen_online.setHasFixedSize(true);
        rv_remen_online.setNestedScrollingEnabled(false);

        rv_lingjiao_jiaolian.setHasFixedSize(true);
        rv_lingjiao_jiaolian.setNestedScrollingEnabled(false);

        rv_remen_miansou.setHasFixedSize(true);
        rv_remen_miansou.setNestedScrollingEnabled(false);

    }


    /**
     * Relies on initListener having already created mZixunAdapter. The adapter wraps mNewsList
     * itself, so clearing and refilling that same list and then notifying is what redraws it.
     * Inserting at index 0 into a just-cleared list gives the same order as a plain append.
     */
    @Override
    public void onResponseSuccess(RemenZixun news) {
        //新闻资讯
        mNewsList.clear();
        mNewsList.addAll(0, news.data);
        mZixunAdapter.notifyDataSetChanged();

    }

    /**
     * Same clear-refill-notify pattern on xianshanglist, which mXianshangdapter wraps.
     */
    @Override
    public void onXianShangkechengSuccess(FirstReMenKecheng onlinecourser) {
        //精选课程
        xianshanglist.clear();
        xianshanglist.addAll(0, onlinecourser.data);
        mXianshangdapter.notifyDataSetChanged();

    }

    /**
     * Refills jiaolianlist, the list that the four-column teacher grid's adapter holds.
     */
    @Override
    public void onJiaolianSuccess(SecondFragmentTeacher jiaolian) {
        //名师领教

        jiaolianlist.clear();
        jiaolianlist.addAll(0, jiaolian.data);
        mJiaolianAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMiansouSuccess(FirstMiansou miansou) {
        //热门面授


        miansoulist.clear();
        miansoulist.addAll(0, miansou.data);
        mMiansouAdapter.notifyDataSetChanged();
    }

    /**
     * Refills huodonglist; it is shown in a two-column grid.
     */
    @Override
    public void onHuodongSuccess(FirstRemenHuodong remenhuodong) {
        //热门活动
        huodonglist.clear();
        huodonglist.addAll(0, remenhuodong.data);
        mHuodongAdapter.notifyDataSetChanged();


    }

    /**
     * imgs is rebuilt from each banner response. tips is never filled, so the banner always
     * receives an empty list of captions.
     */
    List<String> imgs = new ArrayList<>();
    List<String> tips = new ArrayList<>();
    /**
     * Each adapter is built around the list field its success callback later refills, so the lists
     * must never be reassigned, only cleared and refilled. Load-more is switched off on every
     * adapter because each section shows only one fetched batch. Item clicks index that same list
     * by position.
     */
    @Override
    public void initListener() {
        mZixunAdapter = new SecondRemenZixunAdapter(mNewsList);
        rv_remen_zixun.setAdapter(mZixunAdapter);
        mZixunAdapter.setEnableLoadMore(false);
        mZixunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The article screen receives the item's name, its _id as "id", an empty "time",
                // and buy_count turned into text by string concatenation.
                startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class)
                        .putExtra("name",mNewsList.get(position).name)
                        .putExtra("time","")
                        .putExtra("id",mNewsList.get(position)._id)
                        .putExtra("count",mNewsList.get(position).buy_count+""));

            }
        });

        mXianshangdapter= new FirstKechengAdapter(xianshanglist);
        rv_remen_online.setAdapter(mXianshangdapter);
        mXianshangdapter.setEnableLoadMore(false);
        mXianshangdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The online, teacher, offline and event lists each pass only the item's _id under
                // the key "id".
                startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class)
                        .putExtra("id",xianshanglist.get(position)._id));

            }
        });
        mJiaolianAdapter = new SecondJiaolianAdapter(jiaolianlist);
        rv_lingjiao_jiaolian.setAdapter(mJiaolianAdapter);
        mJiaolianAdapter.setEnableLoadMore(false);
        mJiaolianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                startActivity(new Intent(mActivity, TeacherDetailActivity.class)
                        .putExtra("id",jiaolianlist.get(position)._id));

            }
        });
        mMiansouAdapter = new FirstMiansouAdapter(miansoulist);
        rv_remen_miansou.setAdapter(mMiansouAdapter);
        mMiansouAdapter.setEnableLoadMore(false);
        mMiansouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                startActivity(new Intent(mActivity, UnlineDetailActivity.class)
                        .putExtra("id",miansoulist.get(position)._id));

            }
        });
        mHuodongAdapter= new FirstHuodongAdapter(huodonglist);
        rv_remen_huodong.setAdapter(mHuodongAdapter);
        mHuodongAdapter.setEnableLoadMore(false);
        mHuodongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                startActivity(new Intent(mActivity, HuodongDetailActivity.class)
                        .putExtra("id",huodonglist.get(position)._id));

            }
        });
    }
    /**
     * Fires six independent presenter requests. Their success callbacks can arrive in any order,
     * because each one touches only its own list and adapter. Every request carries nav_id, the
     * teacher request also carries school_id, and each carries a fixed number: 5 for articles and
     * 4 for the others.
     */
    @Override
    public void loadData() {
        // Recreates the presenter if it is missing, so loadData still works when it is called
        // before or without createPresenter's result being stored.
        if (mPresenter == null) {
            mPresenter = new SecondFragmentPresenter(SecondFragment.this);
        }
        mPresenter.navAd(nav_id);
        mPresenter.navhotOnlineCourse(nav_id, 4);
        mPresenter.navhotArticle(nav_id, 5);
        mPresenter.navTeacher(school_id, nav_id, 4);
        mPresenter.navhotOfflineCourse(nav_id,4);
        mPresenter.navhotCampaign(nav_id,4);
    }

    /**
     * The error and fail callbacks do nothing. A failed section keeps whatever it last showed, or
     * stays empty on first load.
     */
    @Override
    public void onError() {
        return;
    }

    @Override
    public void onResponseFail(String msg) {
        return;

    }

    @Override
    public void onXianShangkechengFail(String msg) {
        return;

    }

    @Override
    public void onJiaolianFail(String msg) {
        return;

    }

    @Override
    public void onMiansouFail(String msg) {
        return;

    }

    @Override
    public void onHuodongFail(String msg) {
        return;

    }


    /**
     * One handler serves all ten ids bound in the view binder. Every branch forwards nav_id, and
     * most pass an empty school_id rather than the school_id field.
     */
    @OnClick({R.id.iv_kecheng, R.id.iv_wenzhang, R.id.iv_huodong,R.id.iv_zengzhifuwu,R.id.iv_zhichangjiaolian,
                R.id.rl_huodong_more,R.id.rl_jiaolian_more,R.id.rl_xianshang_more,R.id.rl_miansou_more,R.id.rl_zixun_more})
    public void onClick(View view) {
        // Paired cases share a destination: rl_huodong_more and iv_huodong open the same event
        // list, and iv_wenzhang and rl_zixun_more open the same article list.
        switch (view.getId()) {
            case R.id.rl_huodong_more:
            case R.id.iv_huodong:
                startActivity(new Intent(mActivity, HuodongListActivity.class).putExtra("nav_id",nav_id));
                break;
            case R.id.iv_wenzhang:
            case R.id.rl_zixun_more:
                startActivity(new Intent(mActivity, ZixunListMoreActivity.class).putExtra("school_id","").putExtra("nav_id",nav_id));
                break;
            case R.id.iv_kecheng:
                startActivity(new Intent(mActivity, MyClassActivity.class)
                        .putExtra("category_id","")
                        .putExtra("school_id","")
                        .putExtra("nav_id",nav_id)
                        .putExtra("title","课程列表")
                        .putExtra("from","shouye"));
                break;
            case R.id.iv_zengzhifuwu:
                startActivity(new Intent(mActivity, CuxiaoListActivity.class).putExtra("school_id","").putExtra("nav_id",nav_id));
                break;
            case R.id.iv_zhichangjiaolian:
                startActivity(new Intent(mActivity, JiaolianListActivity.class).putExtra("nav_id",nav_id).putExtra("school_id","").putExtra("title","职场教练"));
                break;
            case R.id.rl_jiaolian_more:
                // Reaches the same screen as iv_zhichangjiaolian, but titles it with whatever
                // tv_name currently shows instead of a fixed title.
                startActivity(new Intent(mActivity, JiaolianListActivity.class).putExtra("nav_id",nav_id).putExtra("school_id","").putExtra("title",tv_name.getText().toString()));
                break;
            case R.id.rl_xianshang_more:
                startActivity(new Intent(mActivity, OnlineListMoreActivity.class).putExtra("school_id","").putExtra("nav_id",nav_id));
                break;
            case R.id.rl_miansou_more:
                startActivity(new Intent(mActivity, OfflineListMoreActivity.class).putExtra("school_id","").putExtra("nav_id",nav_id));
                break;
            default:
                break;
        }
    }

    /**
     * One image URL is taken from each entry's file_url in order, so a slide's position indexes
     * straight back into response.data in the click delegate.
     */
    @Override
    public void onBannerSuccess(final Banner response) {
        imgs.clear();
        for (int i = 0; i < response.data.size(); i++) {
            imgs.add(response.data.get(i).file_url);
        }
        // Auto-play is enabled only for two or more images. For example, a single image stays
        // still, while three images rotate.
        banner_main_alpha.setAutoPlayAble(imgs.size() > 1);
        // The adapter is set before setData, so that fillBannerItem is used when the new slides
        // are created.
        banner_main_alpha.setAdapter(this);
        banner_main_alpha.setData(imgs, tips);

        banner_main_alpha.setDelegate(new BGABanner.Delegate<ImageView,String>() {


            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Chooses the destination by the entry's type. Types 1 to 6 open a detail screen
                // with relate_id as "id": 1 offline course, 2 online course, 3 event, 4 article, 5
                // material, 6 promotion. Type 7 opens a web view with the entry's url. Any other
                // type ignores the tap. Each banner response installs a new delegate that captures
                // that response.
                if (response.data.get(position).type == 1) {
                    //线下面授课程
                    startActivity(new Intent(mActivity, UnlineDetailActivity.class).putExtra("id",response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 2) {
                    //在线课程
                    startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class).putExtra("id",response.data.get(position).relate_id));

                } else if (response.data.get(position).type == 3) {
                    //活动
                    startActivity(new Intent(mActivity, HuodongDetailActivity.class).putExtra("id",response.data.get(position).relate_id));

                } else if (response.data.get(position).type == 4) {
                    //文章
                    startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class).putExtra("id",response.data.get(position).relate_id));

                } else if (response.data.get(position).type == 5) {
                    //资料
                    startActivity(new Intent(mActivity, ZiliaoDetailActivity.class).putExtra("id",response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 6) {
                    //促销
                    startActivity(new Intent(mActivity, CuxiaoDetailActivity.class).putExtra("id",response.data.get(position).relate_id));
                } else if (response.data.get(position).type == 7) {
                    //h5链接
                    startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("url",response.data.get(position).url));
                }
            }
        });
    }

    /**
     * A failed banner request leaves the previous slides and delegate in place.
     */
    @Override
    public void onBannerFail(String msg) {
        return;
    }

    /**
     * Loads each slide's URL with Glide into the banner's ImageView. The same drawable is shown
     * while loading and on failure, with no fade, center-cropped to fill the slide.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        Glide.with(itemView.getContext())
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.zwt)
                        .error(R.drawable.zwt)
                        .dontAnimate()
                        .centerCrop())
                .into(itemView);
    }
}
