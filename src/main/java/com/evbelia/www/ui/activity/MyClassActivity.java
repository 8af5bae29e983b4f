/*
 * Shows a course screen: a ViewPager of course fragments under a MagicIndicator tab strip, a
 * title, and an avatar button (ivShare). initView copies the category, nav and school ids from the
 * intent into static fields and picks the title; initListener builds the pager and indicator and
 * links them. When a token is stored, onResume asks the presenter for user info and loads the
 * cached avatar, and onResponseSuccessUser caches the profile in preferences. Tapping the avatar
 * requests the dictionary, and onDictSuccess turns the cached location and nation codes into text
 * for a popup that leads to profile editing.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.presenter.MyclassPresenter;
import com.evbelia.www.presenter.view.IMyclassView;
import com.evbelia.www.ui.fragment.FragmentFactory;
import com.evbelia.www.ui.widget.MePopupWindow;
import com.evbelia.www.utils.CommonUtils;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyClassActivity extends BaseActivity<MyclassPresenter> implements IMyclassView {
    /**
     * The indicator takes its tab count and labels from this array, while the pager takes its page
     * count from the kecheng_list resource.
     */
    private static final String[] CHANNELS = new String[]{"在线课程"};
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Each initView overwrites these with the latest intent's extras, or null when an extra is
     * absent, and other classes can read them without a reference to this screen.
     */
    public static String category_id, nav_id, school_id;//分类，导航，学校
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.iv_share)
    ImageView ivShare;

    @Override
    protected int provideContentViewId() {
        // This layout must hold all five ids the binder requires, or binding fails.
        return R.layout.activity_coupon;
    }

    @Override
    protected MyclassPresenter createPresenter() {
        return new MyclassPresenter(this);
    }

    @Override
    public void initView() {
        category_id = getIntent().getStringExtra("category_id");
        nav_id = getIntent().getStringExtra("nav_id");
        school_id = getIntent().getStringExtra("school_id");
        // The constant comes first so a missing "from" extra (null) falls through to the fixed
        // title instead of throwing; the same test picks the fragment kind in getItem.
        if ("shouye".equals(getIntent().getStringExtra("from"))) {
            tv_title.setText(getIntent().getStringExtra("title"));
        } else {
            tv_title.setText("我的课程");
        }
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initData() {
        // Without a token the login screen opens once, as this screen opens; backing out of it
        // comes back here.
        if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void initListener() {


        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With a limit of one, pages more than one step away lose their views and rebuild them
        // when revisited.
        viewPager.setOffscreenPageLimit(CHANNELS.length);
        initMagicIndicator5();
        // Selects tab 0 in the indicator directly, alongside the pager's first page, so both start
        // on the first entry.
        magicIndicator.onPageSelected(0);
        viewPager.setCurrentItem(0);
    }

    class BasePagerAdapter extends FragmentPagerAdapter {
        /**
         * getPageTitle indexes this array directly, so every position the pager asks for must be
         * below its length.
         */
        String[] titles = CommonUtils.getStringArray(R.array.kecheng_list);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment for that position is
            // already in the fragment manager, so the "from" extra is read when each page is first
            // created.
            if ("shouye".equals(getIntent().getStringExtra("from"))) {
                return FragmentFactory.createClass(position);
            } else {
                return FragmentFactory.createMyClass(position);
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    private void initMagicIndicator5() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the title views across the indicator's full width rather than sizing
        // them to their text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(CHANNELS[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#106FFF"));
                // Each title is grey until selected, then blue.
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the indicator then follows through the
                        // binding made below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A single white colour is used for the underline whichever tab is selected.
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so swipes move the
        // tab highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // The binder routes both the back and the avatar views here, so the id decides the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // With no token the tap opens login; with one, userDict's reply arrives in
                // onDictSuccess or onDictFail.
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    mPresenter.userDict();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again on return from LoginActivity, so after a login the profile and
        // avatar load without reopening this screen; the avatar URL is the one cached by an
        // earlier onResponseSuccessUser, so a refresh shows on the next resume.
        if (!TextUtils.isEmpty(PreUtils.getString("token", ""))) {
            mPresenter.userInfo();
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleCrop());
            Glide.with(this).load(PreUtils.getString("avatar_url", "")).apply(options).into(ivShare);
        }
    }

    /**
     * Failed requests and loading states show nothing on this screen.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public void onResponseSuccessUser(Gerenxinxi gerenxinxi) {
        // Each profile field goes under its own key; onDictSuccess later reads
        // census_register_location as an int and nation as a string from these entries.
        PreUtils.putString("avatar_url", gerenxinxi.data.avatar_url);//头像链接
        PreUtils.putString("uesr_id", gerenxinxi.data._id);//用户id
        PreUtils.putString("student_id", gerenxinxi.data.student_id);//学生id
        PreUtils.putString("avatar_id", gerenxinxi.data.avatar_id);//头像id
        PreUtils.putString("name", gerenxinxi.data.name);//名字
        PreUtils.putString("nick_name", gerenxinxi.data.nick_name);//用户名
        PreUtils.putString("phone", gerenxinxi.data.phone);//手机号
        PreUtils.putInt("degree", gerenxinxi.data.degree);//学历
        PreUtils.putInt("gender", gerenxinxi.data.gender);//性别
        PreUtils.putInt("industry", gerenxinxi.data.industry);//行业
        PreUtils.putString("position", gerenxinxi.data.position);//职位
        PreUtils.putInt("birthday", gerenxinxi.data.birthday);//生日
        PreUtils.putString("id_card", gerenxinxi.data.id_card);//身份证号
        PreUtils.putString("work_company", gerenxinxi.data.work_company);//公司
        PreUtils.putString("nation", gerenxinxi.data.nation);//国籍
        PreUtils.putInt("census_register_location", gerenxinxi.data.census_register_location);//户籍
    }

    @Override
    public void onDictSuccess(Dict dict) {
        // Scans every city of every area; when a city value equals the stored location (default
        // 0), area becomes the area text followed by the city text. A later match replaces an
        // earlier one, and no match leaves it empty. Example: stored 1101 matching city "B" under
        // area "A" gives "AB".
        String area = "";
        //户籍
        for (int m = 0; m < dict.data.area_info.size(); m++) {
            for (int n = 0; n < dict.data.area_info.get(m).city.size(); n++) {
                if (dict.data.area_info.get(m).city.get(n).value == PreUtils.getInt("census_register_location", 0)) {
                    area = dict.data.area_info.get(m).text + dict.data.area_info.get(m).city.get(n).text;
                }
            }
        }
        String nation = "";
        //国家
        for (int m = 0; m < dict.data.nation.size(); m++) {
            // The value is turned into a string before comparing, because nation is stored as a
            // string; a value of 86 becomes "86" and matches a stored "86". No match leaves nation
            // empty.
            if (("" + dict.data.nation.get(m).value).equals(PreUtils.getString("nation", ""))) {
                nation = "" + dict.data.nation.get(m).text;
            }
        }
        // A new popup is built on each dictionary reply; it is final so the callback below can
        // dismiss it.
        final MePopupWindow window = new MePopupWindow(this, area, nation);
        if (window.isShowing()) {
            window.dismiss();
        } else {
            window.showAtLocationBottom(ivShare, 5);
            window.setCallBack(new MePopupWindow.CallBack() {
                @Override
                public void callBack() {
                    // The callback opens profile editing with flag "onLineClass" and then closes
                    // the popup.
                    startActivity(new Intent(MyClassActivity.this, EditUserInfoActivity.class).putExtra("flag", "onLineClass"));
                    window.dismiss();
                }
            });
        }
    }

    @Override
    public void onResponseLoginFail(String message) {
        // The token is cleared after login starts, so the empty-token check sends the user to
        // login again on later taps.
        UIUtils.showToast(message);
        startActivity(new Intent(this, LoginActivity.class));
        PreUtils.putString("token", "");
    }

    /**
     * Other request failures and dictionary failures are ignored here.
     */
    @Override
    public void onResponseFail(String message) {

    }

    @Override
    public void onDictFail(String message) {

    }
}
