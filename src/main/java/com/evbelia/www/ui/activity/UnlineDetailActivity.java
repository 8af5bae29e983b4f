/*
 * Shows the detail of one item whose id arrives in the "id" intent extra. initData asks
 * UnlineDetailPresenter for it, and onResponseSuccess fills the text views, the cover image, the
 * iv_shoucang icon and a WebView built from the introduction HTML. The response is kept in the
 * static offlineDetail and its phone number in tel, which the ll_choucang, ll_share and rl_zixun
 * actions read later. All three actions first require a non-empty saved token and otherwise open
 * LoginActivity. Their results return through onCollectionSuccess and onShareSuccess.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.Share;
import com.evbelia.www.model.entity.UnlineDetail;
import com.evbelia.www.presenter.UnlineDetailPresenter;
import com.evbelia.www.presenter.view.IUnlineDetailView;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.evbelia.www.utils.WxShareAndLoginUtils;

public class UnlineDetailActivity extends BaseActivity<UnlineDetailPresenter> implements IUnlineDetailView{

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_xiaoqu)
    TextView tv_xiaoqu;
    @Bind(R.id.tv_qishu)
    TextView tv_qishu;
    @Bind(R.id.tv_riqi)
    TextView tv_riqi;
    @Bind(R.id.tv_dizhi)
    TextView tv_dizhi;
    @Bind(R.id.tv_keshi)
    TextView tv_keshi;
    @Bind(R.id.web)
    WebView webview;
    /**
     * Stays empty until a detail response arrives; the dial action returns silently while it is
     * empty.
     */
    String tel = "";

    /**
     * Being static, this value outlives the activity instance and is shared by every instance; it
     * keeps the previous item until a new response replaces it.
     */
    public static UnlineDetail offlineDetail;


    @Override
    protected UnlineDetailPresenter createPresenter() {
        return new UnlineDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_unline_detail;
    }

    @Override
    public void initView() {

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));


    }

    @Override
    public void initData() {

        mPresenter.offlineDetail(getIntent().getStringExtra("id"));


    }






    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_back, R.id.ll_choucang, R.id.ll_share, R.id.rl_zixun})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.ll_choucang:

                // An empty saved token is read as not logged in, so the user is sent to login and
                // no request is made.
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {

                    startActivity(new Intent(this, LoginActivity.class));

                    return;
                }
                // Before any detail has loaded, offlineDetail is null and the tap is ignored.
                if(offlineDetail != null){

                    mPresenter.userFavorite(1, offlineDetail.data._id);

                }


                break;
            case R.id.ll_share:

                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {

                    startActivity(new Intent(this, LoginActivity.class));

                    return;
                }
                if(offlineDetail != null){

                    mPresenter.userShare(1,offlineDetail.data._id);

                }
                break;
            case R.id.rl_zixun:
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {

                    startActivity(new Intent(this, LoginActivity.class));

                    return;
                }


                // tel comes from the detail response, so tapping before it loads, or when the
                // phone value is empty, does nothing.
                if (TextUtils.isEmpty(tel)) {

                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                startActivity(intent);
                break;
            default:
                break;


        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseSuccess(UnlineDetail response) {


        offlineDetail = response;

        tel = response.data.phone;


        GlideUtils.loadImgWithZwt(this, response.data.cover_file_url, iv_pic);
        tv_title.setText(response.data.name);
        tv_xiaoqu.setText(response.data.school_name);
        tv_qishu.setText( response.data.period);
        tv_riqi.setText( response.data.start_time);
        tv_dizhi.setText( response.data.location_address);
        tv_keshi.setText( response.data.time);

        // A favorite_status of 1 selects icon_xingxing1; any other value, including 0, selects
        // icon_xingxing2. onCollectionSuccess uses the same pairing with whether_favorite.
        if(response.data.favorite_status == 1){

            iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing1));


        }else{

            iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing2));

        }


        WebSettings s = webview.getSettings();
        // 设置使用够执行JS脚本
        s.setJavaScriptEnabled(true);
        // 设置可以自动加载图片  true表示可以自动加载图片 false表示不自动加载图片
        s.setLoadsImagesAutomatically(true);
        // 不阻止加载网络图片
        s.setBlockNetworkImage(false);
        // LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The introduction is inserted raw into the body, and the inline style caps images at the
        // view's width so wide pictures do not force horizontal scrolling.
        String html = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
                + response.data.introduction + "</body></html>";
        // Supplying a base URL lets relative links and image paths inside the introduction resolve
        // against it, which plain loadData would not do.
        webview.loadDataWithBaseURL("https://app.example/", html, "text/html", "UTF-8", null);



    }

    @Override
    public void onResponseFail(String error) {
        UIUtils.showToast(error);
    }

    @Override
    public void onCollectionSuccess(Collection response) {
        // The icon follows whether_favorite in the response rather than the icon's previous state.
        // A value of 1 shows icon_xingxing1 with the first toast; any other value shows
        // icon_xingxing2 with the other toast.
        if(response.data.whether_favorite == 1){

            iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing1));

            UIUtils.showToast("收藏成功");

        }else{

            iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing2));
            UIUtils.showToast("取消收藏成功");

        }


    }

    @Override
    public void onCollectionFail(String error) {
        UIUtils.showToast(error);
    }

    @Override
    public void onShareSuccess(final Share response) {
        // The share helper runs on a fresh thread for each successful response, receiving the
        // activity and the response's url, title, content and img.
        new Thread(){

                @Override
                public void run() {
                    super.run();
                    WxShareAndLoginUtils.WxUrlShare(UnlineDetailActivity.this, response.data.url, response.data.title, response.data.content, response.data.img, WxShareAndLoginUtils.WECHAT_FRIEND);
                }
            }
                        .start();



    }

    @Override
    public void onShareFail(String error) {

        UIUtils.showToast(error);

    }
}
