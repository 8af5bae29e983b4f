// Part of the backend stand-in (see Backend): the endpoints of the course screen: detail, ads, chapters, sign-in, study and video records, comments, favourites and sharing.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.num;
import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Tables: chapters (course_id, sort, name, url, trial, play_rules, test_id or test_url; a course
 * record may name its exam the same way), course_extras (the detail
 * fields a course record lacks), course_ads, comments (relate_id, user_id, content), favorites
 * (user_id, type, item_id), shares, signs (user_id, course_id, chapter_id, type 1 in / 2 back),
 * study_records, video_records (user_id, course_id, chapter_id, play_progress, overall_time,
 * app_service_time = seconds watched), study_abnormal_records, face_orders, ad_click_records.
 * A chapter plays when its course is free, the chapter is a trial, or the user owns the course
 * (my_courses).
 */
class StudyRoutes {

    static void register(Backend b) {
        // Readable without a login: the user's marks are left at 0 then.
        b.on("course/onlineDetail", req -> {
            JsonObject course = b.byId("courses", req.param("id"));
            JsonObject user = optionalUser(req);
            String courseId = course.get("id").getAsString();
            JsonObject extra = b.find("course_extras", "course_id", courseId);
            JsonObject d = new JsonObject();
            d.addProperty("_id", courseId);
            d.addProperty("name", str(course, "title"));
            d.addProperty("normal_price", str(course, "price"));
            d.addProperty("cover_file_url", str(course, "image"));
            d.addProperty("school_id", str(course, "school_id"));
            d.addProperty("buy_count", num(course, "buy_count"));
            d.addProperty("school_name", str(extra, "school_name"));
            d.addProperty("phone", str(extra, "phone"));
            d.addProperty("version_id", str(extra, "version_id"));
            d.addProperty("introduction", str(extra, "introduction"));
            d.addProperty("tools", str(extra, "tools"));
            d.addProperty("favorite_status", user != null && favorite(b, user, "2", courseId) != null ? 1 : 0);
            d.addProperty("test_lock", 0);
            d.add("test_info", testInfo(course, 3, "该课程没有考试"));
            boolean owned = isFree(course) || (user != null && owns(b, user, courseId));
            JsonArray list = new JsonArray();
            for (JsonObject c : chapters(b, courseId)) {
                String chapterId = c.get("id").getAsString();
                boolean open = owned || num(c, "trial") == 1;
                JsonObject o = new JsonObject();
                o.addProperty("_id", chapterId);
                o.addProperty("name", str(c, "name"));
                o.addProperty("url", str(c, "url"));
                o.addProperty("fileID", "");
                o.addProperty("time_length_value", str(c, "time_length_value"));
                o.addProperty("unlock_video", open ? 1 : 0);
                o.addProperty("unlock_video_remark", open ? "" : "购买课程后解锁");
                o.addProperty("test_id", str(c, "test_id"));
                o.add("test_info", testInfo(c, 2, "本节没有练习"));
                o.addProperty("sign_in", user != null && sign(b, user, chapterId, 1) != null ? 1 : 0);
                o.addProperty("sign_back", user != null && sign(b, user, chapterId, 2) != null ? 1 : 0);
                o.addProperty("whether_ever_play_to_end_second", user != null && playedToEnd(b, user, chapterId) ? 1 : 0);
                o.add("play_rules", c.has("play_rules") ? c.get("play_rules") : new JsonArray());
                list.add(o);
            }
            d.add("list", list);
            return d;
        });

        // The course's ad, readable without a login; an object without _id when it has none.
        b.on("app/course/ad", req -> {
            JsonObject ad = b.find("course_ads", "course_id", req.param("id", ""));
            JsonObject d = new JsonObject();
            if (ad != null) {
                d.addProperty("_id", ad.get("id").getAsString());
                d.addProperty("type", num(ad, "type"));
                d.addProperty("img", str(ad, "img"));
                d.addProperty("url", str(ad, "url"));
            }
            return d;
        });

        // A course past its end_time (seconds) says so; the others answer plain success.
        b.on("app/course/overAlert", req -> {
            JsonObject course = b.byId("courses", req.param("id"));
            if (course.has("end_time") && course.get("end_time").getAsLong() * 1000 < System.currentTimeMillis()) {
                throw new Backend.Refused(1, "该课程已结课");
            }
            return new JsonArray();
        });

        b.on("app/ad_click_records/add", req -> {
            JsonObject user = req.user();
            JsonObject r = new JsonObject();
            r.add("user_id", user.get("id"));
            r.addProperty("ad_type", req.param("ad_type", ""));
            r.addProperty("ad_id", req.param("ad_id", ""));
            r.addProperty("course_id", req.param("course_detail_id", ""));
            b.insert("ad_click_records", r);
            return new JsonArray();
        });

        // One record per user and chapter, updated on each play; type 1 asks for no check.
        b.on("app/user/updateStudyRecord", req -> {
            JsonObject user = req.user();
            JsonObject chapter = chapter(b, req.param("chapter_id"));
            JsonObject r = null;
            for (JsonObject o : b.where("study_records", "chapter_id", chapter.get("id").getAsString())) {
                if (o.get("user_id").equals(user.get("id"))) {
                    r = o;
                }
            }
            if (r == null) {
                r = new JsonObject();
                r.add("user_id", user.get("id"));
                r.add("course_id", chapter.get("course_id"));
                r.addProperty("chapter_id", chapter.get("id").getAsString());
                b.insert("study_records", r);
            }
            r.addProperty("play_progress", req.intParam("play_progress", 0));
            r.addProperty("whether_play_to_end", req.intParam("whether_play_to_end", 0));
            r.addProperty("update_time", now());
            JsonObject d = new JsonObject();
            d.addProperty("type", 1);
            return d;
        });

        // A video record of what was watched of a chapter (the app sends no course id).
        b.on("video/add", req -> {
            JsonObject user = req.user();
            JsonObject chapter = chapter(b, req.param("chapter_id"));
            JsonObject r = new JsonObject();
            r.add("user_id", user.get("id"));
            r.addProperty("course_id", chapter.get("course_id").getAsString());
            r.addProperty("chapter_id", chapter.get("id").getAsString());
            r.addProperty("school_id", req.param("school_id", ""));
            r.addProperty("version_id", req.param("version_id", ""));
            r.addProperty("play_progress", req.intParam("play_progress", 0));
            r.addProperty("overall_time", req.intParam("overall_time", 0));
            r.addProperty("whether_trial", req.intParam("whether_trial", 0));
            r.addProperty("app_service_time", req.intParam("app_service_time", 0));
            r.addProperty("source_type", req.intParam("source_type", 0));
            r.addProperty("device_info", req.param("device_info", ""));
            r.addProperty("create_time", now());
            b.insert("video_records", r);
            return new JsonArray();
        });

        // The result of a play rule check (form fields).
        b.on("app/video/addStudyAbnormalRecords", req -> {
            JsonObject user = req.user();
            JsonObject r = new JsonObject();
            r.add("user_id", user.get("id"));
            for (String f : new String[]{"orderNo", "faceId", "course_detail_id", "url", "type", "result", "remark", "play_rules_item_id", "chapter_id"}) {
                r.addProperty(f, req.param(f, ""));
            }
            r.addProperty("create_time", now());
            b.insert("study_abnormal_records", r);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "1".equals(req.param("result")) ? "验证通过" : "验证未通过");
            return answer;
        });

