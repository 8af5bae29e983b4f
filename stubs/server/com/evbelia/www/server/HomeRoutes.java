// Part of the backend stand-in (see Backend): the endpoints of the start: start-up checks, ads,
// the home tab and the mine tab.
package com.evbelia.www.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class HomeRoutes {

    static void register(Backend b) {
        // The fingerprint of the genuine signing certificate and where the genuine app is had.
        b.on("app/system/appSign", req -> {
            JsonObject sign = b.table("app_sign").get(0).getAsJsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("_id", sign.get("id").getAsString());
            data.addProperty("name", sign.get("name").getAsString());
            data.addProperty("value", sign.get("value").getAsString());
            data.addProperty("dowload_url", sign.get("dowload_url").getAsString());
            return data;
        });

        // The popup ads whose time window holds now, as Ad reads them (the ad inside its schedule).
        b.on("app_index_ad/ad", req -> {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonArray data = new JsonArray();
            for (JsonObject a : Backend.list(b.table("home_ads"))) {
                if (a.get("start_time").getAsString().compareTo(now) > 0 || a.get("end_time").getAsString().compareTo(now) < 0) {
                    continue;
                }
                JsonObject ad = new JsonObject();
                for (String f : new String[]{"file_id", "name", "relate_id", "file_url", "url"}) {
                    ad.add(f, a.get(f));
                }
                ad.addProperty("type", a.get("type").getAsInt());
                JsonObject o = new JsonObject();
                o.addProperty("_id", a.get("id").getAsString());
                o.add("ad", ad);
                o.add("start_time", a.get("start_time"));
                o.add("end_time", a.get("end_time"));
                o.add("time_type", a.get("time_type"));
                data.add(o);
            }
            return data;
        });

        // Kept as the app reports it every five minutes; a visitor's record has no user.
        b.on("app/user/updateStayRecord", req -> {
            if (req.intParam("service_time", 0) <= 0) {
                throw new Backend.Refused(1, "停留时长不正确");
            }
            JsonObject record = new JsonObject();
            try {
                record.addProperty("user_id", req.user().get("id").getAsInt());
            } catch (Backend.Refused notLoggedIn) {
                record.add("user_id", null);
            }
            for (String f : new String[]{"device_token", "device_type", "lng", "lat", "service_time", "app_version", "device_info"}) {
                record.addProperty(f, req.param(f, ""));
            }
            record.addProperty("time", System.currentTimeMillis() / 1000);
            b.insert("stay_records", record);
            return new JsonArray();
        });

        // The live lessons' entry: its icon and the page of the live list.
        b.on("system/getLiveListUrl", req -> {
            JsonObject link = b.table("live_links").get(0).getAsJsonObject();
            JsonObject data = link.deepCopy();
            data.remove("id");
            data.addProperty("_id", link.get("id").getAsString());
            return data;
        });

        // The switches named param[0], param[1], ..., each with its value and its own fields
        // (lg_project brings the entry it opens); unknown names are left out.
        b.on("app/system/getSystemSwitch", req -> {
            JsonObject data = new JsonObject();
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                if (!p.getKey().matches("param\\[\\d+\\]")) {
                    continue;
                }
                JsonObject sw = b.find("system_switches", "name", p.getValue());
                if (sw == null) {
                    continue;
                }
                data.add(p.getValue(), sw.get("value"));
                for (Map.Entry<String, JsonElement> f : sw.entrySet()) {
                    if (!f.getKey().equals("name") && !f.getKey().equals("value")) {
                        data.add(f.getKey(), f.getValue());
                    }
                }
            }
            return data;
        });

        // The category groups (QYZQ, ZFXM, ZTYX) of the home page; code "" takes them all.
        b.on("app/nav/getNavCategory", req -> {
            String code = req.param("code", "");
            JsonArray list = new JsonArray();
            for (JsonObject g : Backend.list(b.table("nav_groups"))) {
                if (code.isEmpty() || code.equals(g.get("code").getAsString())) {
                    JsonObject o = new JsonObject();
                    o.add("title", g.get("title"));
                    o.add("nav_info", g.get("nav_info"));
                    list.add(o);
                }
            }
            if (list.size() == 0) {
                throw new Backend.Refused(1, "分类不存在");
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        // The home tab's banner, hot courses and hot articles of a nav ("" for the home page).
        // The channel page asks the same paths.
        b.on("nav/ad", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject a : b.where("nav_ads", "nav_id", req.param("nav_id", ""))) {
                JsonObject o = a.deepCopy();
                o.remove("id");
                o.remove("nav_id");
                o.addProperty("_id", a.get("id").getAsString());
                data.add(o);
            }
            return data;
        });

        // The most bought online courses first; quantity 0 takes them all.
        b.on("nav/hotOnlineCourse", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : hottest(b, "courses", "buy_count", req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", c.get("id").getAsString());
                o.add("cover_file_url", c.get("image"));
                o.add("name", c.get("title"));
                o.addProperty("buy_count", c.get("buy_count").getAsString());
                o.add("tag", c.get("tag"));
                data.add(o);
            }
            return data;
        });

        // The most read articles first, with their reads as the count.
        b.on("nav/hotArticle", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject a : hottest(b, "articles", "pv_count", req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", a.get("id").getAsString());
                o.add("name", a.get("name"));
                o.addProperty("buy_count", a.get("pv_count").getAsString());
                data.add(o);
            }
            return data;
        });

        // Binds the account to the student record of the same name and ID card number.
        b.on("user/bindStudent", req -> {
            JsonObject user = req.user();
            if (!user.get("student_id").getAsString().isEmpty()) {
                throw new Backend.Refused(1, "已绑定学员");
            }
            JsonObject found = null;
            for (JsonObject s : b.where("students", "id_card", user.get("id_card").getAsString())) {
                if (!s.get("id_card").getAsString().isEmpty() && s.get("name").getAsString().equals(user.get("name").getAsString())) {
                    found = s;
                }
            }
            if (found == null) {
                throw new Backend.Refused(1, "未找到学员信息，请先完善姓名和身份证号");
            }
            if (found.has("user_id") && !found.get("user_id").isJsonNull()) {
                throw new Backend.Refused(1, "该学员已被其他账号绑定");
            }
            found.addProperty("user_id", user.get("id").getAsInt());
            user.addProperty("student_id", found.get("student_no").getAsString());
            return new JsonArray();
        });
    }

    /** The records of table in nav_id ("" for all), by countField (a number) from the highest, quantity of them (0: all). */
    private static List<JsonObject> hottest(Backend b, String table, String countField, Backend.Request req) {
        String nav = req.param("nav_id", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : Backend.list(b.table(table))) {
            if (nav.isEmpty() || (o.has("nav_id") && nav.equals(o.get("nav_id").getAsString()))) {
                found.add(o);
            }
        }
        found.sort((x, y) -> Integer.compare(y.get(countField).getAsInt(), x.get(countField).getAsInt()));
        int quantity = req.intParam("quantity", 0);
        return quantity > 0 && quantity < found.size() ? found.subList(0, quantity) : found;
    }
}
