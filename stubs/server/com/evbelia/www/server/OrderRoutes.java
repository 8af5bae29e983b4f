// Part of the backend stand-in (see Backend): the endpoints of orders, reviews, favourite lists, points and play history.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.paged;
import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Own table: points (user_id, content, value, create_time_value), the points given outside
 * sharing and study. Read only: orders and the item tables, comments, favorites,
 * shares, chapters and video_records. A review is stored in comments, where the item's
 * comment list reads it.
 */
class OrderRoutes {

    /** Points for each share of an item, and for each chapter watched to its end. */
    static final int SHARE_POINTS = 2;
    static final int STUDY_POINTS = 5;

    static void register(Backend b) {
        // The user's orders, newest first; a paid order not yet reviewed may be reviewed (comment_auth 1).
        b.on("order/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> orders = b.where("orders", "user_id", user.get("id").getAsString());
            orders.sort(Comparator.comparingLong((JsonObject o) -> num(o, "create_time")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject o : Backend.page(orders, req)) {
                boolean paid = num(o, "status") == 1;
                JsonObject goods = new JsonObject();
                goods.addProperty("type", num(o, "type"));
                goods.addProperty("_id", str(o, "relate_id"));
                goods.addProperty("name", str(o, "name"));
                goods.addProperty("paid", str(o, "amount"));
                JsonArray data = new JsonArray();
                data.add(goods);
                JsonObject row = new JsonObject();
                row.add("data", data);
                row.addProperty("_id", o.get("id").getAsString());
                row.addProperty("relate_id", str(o, "relate_id"));
                row.addProperty("sn", str(o, "sn"));
                row.addProperty("comment_auth", paid && review(b, o) == null ? 1 : 0);
                row.addProperty("create_time_value", time(num(o, "create_time")));
                row.addProperty("total_paid", str(o, "amount"));
                row.addProperty("pay_type_value", !paid ? "待支付" : num(o, "pay_type") == 21 ? "支付宝支付" : "微信支付");
                list.add(row);
            }
            return paged(orders.size(), list, req);
        });

        // The review of the user's paid order, once; it becomes a comment of the order's item.
        b.on("order/comment", req -> {
            JsonObject user = req.user();
            JsonObject order = b.find("orders", "id", req.param("order_id", ""));
            if (order == null || !order.get("user_id").getAsString().equals(user.get("id").getAsString())
                    || !str(order, "relate_id").equals(req.param("relate_id", ""))) {
                throw new Backend.Refused(1, "订单不存在");
            }
            if (num(order, "status") != 1) {
                throw new Backend.Refused(1, "订单未支付，不能评价");
            }
            if (review(b, order) != null) {
                throw new Backend.Refused(1, "该订单已评价");
            }
            String content = req.param("content", "").trim();
            if (content.isEmpty()) {
                throw new Backend.Refused(1, "请输入评价内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("relate_id", str(order, "relate_id"));
            c.add("user_id", user.get("id"));
            c.addProperty("content", content);
            c.addProperty("create_time_value", now());
            c.addProperty("order_id", order.get("id").getAsString());
            b.insert("comments", c);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "评价成功");
            answer.add("data", null);
            return answer;
        });

        // The user's favourites of one type (1 offline course, 2 online course, 3 activity), newest first.
        b.on("user/favoriteList", req -> {
            JsonObject user = req.user();
            String table = itemTable(req.param("type", ""));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject f : b.where("favorites", "user_id", user.get("id").getAsString())) {
                JsonObject item = b.find(table, "id", str(f, "item_id"));
                if (str(f, "type").equals(req.param("type")) && item != null) {
                    found.add(0, item);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject item : Backend.page(found, req)) {
                list.add(favouriteRow(item, req.param("type")));
            }
            return paged(found.size(), list, req);
        });

        // The user's points: those given outright, plus those for sharing and for chapters watched to the end.
        b.on("user/pointList", req -> {
            JsonObject user = req.user();
            String userId = user.get("id").getAsString();
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject p : b.where("points", "user_id", userId)) {
                records.add(point(str(p, "content"), (int) num(p, "value"), str(p, "create_time_value")));
            }
            for (JsonObject s : b.where("shares", "user_id", userId)) {
                JsonObject item = b.find(StudyRoutes.shareTable(str(s, "type")), "id", str(s, "item_id"));
                records.add(point("分享" + (item == null ? "" : "：" + StudyRoutes.titleOf(item)), SHARE_POINTS, str(s, "create_time")));
            }
            Map<String, JsonObject> watched = new LinkedHashMap<>();
            for (JsonObject v : b.where("video_records", "user_id", userId)) {
                long overall = num(v, "overall_time");
                String chapterId = str(v, "chapter_id");
                if (overall > 0 && num(v, "play_progress") >= overall
                        && (!watched.containsKey(chapterId) || str(v, "create_time").compareTo(str(watched.get(chapterId), "create_time")) < 0)) {
                    watched.put(chapterId, v);
                }
            }
            for (Map.Entry<String, JsonObject> e : watched.entrySet()) {
                JsonObject chapter = b.find("chapters", "id", e.getKey());
                records.add(point("学习完成" + (chapter == null ? "" : "：" + str(chapter, "name")), STUDY_POINTS, str(e.getValue(), "create_time")));
            }
            int total = 0;
            for (JsonObject r : records) {
                total += r.get("value").getAsInt();
            }
            records.sort(Comparator.comparing((JsonObject r) -> str(r, "create_time_value")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : Backend.page(records, req)) {
                list.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("point", String.valueOf(total));
            return data;
        });

        // The user's play history: the latest video record of each chapter, newest first.
        b.on("video/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> latest = latestRecords(b, user);
            long weekAgo = System.currentTimeMillis() / 1000 - 7 * 24 * 3600;
            JsonArray list = new JsonArray();
            for (JsonObject v : Backend.page(latest, req)) {
                JsonObject course = b.find("courses", "id", str(v, "course_id"));
                JsonObject chapter = b.find("chapters", "id", str(v, "chapter_id"));
                long created = seconds(str(v, "create_time"), "yyyy-MM-dd HH:mm");
                JsonObject row = new JsonObject();
                row.addProperty("_id", v.get("id").getAsString());
                row.addProperty("course_detail_id", str(v, "course_id"));
                row.addProperty("whether_latest_seven_day", created >= weekAgo ? 1 : 0);
                row.addProperty("create_time", created);
                row.addProperty("cover_file_url", str(course, "image"));
                row.addProperty("play_progress", num(v, "play_progress"));
                row.addProperty("overall_time", num(v, "overall_time"));
                row.addProperty("course_name", str(course, "title"));
                row.addProperty("course_chapter_name", str(chapter, "name"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        // Removes play history rows (the ids video/list gave): all the user's records of those chapters.
        b.on("video/remove", req -> {
            JsonObject user = req.user();
            List<String> ids = formList(req.body, "_id[]");
            int removed = 0;
            for (String id : ids) {
                JsonObject row = b.find("video_records", "id", id);
                if (row == null || !row.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                    continue;
                }
                for (JsonObject v : b.where("video_records", "chapter_id", str(row, "chapter_id"))) {
                    if (v.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                        b.remove("video_records", v);
                        removed++;
                    }
                }
            }
            if (removed == 0) {
                throw new Backend.Refused(1, "记录不存在");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "删除成功");
            answer.add("data", null);
            return answer;
        });
    }

    /** The comment a review of order left, if any. */
    private static JsonObject review(Backend b, JsonObject order) {
        return b.find("comments", "order_id", order.get("id").getAsString());
    }

    /** The item table of a favourite type, as the favourite endpoints store it. */
    private static String itemTable(String type) throws Backend.Refused {
        switch (type) {
            case "1":
                return "offline_courses";
            case "2":
                return "courses";
            case "3":
                return "activities";
            case "4":
                return "promotions";
            case "5":
                return "materials";
            default:
                throw new Backend.Refused(1, "收藏类型错误");
        }
    }

    /** A ShoucangList row: the item's own fields where it has them, else its title, image and price. */
    private static JsonObject favouriteRow(JsonObject item, String type) {
        JsonObject row = new JsonObject();
        row.addProperty("_id", item.get("id").getAsString());
        row.addProperty("name", str(item, "title"));
        row.addProperty("cover_file_url", str(item, "image"));
        row.addProperty("normal_price", str(item, "price"));
        row.addProperty("price", (int) dbl(str(item, "price")));
        row.addProperty("original_price", (int) dbl(or(item, "original_price", str(item, "price"))));
        row.addProperty("location_value", or(item, "location_value", str(item, "location_address")));
        for (String f : new String[]{"start_time", "time", "buy_count", "price_remark"}) {
            row.addProperty(f, str(item, f));
        }
        if ("3".equals(type)) {
            // As the activity lists tell it: -1 ended, 0 not started, 1 going on now.
            long now = System.currentTimeMillis() / 1000;
            int status = now < seconds(str(item, "start_time"), "yyyy-MM-dd HH:mm:ss") ? 0
                    : now > seconds(str(item, "end_time"), "yyyy-MM-dd HH:mm:ss") ? -1 : 1;
            row.addProperty("campaign_status", status);
            row.addProperty("campaign_status_value", new String[]{"已结束", "未开始", "进行中"}[status + 1]);
        }
        return row;
    }

    private static JsonObject point(String content, int value, String time) {
        JsonObject p = new JsonObject();
        p.addProperty("content", content);
        p.addProperty("value", value);
        p.addProperty("create_time_value", time);
        return p;
    }

    /** The newest record of each chapter the user watched, newest first. */
    private static List<JsonObject> latestRecords(Backend b, JsonObject user) {
        Map<String, JsonObject> byChapter = new LinkedHashMap<>();
        for (JsonObject v : b.where("video_records", "user_id", user.get("id").getAsString())) {
            JsonObject seen = byChapter.get(str(v, "chapter_id"));
            if (seen == null || str(v, "create_time").compareTo(str(seen, "create_time")) >= 0) {
                byChapter.put(str(v, "chapter_id"), v);
            }
        }
        List<JsonObject> list = new ArrayList<>(byChapter.values());
        list.sort(Comparator.comparing((JsonObject v) -> str(v, "create_time")).reversed());
        return list;
    }

    /** Every value of a repeated form field (Request.params keeps only the last). */
    private static List<String> formList(String body, String name) throws Backend.Refused {
        List<String> values = new ArrayList<>();
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        if (values.isEmpty()) {
            throw new Backend.Refused(1, "请选择要删除的记录");
        }
        return values;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    /** Seconds of a time in format (the course screen's records carry "yyyy-MM-dd HH:mm"). */
    private static long seconds(String time, String format) {
        try {
            return new SimpleDateFormat(format).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String or(JsonObject o, String field, String orElse) {
        String v = str(o, field);
        return v.isEmpty() ? orElse : v;
    }

    private static long num(JsonObject o, String field) {
        return (long) dbl(str(o, field));
    }

    private static double dbl(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