        // A face check order for the user; its number and face id come back with the result.
        b.on("app/user/getFaceSign", req -> {
            JsonObject user = req.user();
            JsonObject r = new JsonObject();
            r.add("user_id", user.get("id"));
            r.addProperty("orderNo", "F" + b.newToken().substring(0, 16));
            r.addProperty("faceId", b.newToken());
            b.insert("face_orders", r);
            JsonObject d = new JsonObject();
            d.addProperty("orderNo", r.get("orderNo").getAsString());
            d.addProperty("faceId", r.get("faceId").getAsString());
            return d;
        });

        // Sign in (type 1) to an open chapter, then sign back (type 2), each once.
        b.on("course/courseSign", req -> {
            JsonObject user = req.user();
            JsonObject course = b.byId("courses", req.param("id"));
            JsonObject chapter = chapter(b, req.param("chapter_id"));
            String courseId = course.get("id").getAsString();
            if (!chapter.get("course_id").getAsString().equals(courseId)) {
                throw new Backend.Refused(1, "章节不属于该课程");
            }
            if (!isFree(course) && num(chapter, "trial") != 1 && !owns(b, user, courseId)) {
                throw new Backend.Refused(1, "购买课程后才能签到");
            }
            int type = req.intParam("type", 0);
            String chapterId = chapter.get("id").getAsString();
            if (type != 1 && type != 2) {
                throw new Backend.Refused(1, "签到类型错误");
            }
            if (sign(b, user, chapterId, type) != null) {
                throw new Backend.Refused(1, type == 1 ? "已签到" : "已签退");
            }
            if (type == 2 && sign(b, user, chapterId, 1) == null) {
                throw new Backend.Refused(1, "请先签到");
            }
            JsonObject r = new JsonObject();
            r.add("user_id", user.get("id"));
            r.addProperty("course_id", courseId);
            r.addProperty("chapter_id", chapterId);
            r.addProperty("type", type);
            r.addProperty("url", req.param("url", ""));
            r.addProperty("create_time", now());
            b.insert("signs", r);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", type == 1 ? "签到成功" : "签退成功");
            answer.add("data", new JsonArray());
            return answer;
        });

