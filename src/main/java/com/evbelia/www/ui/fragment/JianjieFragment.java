/*
 * Fills the introduction tab of an online course: title, price, buyer count, a favourite star and
 * an HTML description, all read from the static OnlineClassDetailActivityBK.onlineDetail. The
 * fragment does not load its own data. It redraws when a sticky String event "update_fragment"
 * arrives, and it is subscribed only between onStart and onStop. A tap on the favourite or share
 * view goes to CollectionAndSharePresenter when a token is saved. The presenter's callbacks then
 * set the star and show a toast, or pass the returned share data to WxShareAndLoginUtils.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.Share;
import com.evbelia.www.presenter.CollectionAndSharePresenter;
import com.evbelia.www.presenter.view.ICollectionAndShareView;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.evbelia.www.utils.WxShareAndLoginUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JianjieFragment extends BaseFragment<CollectionAndSharePresenter> implements ICollectionAndShareView{

    private static final String TAG = "JianjieFragment";
    @Bind(R.id.tv_title)
    TextView        tv_title;
    @Bind(R.id.tv_count)
    TextView        tv_count;
    @Bind(R.id.tv_price)
    TextView        tv_price;
    @Bind(R.id.web)
    WebView webview;
    @Bind(R.id.iv_shoucang)
    ImageView iv_shoucang;


    @Override
    protected CollectionAndSharePresenter createPresenter() {
        return new CollectionAndSharePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_online_kecheng_jianjie;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_shoucang,R.id.ll_share})
    public void onClick(View v){
        // A missing or empty saved token counts as logged out. The user is sent to LoginActivity
        // and no request is made.
        String token = PreUtils.getString("token", "");
        if (TextUtils.isEmpty(token)){
            startActivity(new Intent(mActivity,LoginActivity.class));
            return;
        }
        switch (v.getId()){
            //收藏
            case R.id.ll_shoucang:
                // Both presenter calls pass the constant 2 and the course _id from the shared
                // static detail.
                mPresenter.userFavorite(2,OnlineClassDetailActivityBK.onlineDetail.data._id);
                break;
            case R.id.ll_share:
                mPresenter.userShare(2,OnlineClassDetailActivityBK.onlineDetail.data._id);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is paired with onStop. Because the event is sticky, the last one posted
        // is delivered again each time the fragment registers, so the views are refilled after
        // every restart.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    /**
     * MAIN thread mode runs this handler on the UI thread, which the view updates below need.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityFinish(String flag) {
        if (flag.equals("update_fragment")) {
            tv_price.setText("¥"+OnlineClassDetailActivityBK.onlineDetail.data.normal_price);
            tv_title.setText(OnlineClassDetailActivityBK.onlineDetail.data.name);
            tv_count.setText(OnlineClassDetailActivityBK.onlineDetail.data.buy_count + "人学过");
            // A favorite_status of 1 shows icon_xingxing1, and any other value shows
            // icon_xingxing2. onResponseSuccess uses the same mapping.
            if (OnlineClassDetailActivityBK.onlineDetail.data.favorite_status==1){
                iv_shoucang.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_xingxing1));
            }else{
                iv_shoucang.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_xingxing2));
            }

            //设置WebView属性，能够执行Javascript脚本
            final WebSettings settings = webview.getSettings();
            //设置可以运行JS脚本
            settings.setJavaScriptEnabled(true);
            settings.setLoadsImagesAutomatically(true);//加载图片
            //开启图片加载
            settings.setBlockNetworkImage(false);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // The introduction HTML is wrapped in a page whose CSS sets 15px text and caps images
            // at 100% width, so wide images shrink to fit the WebView.
            String data = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>"+OnlineClassDetailActivityBK.onlineDetail.data.introduction+"</body></html>";
            // Loading with a base URL lets relative links and image paths in the introduction
            // resolve against that host.
            webview.loadDataWithBaseURL("https://app.edu.example/", data, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onResponseSuccess(Collection response) {
        // The response decides the icon, so the one userFavorite call both sets and clears the
        // favourite. A value of 1 shows icon_xingxing1 with a success toast, and anything else
        // shows icon_xingxing2 with a cancel toast.
        if (response.data.whether_favorite==1){
            iv_shoucang.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_xingxing1));
            UIUtils.showToast("收藏成功");
        }else{
            iv_shoucang.setImageDrawable(this.getResources().getDrawable(R.mipmap.icon_xingxing2));
            UIUtils.showToast("取消收藏成功");
        }
    }

    @Override
    public void onResponseFail(String msg) {

    }

    @Override
    public void onShareSuccess(Share response) {
        Log.e("test","response.data.url=="+response.data.url);
        Log.e("test","response.data.title=="+response.data.title);
        Log.e("test","response.data.content=="+response.data.content);
        Log.e("test","response.data.img=="+response.data.img);
        try {
            // The share call runs on a newly started thread instead of the thread that delivered
            // this callback.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // The url, title, content and img fields logged above are passed through in
                    // that order, with the WECHAT_FRIEND target.
                    WxShareAndLoginUtils.WxUrlShare(mActivity, response.data.url, response.data.title, response.data.content, response.data.img, WxShareAndLoginUtils.WECHAT_FRIEND);
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShareFail(String msg) {

    }
}
