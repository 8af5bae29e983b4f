// Part of the backend stand-in (see Backend): the endpoints of buying, payment, coupons and dormitory fees.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class ShopRoutes {

    /** The item table of each order type the app sends (1 offline, 2 online, 3 activity, 5 material, 6 promotion). */
    private static String itemTable(int type) {
        switch (type) {
            case 1:
                return "offline_courses";
            case 2:
                return "courses";
            case 3:
                return "activities";
            case 5:
                return "materials";
            case 6:
                return "promotions";
            default:
                return null;
        }
    }

    static void register(Backend b) {
        // A new unpaid order for the item, its amount lowered by the user's unused coupon if one is sent.
        b.on("order/create", req -> {
            JsonObject user = req.user();
            int type = req.intParam("type", 0);
            String table = itemTable(type);
            if (table == null) {
                throw new Backend.Refused(1, "商品类型不存在");
            }
            JsonObject item = b.byId(table, req.param("relate_id", ""));
            String couponSn = req.param("coupon_sn", "");
            BigDecimal amount = new BigDecimal(str(item, "price"));
            if (!couponSn.isEmpty()) {
                JsonObject mine = userCoupon(b, user, couponSn);
                if (mine == null || mine.get("coupon_status").getAsInt() != 0) {
                    throw new Backend.Refused(1, "优惠券不可用");
                }
                amount = discounted(amount, b.byId("coupons", mine.get("coupon_id").getAsString()));
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject order = new JsonObject();
            order.addProperty("user_id", user.get("id").getAsInt());
            order.addProperty("type", type);
            order.addProperty("relate_id", item.get("id").getAsString());
            order.addProperty("name", str(item, "title"));
            order.addProperty("price", str(item, "price"));
            order.addProperty("coupon_sn", couponSn);
            order.addProperty("amount", amount.toPlainString());
            order.addProperty("status", 0);
            order.addProperty("pay_type", 0);
            order.addProperty("create_time", now);
            b.insert("orders", order);
            order.addProperty("sn", new SimpleDateFormat("yyyyMMdd").format(now * 1000) + order.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("_id", order.get("id").getAsString());
            return data;
        });

        // The payment parameters of the user's unpaid order; the order stays unpaid (see payParams).
        b.on("order/pay", req -> {
            JsonObject user = req.user();
            int type = payType(req);
            JsonObject order = b.find("orders", "id", req.param("order_id", ""));
            if (order == null || !order.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                throw new Backend.Refused(1, "订单不存在");
            }
            if (order.get("status").getAsInt() == 1) {
                throw new Backend.Refused(1, "订单已支付");
            }
            order.addProperty("pay_type", type);
            return payParams(type, order.get("sn").getAsString(), order.get("amount").getAsString());
        });

        // The user's coupons of one coupon_status (0 unused, 1 used).
        b.on("coupon/list", req -> {
            JsonObject user = req.user();
            int status = req.intParam("coupon_status", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : b.where("user_coupons", "user_id", user.get("id").getAsString())) {
                if (m.get("coupon_status").getAsInt() == status) {
                    found.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : Backend.page(found, req)) {
                JsonObject c = b.byId("coupons", m.get("coupon_id").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("_id", m.get("id").getAsString());
                o.addProperty("sn", str(m, "sn"));
                o.addProperty("name", str(c, "name"));
                o.addProperty("type", c.get("type").getAsInt());
                o.addProperty("type_value", str(c, "type_value"));
                o.addProperty("discount", c.get("discount").getAsInt());
                o.addProperty("discount_value", str(c, "discount_value"));
                o.addProperty("coupon_status", status);
                o.addProperty("status", status);
                o.addProperty("start_time_value", str(c, "expire_start_time"));
                o.addProperty("end_time_value", str(c, "expire_end_time"));
                o.addProperty("expire_time_value", str(c, "expire_end_time"));
                o.addProperty("start_time", seconds(str(c, "expire_start_time")));
                o.addProperty("end_time", seconds(str(c, "expire_end_time")));
                o.addProperty("use_time", m.get("use_time").getAsLong());
                o.addProperty("create_time", m.get("create_time").getAsLong());
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // Every coupon on offer; is_get 1 where the user may still claim it, else the reason.
        b.on("coupon/gettableList", req -> {
            JsonObject user = req.user();
            List<JsonObject> all = Backend.list(b.table("coupons"));
            JsonArray list = new JsonArray();
            for (JsonObject c : Backend.page(all, req)) {
                boolean claimed = claimedBy(b, user, c) != null;
                JsonObject o = new JsonObject();
                o.addProperty("_id", c.get("id").getAsString());
                o.addProperty("is_get", claimed ? 0 : 1);
                o.addProperty("get_lose_reason", claimed ? "已领取" : "");
                o.addProperty("name", str(c, "name"));
                o.addProperty("type", c.get("type").getAsInt());
                o.addProperty("type_value", str(c, "type_value"));
                o.addProperty("discount", str(c, "discount"));
                o.addProperty("discount_value", str(c, "discount_value"));
                o.addProperty("expire_start_time", str(c, "expire_start_time"));
                o.addProperty("expire_end_time", str(c, "expire_end_time"));
                o.addProperty("get_start_time", str(c, "get_start_time"));
                o.addProperty("get_end_time", str(c, "get_end_time"));
                list.add(o);
            }
            return paged(all.size(), list, req);
        });

        // Claims the coupon for the user, once: it becomes one of their unused coupons.
        b.on("coupon/getCoupon", req -> {
            JsonObject user = req.user();
            JsonObject c = b.byId("coupons", req.param("coupon_id", ""));
            if (claimedBy(b, user, c) != null) {
                throw new Backend.Refused(1, "您已领取过该优惠券");
            }
            JsonObject mine = new JsonObject();
            mine.addProperty("user_id", user.get("id").getAsInt());
            mine.addProperty("coupon_id", c.get("id").getAsInt());
            mine.addProperty("sn", b.newToken().substring(0, 8).toUpperCase());
            mine.addProperty("coupon_status", 0);
            mine.addProperty("create_time", System.currentTimeMillis() / 1000);
            mine.addProperty("use_time", 0);
            b.insert("user_coupons", mine);
            // GetCoupon reads only the msg, which the screen shows.
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "领取成功");
            answer.add("data", null);
            return answer;
        });

        // The user's dormitory fees, each with its total after the water and electricity subsidy.
        b.on("dormitory/feeList", req -> {
            JsonObject user = req.user();
            List<JsonObject> fees = b.where("fees", "user_id", user.get("id").getAsString());
            JsonArray list = new JsonArray();
            for (JsonObject f : Backend.page(fees, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", f.get("id").getAsString());
                o.addProperty("name", str(f, "name"));
                for (String part : new String[]{"dormitory_fee", "water_fee", "electric_fee", "ac_fee", "we_subsidy"}) {
                    o.addProperty(part, str(f, part));
                }
                o.addProperty("total_fee", total(f).toPlainString());
                int payStatus = f.get("pay_status").getAsInt();
                o.addProperty("pay_status", payStatus);
                o.addProperty("pay_status_value", payStatus == 1 ? "已缴费" : "去缴费");
                list.add(o);
            }
            return paged(fees.size(), list, req);
        });

        b.on("dormitory/feeDescription", req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.addProperty("content", str(b.byId("fee_description", 1), "content"));
            return data;
        });

        // The payment parameters of the user's unpaid fee; the fee stays unpaid (see payParams).
        b.on("dormitory/pay", req -> {
            JsonObject user = req.user();
            int type = payType(req);
            JsonObject fee = b.find("fees", "id", req.param("fee_id", ""));
            if (fee == null || !fee.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                throw new Backend.Refused(1, "费用不存在");
            }
            if (fee.get("pay_status").getAsInt() == 1) {
                throw new Backend.Refused(1, "该费用已缴清");
            }
            return payParams(type, "FEE" + fee.get("id").getAsString(), total(fee).toPlainString());
        });
    }

    /** 21 Alipay, 22 WeChat, as the pay screens send them. */
    private static int payType(Backend.Request req) throws Backend.Refused {
        int type = req.intParam("type", 0);
        if (type != 21 && type != 22) {
            throw new Backend.Refused(1, "请选择支付方式");
        }
        return type;
    }

    /**
     * The parameters the payment app is started with (OrderPay). There is no merchant account here,
     * so they carry no signature: no payment app could complete them, and nothing is ever marked paid.
     */
    private static JsonObject payParams(int type, String tradeNo, String amount) {
        JsonObject data = new JsonObject();
        if (type == 21) {
            data.addProperty("ali_pay_sign", "out_trade_no=" + tradeNo + "&total_amount=" + amount);
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerid", "");
            wx.addProperty("prepayid", "prepay_" + tradeNo);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", tradeNo);
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "");
            data.add("wechat_pay_sign", wx);
        }
        return data;
    }

    /** Type 1 takes discount percent of the price, type 2 takes discount yuan off (never below zero). */
    private static BigDecimal discounted(BigDecimal price, JsonObject coupon) {
        BigDecimal discount = new BigDecimal(str(coupon, "discount"));
        if (coupon.get("type").getAsInt() == 1) {
            return price.multiply(discount).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        }
        return price.subtract(discount).max(BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static BigDecimal total(JsonObject fee) {
        return new BigDecimal(str(fee, "dormitory_fee")).add(new BigDecimal(str(fee, "water_fee")))
                .add(new BigDecimal(str(fee, "electric_fee"))).add(new BigDecimal(str(fee, "ac_fee")))
                .subtract(new BigDecimal(str(fee, "we_subsidy")));
    }

    private static JsonObject userCoupon(Backend b, JsonObject user, String sn) {
        for (JsonObject m : b.where("user_coupons", "sn", sn)) {
            if (m.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject claimedBy(Backend b, JsonObject user, JsonObject coupon) {
        for (JsonObject m : b.where("user_coupons", "user_id", user.get("id").getAsString())) {
            if (m.get("coupon_id").getAsString().equals(coupon.get("id").getAsString())) {
                return m;
            }
        }
        return null;
    }

    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The paging fields of CouponList / AllCouponList / SusheFeeList around list. */
    private static JsonObject paged(int total, JsonArray list, Backend.Request req) {
        int size = req.intParam("page_size", Math.max(total, 1));
        JsonObject data = new JsonObject();
        data.addProperty("count", total);
        data.addProperty("pageNum", req.intParam("page_num", 1));
        data.addProperty("pageSize", size);
        data.addProperty("totalPage", size <= 0 ? 0 : (total + size - 1) / size);
        data.add("list", list);
        return data;
    }
}
