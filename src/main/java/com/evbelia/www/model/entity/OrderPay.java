/*
 * data carries both payment forms: ali_pay_sign as one String, and wechat_pay_sign as separate
 * fields.
 */
package com.evbelia.www.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Payment signs of an order for Alipay or WeChat Pay.
 */
public class OrderPay {

    public DataBean data;

    public static class DataBean {

        public String ali_pay_sign;
        public WechatPaySignBean wechat_pay_sign;

        public static class WechatPaySignBean {

            public String partnerid;
            public String prepayid;
            public String noncestr;
            public String timestamp;
            public String sign;
            /**
             * package is a Java keyword, so the field is named packageX and this annotation maps
             * it to the JSON key package.
             */
            @SerializedName("package")
            public String packageX;
        }
    }
}
