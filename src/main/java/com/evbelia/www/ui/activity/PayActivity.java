/*
 * Payment screen for one order. It shows the name and price passed in the intent, lets the user
 * apply a coupon and pick one of two payment methods, asks the presenter for payment parameters,
 * and then hands them to the WeChat SDK or to the Alipay path. Pressing submit sets zhifu_type,
 * disables the controls and calls dormitoryPay. The presenter replies through onResponseSuccess,
 * which branches on that same zhifu_type, or through onResponseFail, which re-enables the
 * controls. EventBus registration, made in initView and undone in onDestroy, delivers the chosen
 * coupon and a "pay_suss" string that closes the screen.
 */
package com.evbelia.www.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.chaychan.uikit.statusbar.Eyes;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.OrderPay;
import com.evbelia.www.model.event.CouponEvent;
import com.evbelia.www.presenter.PaySuseFeePresenter;
import com.evbelia.www.presenter.view.IPaySuseView;
import com.evbelia.www.utils.UIUtils;
import com.evbelia.www.zhifubao.AuthResult;
import com.evbelia.www.zhifubao.PayResult;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<PaySuseFeePresenter> implements IPaySuseView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.cb_wx)
    CheckBox cb_wx;
    @Bind(R.id.cb_zfb)
    CheckBox cb_zfb;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.tv_youhuiquan)
    TextView tv_youhuiquan;
    @Bind(R.id.tv_jiaqian)
    TextView tv_jiaqian;
    @Bind(R.id.rl_wx)
    RelativeLayout rl_wx;
    @Bind(R.id.rl_zfb)
    RelativeLayout rl_zfb;
    /**
     * Undiscounted price text from the intent. onCouponEvent parses it with Double.parseDouble, so
     * a missing or non-numeric extra makes choosing a coupon throw.
     */
    String normal_price;

    /**
     * Stays 0 until submit is pressed. onResponseSuccess treats every value other than 22 as
     * Alipay.
     */
    int zhifu_type = 0;//21:支付宝；22:微信
    /**
     * Empty until a CouponEvent arrives, then holds that coupon's sn.
     */
    String coupon_sn = "";
    //商户PID
    public static final String PID = "";
    //商户收款支付宝账号
    public static final String TARGET_ID = "";
    //商户私钥
    public static final String RSA_PRIVATE = "";
    //支付宝应用ID
    public static final String APPID = "";
    //商户RSA2私钥
    public static final String RSA2_PRIVATE = "";
    /**
     * msg.what codes that mHandler tells apart: 1 carries a pay result map and 2 carries an auth
     * result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected PaySuseFeePresenter createPresenter() {
        return new PaySuseFeePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay;
    }

    /**
     * Registration must happen before ChooseCouponActivity posts its CouponEvent, or the coupon
     * choice is missed; onDestroy removes it again.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        String name = getIntent().getStringExtra("name");
        normal_price = getIntent().getStringExtra("normal_price");
        getIntent().getStringExtra("id");
        tv_title.setText(name);
        // tv_price keeps the list price with a ¥ prefix. tv_jiaqian starts with the same number
        // and is the only one of the two that onCouponEvent overwrites.
        tv_price.setText("¥" + normal_price);
        tv_jiaqian.setText(normal_price);
    }


    @Override
    public void onError() {

    }
    /**
     * A single handler for the five clickable views; the switch picks the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_youhuiquan, R.id.btn_submit,R.id.rl_wx,R.id.rl_zfb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_youhuiquan:
                startActivity(new Intent(this,ChooseCouponActivity.class));
                break;
            // Tapping the row toggles cb_wx, and checking it also unchecks cb_zfb. At most one box
            // is ever checked, and both may be unchecked.
            case R.id.rl_wx:
                if(cb_wx.isChecked()){
                    cb_wx.setChecked(false);
                }else{
                    cb_wx.setChecked(true);
                    cb_zfb.setChecked(false);
                }
                break;
            case R.id.rl_zfb:
                if(cb_zfb.isChecked()){
                    cb_zfb.setChecked(false);
                }else{
                    cb_zfb.setChecked(true);
                    cb_wx.setChecked(false);
                }
                break;
            // Submit needs one box checked. Alipay is tested first, but because the toggles keep
            // the boxes exclusive only one branch can apply.
            case R.id.btn_submit:
                if(cb_zfb.isChecked()|| cb_wx.isChecked()){
                    if(cb_zfb.isChecked()){
                        zhifu_type=21;
                        Toast toast = Toast.makeText(getApplicationContext(), "正在启动支付宝,请稍后...", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }else{
                        zhifu_type=22;
                        Toast toast = Toast.makeText(getApplicationContext(), "正在启动微信,请稍后...", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                    }
                    // order_id is read from the intent at the moment of submit. Disabling the
                    // button and both rows blocks a second request or a change of method until
                    // onResponseFail turns them back on.
                    mPresenter.dormitoryPay(zhifu_type,getIntent().getStringExtra("order_id"));
                    btn_submit.setEnabled(false);
                    rl_wx.setEnabled(false);
                    rl_zfb.setEnabled(false);
                }else{
                    UIUtils.showToast("请选择支付方式");
                }
                break;
        }
    }

    //支付宝支付
    /**
     * 支付宝支付业务
     *
     * @param sign
     */
    public void payV2(final String sign) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is being constructed, so it runs on the main looper, and
     * handleMessage may touch views and call finish.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("test", "支付成功");
                        UIUtils.showToast("支付成功");
                        finish();
                    } else {
                        Log.e("test", "支付失败");
                        UIUtils.showToast("支付失败");

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Log.e("test", "授权成功");

                    } else {
                        // 其他状态值则为授权失败
                        Log.e("test", "授权失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void onResponseSuccess(OrderPay t) {
        if(zhifu_type==22){
            weChatPay(t);
        }else{
            payV2(t.data.ali_pay_sign);
        }
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToastSafely(msg);
        btn_submit.setEnabled(true);
        rl_wx.setEnabled(true);
        rl_zfb.setEnabled(true);
    }

    /**
     * 微信支付
     */
    private void weChatPay(OrderPay t) {
        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        // registerApp and sendReq run only when WeChat is installed. Otherwise a toast is shown
        // and onResponseFail is not called, so the controls disabled at submit remain disabled.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        boolean isPaySupported = api.isWXAppInstalled();
        if(isPaySupported){
            api.registerApp(appId);
            PayReq req = new PayReq();
            req.appId = appId;
            //请注意把字段赋予合法的值
            req.partnerId = t.data.wechat_pay_sign.partnerid;
            req.prepayId = t.data.wechat_pay_sign.prepayid;
            req.packageValue =t.data.wechat_pay_sign.packageX;
            req.nonceStr = t.data.wechat_pay_sign.noncestr;
            req.timeStamp = t.data.wechat_pay_sign.timestamp;
            req.sign = t.data.wechat_pay_sign.sign;
            api.sendReq(req);
        }else{
            UIUtils.showToast("您还没有安装微信");
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(String event) {
        if("pay_suss".equals(event)){
            EventBus.getDefault().post("suse_pay_suss");
            finish();


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponEvent(CouponEvent event) {
      coupon_sn=event.getSn();
        tv_youhuiquan.setText(event.getTitle());
        if(event.getType()==1){//打折
          // Discount is a percentage of the price: "19.99" with discount 85 gives 16.9915, which
          // rounds to 16.99.
          double discountedPrice=Double.parseDouble(normal_price)*(event.getDiscount() / 100.0);
            BigDecimal exact = new BigDecimal(discountedPrice);
            double shownPrice = exact.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tv_jiaqian.setText(shownPrice+"");
        }else if(event.getType()==2){//满减
            // Fixed amount off: "100" minus 30 gives 70.0. A negative or exactly zero result is
            // shown as "0.00".
            double discountedPrice=Double.parseDouble(normal_price)-event.getDiscount();
            if(discountedPrice<0){
                tv_jiaqian.setText("0.00");
            }else if(discountedPrice>0){
                BigDecimal exact = new BigDecimal(discountedPrice);
                double shownPrice = exact.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tv_jiaqian.setText(shownPrice+"");
            }else{
                tv_jiaqian.setText("0.00");
            }
        }
    }
}
