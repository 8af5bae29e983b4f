/*
 * Builds a home page made of a banner carousel, three short lists that open online-course,
 * activity and offline-course detail screens, and a flipping headline marquee, all tied to one
 * nav_id. loadData sends five presenter requests, and each result comes back through an
 * IFirstFragmentView callback. The list callbacks clear and refill the lists that the adapters
 * built in initListener display, so initListener must run before any of them arrives. Failure
 * callbacks do nothing, so a section keeps whatever it last showed. Marquee flipping follows
 * onStart, onStop and PaoMaDengEvent.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerViewNoLine;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.google.gson.Gson;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.Channel;
import com.evbelia.www.model.entity.FirstMiansou;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.FirstRemenHuodong;
import com.evbelia.www.model.entity.Headline;
import com.evbelia.www.model.event.PaoMaDengEvent;
import com.evbelia.www.presenter.FirstFragmentPresenter;
import com.evbelia.www.presenter.view.IFirstFragmentView;
import com.evbelia.www.ui.activity.CuxiaoDetailActivity;
import com.evbelia.www.ui.activity.HuodongDetailActivity;
import com.evbelia.www.ui.activity.HuodongListActivity;
import com.evbelia.www.ui.activity.OfflineListMoreActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.ui.activity.OnlineListMoreActivity;
import com.evbelia.www.ui.activity.UnlineDetailActivity;
import com.evbelia.www.ui.activity.WebViewActivity;
import com.evbelia.www.ui.activity.WenzhangDetailActivityBK;
import com.evbelia.www.ui.activity.ZiliaoDetailActivity;
import com.evbelia.www.ui.activity.ZixunListMoreActivity;
import com.evbelia.www.ui.adapter.ChannelPagerAdapter;
import com.evbelia.www.ui.adapter.FirstHuodongAdapter;
import com.evbelia.www.ui.adapter.FirstKechengAdapter;
import com.evbelia.www.ui.adapter.FirstMiansouAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstFragment extends BaseFragment<FirstFragmentPresenter> implements IFirstFragmentView,
        BGABanner.Adapter<ImageView, String>, OnItemClickListener {
    public String school_id;

    /**
     * Sent with every presenter request and handed to every "more" screen, so all sections and
     * their follow-up lists belong to the same navigation entry; it must be set before loadData
     * runs.
     */
    public String nav_id;
    @Bind(R.id.banner_main_alpha)
    BGABanner banner_main_alpha;
    @Bind(R.id.rv_remen_kecheng)
    PowerfulRecyclerView rv_remen_kecheng;
    @Bind(R.id.rv_remen_huodong)
    PowerfulRecyclerViewNoLine rv_remen_huodong;
    @Bind(R.id.rv_remen_miansou)
    PowerfulRecyclerView rv_remen_miansou;

    @Bind(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;
    /**
     * Kept so that a marquee click can turn its position back into the matching headline's id and
     * name.
     */
    Headline headline;

    private String[] mChannelCodes;
    private List<Channel> mSelectedChannels = new ArrayList<>();
    private List<Channel> mUnSelectedChannels = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;
    private List<NewsListFragment> mChannelFragments = new ArrayList<>();
    private List<Object> fragments = new ArrayList<>();
    List<? super BaseFragment> mAnimalChildren = new ArrayList<>();
    private Gson mGson;
    /**
     * These three lists are owned here and shared by reference with their adapters; the success
     * callbacks change them in place and then notify, so they must never be replaced with new list
     * objects.
     */
    private List<FirstReMenKecheng.DataBean> mKechengList = new ArrayList<>();
    private List<FirstRemenHuodong.DataBean> huodonglist = new ArrayList<>();
    private List<FirstMiansou.DataBean> miansoulist = new ArrayList<>();

    protected BaseQuickAdapter mKechengAdapter;// 在线课程
    protected BaseQuickAdapter mHuodongAdapter;// 活动
    protected BaseQuickAdapter mMiansouAdapter;// 线下面授
    /**
     * imgs holds banner image URLs in response order; tips is never filled here, so the banner
     * always receives an empty caption list.
     */
    List<String> imgs = new ArrayList<>();
    List<String> tips = new ArrayList<>();

    public FirstFragment() {
        mGson = new Gson();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_first;
    }

    @Override
    protected FirstFragmentPresenter createPresenter() {
        return new FirstFragmentPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Course lists get one column and the activity list gets two. Nested scrolling is turned off
     * on all three so they move with the outer page instead of scrolling on their own.
     */
    @Override
    public void initView(View v) {
        rv_remen_kecheng.setLayoutManager(new GridLayoutManager(mActivity, 1));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        // Auto-measure lets the two-column grid size itself to its rows rather than to a fixed
        // height.
        gridLayoutManager.setAutoMeasureEnabled(true);
        rv_remen_huodong.setLayoutManager(gridLayoutManager);
        rv_remen_huodong.setNestedScrollingEnabled(false);
        rv_remen_miansou.setLayoutManager(new GridLayoutManager(mActivity, 1));
        // Fixed size tells RecyclerView that content changes never resize the view itself, which
        // avoids a relayout on each notifyDataSetChanged.
        rv_remen_kecheng.setHasFixedSize(true);
        rv_remen_kecheng.setNestedScrollingEnabled(false);
        rv_remen_huodong.setHasFixedSize(true);
        rv_remen_huodong.setNestedScrollingEnabled(false);
        rv_remen_miansou.setHasFixedSize(true);
        rv_remen_miansou.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListener() {
        // The adapter keeps mKechengList itself, so later clear and addAll calls show up once the
        // adapter is notified.
        mKechengAdapter = new FirstKechengAdapter(mKechengList);
        rv_remen_kecheng.setAdapter(mKechengAdapter);
        // Load-more is switched off because each section shows only one batch and has no paging.
        mKechengAdapter.setEnableLoadMore(false);
        mKechengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the same list the adapter draws from, so it always matches the
                // row that was tapped.
                startActivity(new Intent(mActivity, OnlineClassDetailActivityBK.class).putExtra("id", mKechengList.get(position)._id));

            }
        });


        mHuodongAdapter = new FirstHuodongAdapter(huodonglist);
        rv_remen_huodong.setAdapter(mHuodongAdapter);
        mHuodongAdapter.setEnableLoadMore(false);
        mHuodongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                startActivity(new Intent(mActivity, HuodongDetailActivity.class).putExtra("id", huodonglist.get(position)._id));

            }
        });


        mMiansouAdapter = new FirstMiansouAdapter(miansoulist);
        rv_remen_miansou.setAdapter(mMiansouAdapter);
        mMiansouAdapter.setEnableLoadMore(false);
        mMiansouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mActivity, UnlineDetailActivity.class).putExtra("id", miansoulist.get(position)._id));
            }
        });


    }

    /**
     * The presenter is recreated if it is missing, so calling loadData before or after presenter
     * setup still sends the requests.
     */
    @Override
    public void loadData() {
        if (mPresenter == null) {
            mPresenter = new FirstFragmentPresenter(this);
        }
        // Each of the five requests reports to its own callback and touches only its own section,
        // so no order between them is required.
        mPresenter.navAd(nav_id);
        mPresenter.navhotOnlineCourse(nav_id, 4);
        mPresenter.navhotCampaign(nav_id, 4);
        mPresenter.navhotOfflineCourse(nav_id, 4);
        mPresenter.headLine(nav_id, 10);

    }

    /**
     * Dispatches on the container id; every target screen receives nav_id, and three of them also
     * receive a school_id extra.
     */
    @OnClick({R.id.rl_huodong_more, R.id.rl_miansou_more, R.id.rl_more, R.id.rl_toutiao_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_huodong_more:

                startActivity(new Intent(mActivity, HuodongListActivity.class).putExtra("nav_id", nav_id));
                break;
            case R.id.rl_miansou_more:

                startActivity(new Intent(mActivity, OfflineListMoreActivity.class).putExtra("school_id", "").putExtra("nav_id", nav_id));
                break;
            case R.id.rl_more:

                startActivity(new Intent(mActivity, OnlineListMoreActivity.class).putExtra("school_id", "").putExtra("nav_id", nav_id));
                break;
            case R.id.rl_toutiao_more:

                startActivity(new Intent(mActivity, ZixunListMoreActivity.class).putExtra("school_id", "").putExtra("nav_id", nav_id));
                break;

        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Registers for PaoMaDengEvent delivery; the matching unregister happens only in
        // onDestroy, not in onStop.
        registerEventBus(this);
        // Resumes the marquee each time the fragment becomes visible again.
        simpleMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("test", " onStop() 方法走了");
        // Pauses flipping while the fragment is not visible.
        simpleMarqueeView.stopFlipping();
    }

    /**
     * Delivered on the main thread because it starts and stops a view's animation; type 1 starts
     * flipping and any other value stops it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaoMaDengEvent(PaoMaDengEvent event) {
        if (event.getType() == 1) {
            simpleMarqueeView.startFlipping();
            Log.e("test", " startFlipping   开始");
        } else {
            simpleMarqueeView.stopFlipping();
            Log.e("test", " stopFlipping   停止");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * Clearing first and then adding the response data replaces the whole section instead of
     * appending to it; on an empty list, addAll at index 0 is the same as appending.
     */
    @Override
    public void onResponseSuccess(FirstReMenKecheng response) {
        mKechengList.clear();
        mKechengList.addAll(0, response.data);
        mKechengAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHuodongSuccess(FirstRemenHuodong response) {

        huodonglist.clear();
        huodonglist.addAll(0, response.data);
        mHuodongAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMiansouSuccess(FirstMiansou response) {
        miansoulist.clear();
        miansoulist.addAll(0, response.data);
        mMiansouAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseFail(String errorMsg) {

    }

    @Override
    public void onHuodongFail(String errorMsg) {

    }

    @Override
    public void onMiansouFail(String errorMsg) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onBannerSuccess(final Banner response) {

        // URLs are collected in response order, so banner slide i and response.data entry i always
        // describe the same item.
        imgs.clear();
        for (int i = 0; i < response.data.size(); i++) {
            imgs.add(response.data.get(i).file_url);
        }

        // 加载轮播图

        banner_main_alpha.setAutoPlayAble(imgs.size() > 1);
        // This fragment acts as the banner adapter, so fillBannerItem draws each slide.
        banner_main_alpha.setAdapter(this);
        banner_main_alpha.setData(imgs, tips);
        // The delegate keeps hold of this response, so clicks are read against the data that built
        // the slides even if a later response arrives.
        banner_main_alpha.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

                // 按轮播项的类型打开对应的详情页
                if (response.data.get(position).type == 1) {
                    // Types 1 to 6 send relate_id as the "id" extra to a different detail screen;
                    // type 7 opens a web view with the entry's url; any other type does nothing.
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


                } else if (response.data.get(position).type == 7) {
                    startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("url", response.data.get(position).url));

                }

            }
        });

    }

    @Override
    public void onBannerFail(String errorMsg) {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Glide loads model, the image URL for this slide, with a 16-pixel corner radius. The same
        // drawable serves as both placeholder and error image, and dontAnimate skips the fade-in.
        RoundedCorners roundedCorners = new RoundedCorners(16);

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).placeholder(R.drawable.zwt).error(
                R.drawable.zwt).dontAnimate();

        options.centerCrop();


        Glide.with(itemView.getContext()).load(model).apply(options).into(itemView);
    }

    @Override
    public void onHeadlineSuccess(Headline response) {
        // Saved for onItemClickListener, which looks up headlines by marquee position.
        headline = response;
        //把内容取出来，丢进list
        List list = new ArrayList();
        // Names are added in response order, so marquee position i maps to headline.data entry i.
        for (int i = 0; i < response.data.size(); i++) {
            list.add(i, response.data.get(i).name);
        }

        SimpleMF<String> simpleMF = new SimpleMF(mActivity);
        simpleMF.setData(list);

        // Swapping the factory replaces all marquee items, and flipping restarts at once so new
        // headlines move without waiting for the next onStart.
        simpleMarqueeView.setMarqueeFactory(simpleMF);
        simpleMarqueeView.startFlipping();
        simpleMarqueeView.setOnItemClickListener(this);

    }

    @Override
    public void onHeadlineFail(String errorMsg) {

    }


    @Override
    public void onItemClickListener(View view, Object data, int position) {
        // Nothing opens until a headline response has arrived with at least one entry. The detail
        // screen gets that headline's name and id along with fixed time and count extras.
        if (headline != null && headline.data.size() != 0) {
            startActivity(new Intent(mActivity, WenzhangDetailActivityBK.class).putExtra("name", headline.data.get(position).name).putExtra(
                    "time", "").putExtra("id", headline.data.get(position)._id).putExtra("count", "0"));
        }
    }
}
