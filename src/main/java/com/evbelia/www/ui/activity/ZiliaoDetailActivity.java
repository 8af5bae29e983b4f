/*
 * Shows one ZiliaoDetail record whose id comes from the launching intent. initData asks the
 * presenter for the record, and onResponseSuccess fills the text views and renders two HTML
 * sections in WebViews. That callback also stores the whole entity in the static materialDetail
 * and the phone number in tel. The buy and zixun buttons read those two values, so they rely on a
 * successful response having arrived first.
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
import com.evbelia.www.model.entity.ZiliaoDetail;
import com.evbelia.www.presenter.ZiliaoDetailPresenter;
import com.evbelia.www.presenter.view.IZiliaoDetailView;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

public class ZiliaoDetailActivity extends BaseActivity<ZiliaoDetailPresenter> implements IZiliaoDetailView{

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.tv_geshi)
    TextView tv_geshi;
    @Bind(R.id.tv_yeshu)
    TextView tv_yeshu;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.web)
    WebView webview;
    @Bind(R.id.web1)
    WebView webview1;
    @Bind(R.id.rl_buy)
    RelativeLayout rl_buy;

    /**
     * Static, so the record is shared by every instance of this activity and outlives it. Each
     * successful response overwrites it, and the buy button reads it.
     */
    public static ZiliaoDetail materialDetail;
    /**
     * Stays empty until a response supplies a phone number; while it is empty, the zixun tap does
     * nothing.
     */
    String tel="";
    @Override
    protected ZiliaoDetailPresenter createPresenter() {
        return new ZiliaoDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ziliao_detail;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The record id is read from the "id" intent extra and passed straight to the presenter.
        mPresenter.downloadDetail(getIntent().getStringExtra("id"));
    }

    @OnClick({R.id.iv_back,R.id.rl_buy,R.id.rl_zixun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_buy:
                // Without a token the user is sent to login instead. Otherwise the purchase screen
                // receives fields copied from materialDetail, with type fixed at 5.
                if (TextUtils.isEmpty(PreUtils.getString("token",""))){
                    startActivity(new Intent(ZiliaoDetailActivity.this,LoginActivity.class));
                }else {
                    startActivity(new Intent(ZiliaoDetailActivity.this,BuyKeChengActivity.class)
                            .putExtra("img",materialDetail.data.cover_file_url)
                            .putExtra("name",materialDetail.data.name)
                            .putExtra("school_name",materialDetail.data.school_name)
                            .putExtra("normal_price",""+materialDetail.data.normal_price)
                            .putExtra("id",""+materialDetail.data._id)
                            .putExtra("type",5));
                }

                break;
            case R.id.rl_zixun:
                if (TextUtils.isEmpty(PreUtils.getString("token",""))){
                    startActivity(new Intent(ZiliaoDetailActivity.this,LoginActivity.class));
                }else {
                    // The dialer opens only when tel is non-empty, so a record without a phone
                    // number ignores the tap.
                    if (!TextUtils.isEmpty(tel)) {
                        //跳转到拨号界面，同时传递电话号码
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        startActivity(dialIntent);
                    }
                }
                break;
        }
    }

    @Override
    public void onResponseSuccess(ZiliaoDetail entity) {
        materialDetail=entity;
        tel=entity.data.phone;
        tv_title.setText(entity.data.name);
        tv_time.setText(entity.data.publish_time_value);
        tv_count.setText("下载次数："+entity.data.buy_count);
        tv_price.setText("¥"+entity.data.normal_price);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The content is wrapped in a minimal page whose style sets a 15px font and shrinks images
        // to the view width. The base URL lets relative links and images in the content resolve.
        String data = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + entity.data.content + "</body></html>";
        webview.loadDataWithBaseURL("https://app.course.example/", data, "text/html", "UTF-8", null);

        // extend_content is rendered only when buy_status is 1; otherwise webview1 is left
        // unloaded.
        if (entity.data.buy_status == 1) {
            WebSettings settings1 = webview1.getSettings();
            settings1.setJavaScriptEnabled(true);
            settings1.setLoadsImagesAutomatically(true);
            settings1.setBlockNetworkImage(false);
            settings1.setCacheMode(WebSettings.LOAD_DEFAULT);
            String data1 = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + entity.data.extend_content + "</body></html>";
            webview1.loadDataWithBaseURL("https://app.course.example/", data1, "text/html", "UTF-8", null);
        }
        // A buy_auth of 0 disables and greys the buy button. Nothing in this class enables it
        // again.
        if (entity.data.buy_auth==0){
            rl_buy.setEnabled(false);
            rl_buy.setBackgroundResource(R.drawable.enable_false_gray);
        }
    }

    @Override
    public void onResponseFail(String msg) {
        // Failure only shows the message; the views keep their current contents.
        UIUtils.showToast(msg);
    }

    /**
     * Errors are ignored here: no message is shown and the views are left as they are.
     */
    @Override
    public void onError() {

    }
}