        // The comments of an item, newest first, with their writers' names and avatars.
        b.on("comment/list", req -> {
            List<JsonObject> all = b.where("comments", "relate_id", req.param("relate_id", ""));
            all.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time_value")).reversed());
            int size = req.intParam("page_size", 10);
            JsonArray list = new JsonArray();
            for (JsonObject c : Backend.page(all, req)) {
                JsonObject writer = c.has("user_id") ? b.find("users", "id", c.get("user_id").getAsString()) : null;
                JsonObject o = new JsonObject();
                String name = str(writer, "nick_name");
                o.addProperty("user_name", name.isEmpty() ? str(writer, "phone") : name);
                o.addProperty("user_avatar_url", str(writer, "avatar_url"));
                o.addProperty("create_time_value", str(c, "create_time_value"));
                o.addProperty("content", str(c, "content"));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalPage", size <= 0 ? 1 : (all.size() + size - 1) / size);
            d.add("list", list);
            return d;
        });

        // A toggle: favours the item, or takes the favourite back.
        b.on("user/favorite", req -> {
            JsonObject user = req.user();
            String type = req.param("type", "");
            String itemId = req.param("relate_id", "");
            if (itemId.isEmpty()) {
                throw new Backend.Refused(1, "缺少收藏对象");
            }
            JsonObject f = favorite(b, user, type, itemId);
            JsonObject d = new JsonObject();
            if (f != null) {
                b.remove("favorites", f);
                d.addProperty("_id", f.get("id").getAsString());
                d.addProperty("whether_favorite", 0);
            } else {
                f = new JsonObject();
                f.add("user_id", user.get("id"));
                f.addProperty("type", type);
                f.addProperty("item_id", itemId);
                f.addProperty("create_time", now());
                b.insert("favorites", f);
                d.addProperty("_id", f.get("id").getAsString());
                d.addProperty("whether_favorite", 1);
            }
            return d;
        });

        // The share card of an item (type 2 online course; others by their table); the share is recorded.
        b.on("user/share", req -> {
            JsonObject user = req.user();
            String type = req.param("type", "");
            String id = req.param("id", "");
            JsonObject item = b.byId(shareTable(type), id);
            JsonObject r = new JsonObject();
            r.add("user_id", user.get("id"));
            r.addProperty("type", type);
            r.addProperty("item_id", id);
            r.addProperty("create_time", now());
            b.insert("shares", r);
            JsonObject d = new JsonObject();
            d.addProperty("url", "https://app.example/share?type=" + type + "&id=" + id);
            d.addProperty("title", titleOf(item));
            d.addProperty("content", titleOf(item));
            d.addProperty("img", str(item, "image"));
            return d;
        });
    }

    /**
     * The test_info of a course or chapter: type 0 with relate_id when it names a test (test_id),
     * type 1 with url when it has a test page (test_url), else noneType with its remark.
     */
    private static JsonObject testInfo(JsonObject record, int noneType, String remark) {
        String testId = str(record, "test_id");
        String url = str(record, "test_url");
        int type = !testId.isEmpty() ? 0 : !url.isEmpty() ? 1 : noneType;
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("relate_id", testId);
        t.addProperty("url", url);
        t.addProperty("remark", type == noneType ? remark : "");
        return t;
    }

    /** The title of a shared item; an article keeps it as its name. */
    static String titleOf(JsonObject item) {
        return item.has("title") ? str(item, "title") : str(item, "name");
    }

    /** The item table of a favourite/share type as the app sends it. */
    static String shareTable(String type) throws Backend.Refused {
        switch (type) {
            case "1":
                return "offline_courses";
            case "2":
                return "courses";
            case "3":
                return "activities";
            case "4":
                return "articles";
            case "5":
                return "materials";
            case "6":
                return "promotions";
            default:
                throw new Backend.Refused(1, "分享类型错误");
        }
    }

    private static JsonObject optionalUser(Backend.Request req) {
        try {
            return req.user();
        } catch (Backend.Refused e) {
            return null;
        }
    }

    private static List<JsonObject> chapters(Backend b, String courseId) {
        List<JsonObject> list = new ArrayList<>(b.where("chapters", "course_id", courseId));
        list.sort(Comparator.comparingInt(c -> num(c, "sort")));
        return list;
    }

    private static JsonObject chapter(Backend b, String id) throws Backend.Refused {
        JsonObject c = id == null ? null : b.find("chapters", "id", id);
        if (c == null) {
            throw new Backend.Refused(1, "章节不存在");
        }
        return c;
    }

    private static boolean isFree(JsonObject course) {
        try {
            return Double.parseDouble(str(course, "price")) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean owns(Backend b, JsonObject user, String courseId) {
        for (JsonObject o : b.where("my_courses", "course_id", courseId)) {
            if (o.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject favorite(Backend b, JsonObject user, String type, String itemId) {
        for (JsonObject f : b.where("favorites", "item_id", itemId)) {
            if (f.get("user_id").getAsString().equals(user.get("id").getAsString()) && str(f, "type").equals(type)) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject sign(Backend b, JsonObject user, String chapterId, int type) {
        for (JsonObject s : b.where("signs", "chapter_id", chapterId)) {
            if (s.get("user_id").getAsString().equals(user.get("id").getAsString()) && num(s, "type") == type) {
                return s;
            }
        }
        return null;
    }

    private static boolean playedToEnd(Backend b, JsonObject user, String chapterId) {
        for (JsonObject v : b.where("video_records", "chapter_id", chapterId)) {
            int overall = num(v, "overall_time");
            if (v.get("user_id").getAsString().equals(user.get("id").getAsString()) && overall > 0 && num(v, "play_progress") >= overall) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
