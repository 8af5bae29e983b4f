/*
 * Sells one course: it shows the course from the Intent extras, lets the user tick one of two
 * payment boxes and optionally pick a coupon, then pays in two server steps. Submit records
 * zhifu_type and asks the presenter to create an order; onCreateOrderSuccess passes the new order
 * id to orderPay, and onResponseSuccess starts WeChat payment with the returned fields or hands
 * ali_pay_sign to payV2. The submit button and payment rows stay disabled while this runs and are
 * re-enabled on a failure, a cancel or a missing WeChat app. EventBus, registered in initView and
 * unregistered in onDestroy, delivers the chosen coupon and the pay outcome strings.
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
import com.evbelia.www.model.entity.CreateOrderId;
import com.evbelia.www.model.entity.OrderPay;
import com.evbelia.www.model.event.CouponEvent;
import com.evbelia.www.presenter.PayPresenter;
import com.evbelia.www.presenter.view.IPayView;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.UIUtils;
import com.evbelia.www.zhifubao.AuthResult;
import com.evbelia.www.zhifubao.PayResult;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买课程的页面
 */
public class BuyKeChengActivity extends BaseActivity<PayPresenter> implements IPayView{


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_name)
    TextView tv_name;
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

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    /**
     * 支付方式
     */
    int zhifu_type=0;
    public static final String PID = "";

    public static final String TARGET_ID = "";

    public static final String RSA2_PRIVATE = "";

    public static final String RSA_PRIVATE = "";

    public static final String APPID = "";

    /**
     * Message.what codes that mHandler tests: SDK_PAY_FLAG for a payment result, SDK_AUTH_FLAG for
     * an authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    @Override
    public void initView() {

        // Needed for onCouponEvent and onPayEvent; events posted while unregistered are not
        // delivered, and onDestroy removes the registration.
        EventBus.getDefault().register(this);
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));//设置状态栏的颜色
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

        String img= getIntent().getStringExtra("img");

        String title= getIntent().getStringExtra("name");

        String name= getIntent().getStringExtra("school_name");

         // Kept in a field because onCouponEvent recomputes the shown price from it;
         // Double.parseDouble there throws if this extra is missing or not a number.
         normal_price= getIntent().getStringExtra("normal_price");

        getIntent().getStringExtra("id");

        GlideUtils.loadImg(this,img,iv_pic);

        tv_title.setText(title);
        tv_name.setText(name);
        // tv_price gets the yen sign prefix, while tv_jiaqian starts as the bare undiscounted
        // price until a coupon replaces it.
        tv_price.setText("\u00a5"+normal_price);
        tv_jiaqian.setText(normal_price);
    }

    @OnClick({R.id.btn_submit,R.id.iv_back,R.id.rl_youhuiquan,R.id.rl_wx,R.id.rl_zfb})
    public void onClick(View v){

        switch (v.getId()){
            case R.id.btn_submit:

                // When both boxes are ticked cb_zfb wins, though the row handlers below normally
                // keep at most one ticked.
                if(cb_zfb.isChecked() || cb_wx.isChecked()){

                    if(cb_zfb.isChecked()){

                        // zhifu_type is sent to orderPay and tested in onResponseSuccess, where
                        // only 22 takes the WeChat branch, so 21 leads to payV2.
                        zhifu_type =21;
                        Toast toast = Toast.makeText(getApplicationContext(),"正在启动支付宝,请稍后...",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }else {

                        zhifu_type =22;
                        Toast toast = Toast.makeText(getApplicationContext(),"正在启动微信,请稍后...",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }

                    //创建订单
                    mPresenter.orderCreate(getIntent().getIntExtra("type",2),getIntent().getStringExtra("id"),coupon_sn);
                    // Disabled before the reply arrives so a second order can't be created; back
                    // and the coupon row stay usable.
                    enable(false);

                }else {

                    UIUtils.showToast("请选择支付方式");
                }


                break;

            case R.id.iv_back:

                finish();

                break;

            // The coupon choice does not come back as an activity result but as a CouponEvent
            // handled by onCouponEvent.
            case R.id.rl_youhuiquan:

                //跳转到优惠券界面
                startActivity(new Intent(this,ChooseCouponActivity.class));


                break;

            case R.id.rl_wx:

                // Tapping a row toggles its own box and, when ticking, clears the other, so at
                // most one box is ticked; tapping a ticked row leaves none.
                if(cb_wx.isChecked()){

                    cb_wx.setChecked(false);

                }else {

                    cb_wx.setChecked(true);

                    cb_zfb.setChecked(false);

                }

                break;

            case R.id.rl_zfb:

                if(cb_zfb.isChecked()){

                    cb_zfb.setChecked(false);

                }else {

                    cb_zfb.setChecked(true);

                    cb_wx.setChecked(false);

                }

                break;

        }

    }

    private void weChatPay() {


    }

    /**
     * 支付宝支付业务
     * @param sign
     */
    public void payV2(String sign) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    /**
     * Second reply of the flow, carrying the signed payment parameters for the method stored in
     * zhifu_type.
     */
    @Override
    public void onResponseSuccess(OrderPay result) {

        if(zhifu_type==22){

            //微信支付
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

            boolean isPaySupported = msgApi.isWXAppInstalled();

            // Without the WeChat app nothing is sent, so the controls are re-enabled here for
            // another choice.
            if (!isPaySupported) {

                UIUtils.showToast("您还没有安装微信");
                enable(true);
                return;
            }

            msgApi.registerApp("YOUR_WECHAT_APP_ID");

            PayReq req = new PayReq();

            req.appId			= "YOUR_WECHAT_APP_ID";

            // Every PayReq field except appId is copied as-is from the server's wechat_pay_sign.
            req.partnerId		= result.data.wechat_pay_sign.partnerid;
            req.prepayId		= result.data.wechat_pay_sign.prepayid;
            req.packageValue	= result.data.wechat_pay_sign.packageX;
            req.nonceStr		= result.data.wechat_pay_sign.noncestr;
            req.timeStamp		= result.data.wechat_pay_sign.timestamp;
            req.sign			= result.data.wechat_pay_sign.sign;

            // The outcome does not return here; the controls stay disabled until onPayEvent
            // receives pay_suss (finish) or pay_cancel (re-enable).
            msgApi.sendReq(req);
        }else {

            payV2(result.data.ali_pay_sign);
        }




    }

    @Override
    public void onResponseFail(String msg) {

        UIUtils.showToastSafely(msg);
        enable(true);
    }

    @Override
    public void onError() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_kecheng;
    }

    /**
     * First reply of the flow: the created order's _id is paid with the same zhifu_type chosen at
     * submit.
     */
    @Override
    public void onCreateOrderSuccess(CreateOrderId event) {

        mPresenter.orderPay(zhifu_type,event.data._id);
    }

    @Override
    public void onCreateOrderFail(String error) {

        UIUtils.showToastSafely(error);
        enable(true);
    }

    /**
     * Created as a field during construction, so it is bound to the main thread's Looper and
     * handleMessage may update views and call finish.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Any status other than 9000, including null, which TextUtils.equals handles,
                    // re-enables the controls instead of closing the screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        Log.e("test", "支付成功");

                        UIUtils.showToast("支付成功");

                        finish();
                    } else {

                        Log.e("test", "支付失败");

                        UIUtils.showToast("支付失败");

                        enable(true);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Authorization results are only logged; neither branch changes the screen.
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
    };
    /**
     * Toggles submit and the two payment rows together; back and the coupon row are never
     * disabled.
     */
    private void enable(boolean b) {

        btn_submit.setEnabled(b);
        rl_wx.setEnabled(b);
        rl_zfb.setEnabled(b);
    }

    /**
     * MAIN delivery lets it touch views and finish; strings other than pay_suss and pay_cancel are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(String event) {

        if("pay_suss".equals(event)){

            finish();
        }else if("pay_cancel".equals(event)){

            enable(true);
        }


    }

    /**
     * orderCreate sends this sn, not the price shown in tv_jiaqian.
     */
    String coupon_sn="";
    String normal_price;
    /**
     * 优惠券选择结果界面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponEvent(CouponEvent event) {

        coupon_sn=event.getSn();

        tv_youhuiquan.setText(event.getTitle());

        // Type 1 treats discount as a percentage of the price: price 200 with discount 85 gives
        // 200 × 0.85 = 170.0, shown as "170.0" because the double is printed directly rather than
        // formatted to two places.
        if(event.getType()==1){

            double discountRate = event.getDiscount() / 100.0;
            double result = Double.parseDouble(normal_price) * discountRate;
            // new BigDecimal(double) keeps the exact binary value, so the HALF_UP rounding to two
            // decimals works on that value.
            BigDecimal exact = new BigDecimal(result);
            double shownPrice = exact.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            tv_jiaqian.setText(""+shownPrice);

        }
        else if(event.getType()==2){

            // Type 2 subtracts a fixed amount: price 100 minus 30 shows "70.0", while price 20
            // minus 30 gives -10 and shows "0.00"; any other type changes only the title and sn.
            double discountAmount = event.getDiscount();

            double result =Double.parseDouble( normal_price)-discountAmount;

            if(result<0){

                tv_jiaqian.setText("0.00");
            }
            else if(result>0){

                BigDecimal exact = new BigDecimal(result);
                double shownPrice = exact.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                tv_jiaqian.setText(""+shownPrice);
            }else {

                tv_jiaqian.setText("0.00");
            }

        }


    }
}
