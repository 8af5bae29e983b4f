// Part of the backend stand-in (see Backend): the endpoints of offline courses, activities, promotions and study materials.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.paged;
import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Tables: offline_courses, activities and promotions (these two with start_time/end_time
 * "yyyy-MM-dd HH:mm:ss", from which their status is reckoned), materials. Reads schools
 * (school_name), categories (a parent category takes in its children), favorites (as StudyRoutes
 * stores them, with the type the detail screens send: 1 offline, 3 activity, 6 promotion) and
 * orders (a paid order of type 5 unlocks a material). Promotions end before 2038: CuxiaoDetail
 * holds their times as int seconds.
 */
class ContentRoutes {

    static void register(Backend b) {
        // Offline courses (MiansouPublic), filtered like the online list.
        b.on("course/offlineList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : Backend.list(b.table("offline_courses"))) {
                if (matches(b, c, req.param("nav_id", ""), req.param("school_id", ""), req.param("category_id", ""), req.param("name", ""))) {
                    found.add(c);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", c.get("id").getAsString());
                o.addProperty("cover_file_url", str(c, "image"));
                o.addProperty("name", str(c, "title"));
                o.addProperty("start_time", str(c, "start_time"));
                o.addProperty("time", str(c, "time"));
                o.addProperty("buy_count", str(c, "buy_count"));
                o.addProperty("school_name", schoolName(b, c));
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // Readable without a login; favorite_status is the user's own mark.
        b.on("course/offlineDetail", req -> {
            JsonObject c = b.byId("offline_courses", req.param("id", ""));
            JsonObject d = new JsonObject();
            d.addProperty("_id", c.get("id").getAsString());
            d.addProperty("phone", str(c, "phone"));
            d.addProperty("cover_file_url", str(c, "image"));
            d.addProperty("name", str(c, "title"));
            d.addProperty("school_name", schoolName(b, c));
            d.addProperty("period", str(c, "period"));
            d.addProperty("start_time", str(c, "start_time"));
            d.addProperty("location_address", str(c, "location_address"));
            d.addProperty("time", str(c, "time"));
            d.addProperty("favorite_status", favorite(b, req, "1", c) ? 1 : 0);
            d.addProperty("introduction", str(c, "introduction"));
            return d;
        });

        // Activities (HuodongList) of a nav in the campaign_status asked (-1 ended, 0 not started, 1 on).
        b.on("campaign/list", req -> {
            String status = req.param("campaign_status", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : Backend.list(b.table("activities"))) {
                if (matches(b, a, req.param("nav_id", ""), "", "", req.param("name", ""))
                        && (status.isEmpty() || status.equals(String.valueOf(status(a))))) {
                    found.add(a);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", a.get("id").getAsString());
                o.addProperty("cover_file_url", str(a, "image"));
                o.addProperty("name", str(a, "title"));
                o.addProperty("campaign_status_value", STATUS_VALUES[status(a) + 1]);
                o.addProperty("location_value", str(a, "location_value"));
                o.addProperty("buy_count", str(a, "buy_count"));
                o.addProperty("normal_price", str(a, "price"));
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // Each view of an activity counts in its pv_count.
        b.on("campaign/detail", req -> {
            JsonObject a = b.byId("activities", req.param("id", ""));
            a.addProperty("pv_count", a.get("pv_count").getAsInt() + 1);
            JsonObject d = new JsonObject();
            d.addProperty("_id", a.get("id").getAsString());
            d.addProperty("normal_price", str(a, "price"));
            d.addProperty("school_name", schoolName(b, a));
            d.addProperty("name", str(a, "title"));
            d.addProperty("cover_file_url", str(a, "image"));
            d.addProperty("phone", str(a, "phone"));
            d.addProperty("time_value", timeValue(a));
            d.addProperty("location_address", str(a, "location_address"));
            d.addProperty("buy_count", str(a, "buy_count"));
            d.addProperty("pv_count", a.get("pv_count").getAsString());
            d.addProperty("favorite_status", favorite(b, req, "3", a) ? 1 : 0);
            d.addProperty("introduction", str(a, "introduction"));
            return d;
        });

        b.on("promotion/detail", req -> {
            JsonObject p = b.byId("promotions", req.param("id", ""));
            p.addProperty("pv_count", p.get("pv_count").getAsInt() + 1);
            JsonObject d = new JsonObject();
            d.addProperty("_id", p.get("id").getAsString());
            d.addProperty("name", str(p, "title"));
            d.addProperty("cover_file_url", str(p, "image"));
            d.addProperty("normal_price", Double.parseDouble(str(p, "price")));
            d.addProperty("vip_price", Double.parseDouble(str(p, "vip_price")));
            d.addProperty("school_id", str(p, "school_id"));
            d.addProperty("school_name", schoolName(b, p));
            d.addProperty("phone", str(p, "phone"));
            d.addProperty("time_value", timeValue(p));
            d.addProperty("start_time", seconds(str(p, "start_time")));
            d.addProperty("end_time", seconds(str(p, "end_time")));
            d.addProperty("promotion_status", status(p));
            d.addProperty("buy_count", p.get("buy_count").getAsInt());
            d.addProperty("pv_count", p.get("pv_count").getAsInt());
            d.addProperty("favorite_status", favorite(b, req, "6", p) ? 1 : 0);
            return d;
        });

        // Study materials (ZiliaoList); the app sends no sort fields.
        b.on("download/list", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : Backend.list(b.table("materials"))) {
                if (matches(b, m, req.param("nav_id", ""), "", req.param("category_id", ""), req.param("name", ""))) {
                    found.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", m.get("id").getAsString());
                o.addProperty("name", str(m, "title"));
                o.addProperty("normal_price", str(m, "price"));
                o.addProperty("buy_count", str(m, "buy_count"));
                o.addProperty("publish_time_value", str(m, "publish_time"));
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // The download (extend_content) is shown only to a user who has paid for the material,
        // who then cannot buy it again.
        b.on("download/detail", req -> {
            JsonObject m = b.byId("materials", req.param("id", ""));
            boolean bought = bought(b, req, m);
            JsonObject d = new JsonObject();
            d.addProperty("_id", m.get("id").getAsString());
            d.addProperty("normal_price", str(m, "price"));
            d.addProperty("school_name", schoolName(b, m));
            d.addProperty("name", str(m, "title"));
            d.addProperty("cover_file_url", str(m, "image"));
            d.addProperty("phone", str(m, "phone"));
            d.addProperty("publish_time_value", str(m, "publish_time"));
            d.addProperty("buy_count", str(m, "buy_count"));
            d.addProperty("content", str(m, "content"));
            d.addProperty("buy_status", bought ? 1 : 0);
            d.addProperty("extend_content", bought ? str(m, "extend_content") : "");
            d.addProperty("buy_auth", bought ? 0 : 1);
            return d;
        });
    }

    private static final String[] STATUS_VALUES = {"已结束", "未开始", "进行中"};

    /** -1 ended, 0 not started, 1 going on now. */
    private static int status(JsonObject item) {
        long now = System.currentTimeMillis() / 1000;
        if (now < seconds(str(item, "start_time"))) {
            return 0;
        }
        return now > seconds(str(item, "end_time")) ? -1 : 1;
    }

    private static String timeValue(JsonObject item) {
        return str(item, "start_time").replaceFirst(":\\d\\d$", "") + " 至 " + str(item, "end_time").replaceFirst(":\\d\\d$", "");
    }

    private static boolean matches(Backend b, JsonObject item, String nav, String school, String category, String name) {
        return (nav.isEmpty() || nav.equals(str(item, "nav_id")))
                && (school.isEmpty() || school.equals(str(item, "school_id")))
                && (category.isEmpty() || inCategory(b, str(item, "category_id"), category))
                && (name.isEmpty() || str(item, "title").contains(name));
    }

    /** Whether category id is wanted or lies under it. */
    private static boolean inCategory(Backend b, String id, String wanted) {
        for (JsonObject c = b.find("categories", "id", id); c != null; c = b.find("categories", "id", str(c, "pid"))) {
            if (wanted.equals(str(c, "id"))) {
                return true;
            }
        }
        return false;
    }

    private static String schoolName(Backend b, JsonObject item) {
        JsonObject s = b.find("schools", "id", str(item, "school_id"));
        return s == null ? "" : str(s, "full_name");
    }

    /** Whether the request's user (if any) has favoured item under type. */
    private static boolean favorite(Backend b, Backend.Request req, String type, JsonObject item) {
        JsonObject user = optionalUser(req);
        if (user == null) {
            return false;
        }
        for (JsonObject f : b.where("favorites", "item_id", item.get("id").getAsString())) {
            if (f.get("user_id").getAsString().equals(user.get("id").getAsString()) && type.equals(str(f, "type"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean bought(Backend b, Backend.Request req, JsonObject material) {
        JsonObject user = optionalUser(req);
        if (user == null) {
            return false;
        }
        for (JsonObject o : b.where("orders", "relate_id", material.get("id").getAsString())) {
            if (o.get("user_id").getAsString().equals(user.get("id").getAsString())
                    && o.get("type").getAsInt() == 5 && o.get("status").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject optionalUser(Backend.Request req) {
        try {
            return req.user();
        } catch (Backend.Refused e) {
            return null;
        }
    }

    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
