/*
 * Shows one event's details, which HuodongDetailPresenter fetches using the "id" Intent extra. The
 * presenter calls back onResponseSuccess, which fills the text and image views and stores the
 * detail in a static field. It also stores the contact phone in tel and renders the introduction
 * HTML in the WebView. The favorite, share, consult and buy clicks each require a non-empty stored
 * "token", or they open LoginActivity instead. Favorite, share and buy also need a loaded detail,
 * and consult needs a non-empty tel. A successful share response starts a WeChat share on a
 * background thread.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.HuodongDetail;
import com.evbelia.www.model.entity.Share;
import com.evbelia.www.presenter.HuodongDetailPresenter;
import com.evbelia.www.presenter.view.IHuodongDetailView;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.evbelia.www.utils.WxShareAndLoginUtils;

public class HuodongDetailActivity extends BaseActivity<HuodongDetailPresenter> implements IHuodongDetailView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_addr)
    TextView tv_addr;
    @Bind(R.id.tv_jiage)
    TextView tv_jiage;
    @Bind(R.id.tv_baoming)
    TextView tv_baoming;
    @Bind(R.id.tv_liulan)
    TextView tv_liulan;
    @Bind(R.id.web)
    WebView webview;
    @Bind(R.id.rl_zixun)
    RelativeLayout rl_zixun;


    /**
     * Stays empty until a detail loads, so the consult click does not dial before then.
     */
    String tel = "";
    /**
     * Static, so the value is shared by every instance of this activity and stays set after this
     * screen closes; each successful load replaces it.
     */
    public static HuodongDetail huodongDetail;

    @Override
    protected HuodongDetailPresenter createPresenter() {
        return new HuodongDetailPresenter(this);
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));


    }

    @Override
    public void initData() {
        // The result arrives later through onResponseSuccess or onResponseFail.
        mPresenter.campaignDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.rl_zixun, R.id.rl_buy, R.id.ll_choucang, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_choucang:
                // A missing or empty "token" preference sends the user to LoginActivity instead of
                // acting.
                if (!TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    if (huodongDetail != null) {
                        // Passes the type value 3, the same value used by the share call and the
                        // buy extras, with the loaded event's id.
                        mPresenter.userFavorite(3, huodongDetail.data._id);
                    }
                } else {
                    startActivity(new Intent(HuodongDetailActivity.this, LoginActivity.class));
                }
                break;

            case R.id.ll_share:
                if (!TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    if (huodongDetail != null) {
                        mPresenter.userShare(3, huodongDetail.data._id);
                    }
                } else {
                    startActivity(new Intent(HuodongDetailActivity.this, LoginActivity.class));
                }
                break;

            case R.id.rl_zixun:
                if (!TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    if (!TextUtils.isEmpty(tel)) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                    }
                } else {
                    startActivity(new Intent(HuodongDetailActivity.this, LoginActivity.class));
                }
                break;


            case R.id.rl_buy:
                if (!TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    if (huodongDetail != null) {
                        // The price and id are turned into Strings by "" + value whatever their
                        // types, so the receiver must read them with getStringExtra. "type" is
                        // sent as an int.
                        startActivity(new Intent(HuodongDetailActivity.this, BuyKeChengActivity.class)
                                .putExtra("img", huodongDetail.data.cover_file_url).putExtra("name", huodongDetail.data.name)
                                .putExtra("school_name", huodongDetail.data.school_name)
                                .putExtra("normal_price", "" + huodongDetail.data.normal_price)
                                .putExtra("id", "" + huodongDetail.data._id)
                                .putExtra("type", 3)
                        );
                    }
                } else {
                    startActivity(new Intent(HuodongDetailActivity.this, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResponseSuccess(HuodongDetail huodongDetail) {
        // Storing the detail here is what lets the favorite, share and buy clicks act.
        this.huodongDetail = huodongDetail;
        GlideUtils.loadImgWithZwt(this, huodongDetail.data.cover_file_url, iv_pic);
        tel = huodongDetail.data.phone;

        tv_title.setText(huodongDetail.data.name);
        tv_time.setText(huodongDetail.data.time_value);
        tv_addr.setText(huodongDetail.data.location_address);
        // Prefixes the price with U+00A5, the yen/yuan sign.
        tv_jiage.setText("\u00A5" + huodongDetail.data.normal_price);
        // The buy and view counts both get the 人 suffix.
        tv_baoming.setText(huodongDetail.data.buy_count + "人");
        tv_liulan.setText(huodongDetail.data.pv_count + "人");


        // A favorite_status of 1 selects icon_xingxing1 and any other value selects
        // icon_xingxing2, the same mapping onCollectionSuccess uses.
        if (huodongDetail.data.favorite_status == 1) {
            iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing1));
        } else {
            iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing2));
        }

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//对于js默认是关闭是；需要对WebView设置支持js；
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wraps the introduction HTML in a page that sets all text to 15px. It caps images at 100%
        // width so they fit the WebView.
        String res =
                "<html><head><style>" +
                        "* {font-size:15px}" +
                        "{color:#212121;}" +
                        "img{max-width: 100%; width:auto; height: auto;}" +
                        "</style></head><body>" + huodongDetail.data.introduction + "</body></html>";
        // The base URL resolves relative links and image paths inside the introduction, which is
        // decoded as UTF-8.
        webview.loadDataWithBaseURL("https://app.training.example/", res, "text/html", "UTF-8", null);
    }

    @Override
    public void onResponseFail(String msg) {
        // huodongDetail is not cleared here, so it keeps any value set by an earlier successful
        // load.
        UIUtils.showToast(msg);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCollectionSuccess(Collection response) {
        // whether_favorite of 1 means the event is now favorited: the filled icon and success
        // toast are shown, and otherwise the icon reverts and a cancel message is shown.
        if (response.data.whether_favorite == 1) {
            iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing1));
            UIUtils.showToast("收藏成功");
        } else {
            iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing2));
            UIUtils.showToast("取消收藏成功");
        }

    }

    @Override
    public void onCollectionFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_huodong_detail;
    }

    @Override
    public void onShareSuccess(final Share response) {
        // The share call runs on a new thread rather than the UI thread. response is final so the
        // anonymous thread can read it.
        new Thread() {
            @Override
            public void run() {
                super.run();
                WxShareAndLoginUtils.WxUrlShare(HuodongDetailActivity.this, response.data.url, response.data.title, response.data.content, response.data.img, WxShareAndLoginUtils.WECHAT_FRIEND);
            }
        }.start();
    }

    @Override
    public void onShareFail(String msg) {
        UIUtils.showToast(msg);
    }
}
