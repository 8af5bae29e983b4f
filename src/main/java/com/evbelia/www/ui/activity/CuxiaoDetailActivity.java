/*
 * Shows one promotion's details and handles favorite, share, buy and phone consult on it. initData
 * clears the static promotionDetail and asks the presenter for the promotion named by the intent's
 * id extra. onResponseSuccess stores the reply there and in tel, then fills the views. Every
 * action in onClick reads that state, so favorite, share, buy and dial do nothing until a reply
 * has arrived. Later presenter callbacks update the star icon after a favorite, or start a WeChat
 * friend share with the URL, title, text and image the server returned.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.CuxiaoDetail;
import com.evbelia.www.model.entity.Share;
import com.evbelia.www.presenter.CuxiaoDetailPresenter;
import com.evbelia.www.presenter.view.ICuxiaoDetailView;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.evbelia.www.utils.WxShareAndLoginUtils;

/**
 * 促销详情
 */

public class CuxiaoDetailActivity extends BaseActivity<CuxiaoDetailPresenter> implements ICuxiaoDetailView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @Bind(R.id.tv_navtitle)
    TextView tv_navtitle;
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
    /**
     * Stays empty until a detail arrives; the consult tap dials only when this is non-empty.
     */
    String tel="";

    /**
     * Static, so the value outlives this screen and is shared by every instance; onClick treats
     * null as not loaded yet.
     */
    public static CuxiaoDetail promotionDetail;
    @Override
    protected CuxiaoDetailPresenter createPresenter() {
        return new CuxiaoDetailPresenter(this);
    }

    @Override
    public void initView() {
        tv_navtitle.setText("促销详情");
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    public void initData() {
        // Cleared before the request so that taps made before the reply cannot act on a promotion
        // left over from an earlier screen.
        promotionDetail=null;
        mPresenter.promotionDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {
    }


    /**
     * One handler serves all five clickable ids and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back,R.id.ll_choucang,R.id.ll_share,R.id.rl_buy,R.id.rl_zixun})
    public void onClick(View view){
      switch (view.getId()){
          case R.id.iv_back:
              finish();
              break;
          case R.id.ll_choucang:
              // A favorite_status of 1 means the item is already collected, so only a toast is
              // shown; otherwise a favorite request is sent, with type 6, the same value passed to
              // share and to the buy screen.
              if (promotionDetail!=null && promotionDetail.data.favorite_status==1){
                  UIUtils.showToast("您已经收藏过了");
              }else{
                  if (promotionDetail!=null)
                  mPresenter.userFavorite(6,promotionDetail.data._id);
              }
              break;
          case R.id.ll_share:
              if (promotionDetail!=null)
              mPresenter.userShare(6,promotionDetail.data._id);
              break;
          case R.id.rl_buy:
              // An empty stored token counts as logged out and opens the login screen instead of
              // the purchase.
              if (TextUtils.isEmpty(PreUtils.getString("token",""))){
                  startActivity(new Intent(this,LoginActivity.class));
              }else{
                  // The price and id are turned into strings by concatenation, so a normal_price
                  // of 99 arrives at the buy screen as "99".
                  if (promotionDetail!=null)
                  startActivity(new Intent(this, BuyKeChengActivity.class)
                          .putExtra("img",promotionDetail.data.cover_file_url)
                          .putExtra("name",promotionDetail.data.name)
                          .putExtra("school_name",promotionDetail.data.school_name)
                          .putExtra("normal_price", promotionDetail.data.normal_price+"")
                          .putExtra("id",""+promotionDetail.data._id)
                          .putExtra("type", 6));
              }
              break;
          case R.id.rl_zixun:
              if (TextUtils.isEmpty(PreUtils.getString("token",""))){
                  startActivity(new Intent(this,LoginActivity.class));
              }else{
                  // ACTION_DIAL only opens the dialer with the number filled in; the user still
                  // has to place the call.
                  if (!TextUtils.isEmpty(tel)){
                      startActivity(new Intent(Intent.ACTION_DIAL,
                              Uri.parse("tel:"+tel)));
                  }
              }
              break;
      }
    }

    @Override
    public void onError() {

    }

    @Override
    protected int provideContentViewId() {
        // The layout is shared under the name activity_huodong_detail; the ids bound above must
        // all exist in it.
        return R.layout.activity_huodong_detail;
    }

    @Override
    public void onResponseSuccess(CuxiaoDetail response) {
        // Stored first so that onClick and onCollectionSuccess can use the loaded promotion.
        promotionDetail=response;
        tel=response.data.phone;
      GlideUtils.loadImg(CuxiaoDetailActivity.this,response.data.cover_file_url,iv_pic);
      tv_title.setText(response.data.name);
      tv_time.setText(response.data.time_value);
      tv_addr.setText(response.data.school_name);
      // The price is prefixed with a currency sign, so 99 shows as ¥99.
      tv_jiage.setText("¥"+response.data.normal_price);
      // The buy and view counts get a people suffix, so a buy_count of 12 shows as 12人.
      tv_baoming.setText(response.data.buy_count+"人");
      tv_liulan.setText(response.data.pv_count+"人");
      // The star uses icon_xingxing1 for status 1 and icon_xingxing2 for any other value.
      if (response.data.favorite_status==1){
          iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing1));
      }else{
          iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing2));
      }

    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onCollectionSuccess(Collection response) {
        // Shows the icon used for favorite_status 1, so the star matches a freshly loaded
        // collected item. The status is kept too, so a second tap does not toggle it off again.
        promotionDetail.data.favorite_status = 1;
        iv_shoucang.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xingxing1));
        UIUtils.showToast("收藏成功");
    }

    @Override
    public void onCollectionFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onShareSuccess(final Share response) {
        // The share call runs on a new background thread rather than on the main thread that
        // delivered the callback.
        new Thread(){
            @Override
            public void run() {
                super.run();
                WxShareAndLoginUtils.WxUrlShare(CuxiaoDetailActivity.this,response.data.url,response.data.title,response.data.content,response.data.img, WxShareAndLoginUtils.WECHAT_FRIEND);
            }
        }.start();
    }

    @Override
    public void onShareFail(String msg) {
        UIUtils.showToast(msg);
    }
}
