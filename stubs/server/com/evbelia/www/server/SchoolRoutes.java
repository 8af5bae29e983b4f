// Part of the backend stand-in (see Backend): the endpoints of articles, schools and teachers.
// Tables: article_categories, articles, schools, teachers, user_teachers (user_id, teacher_id);
// a teacher's courses are the records of "courses" whose teacher_id is the teacher's id.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.paged;
import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class SchoolRoutes {

    static void register(Backend b) {
        // The article categories (FaXianTab) of a school and nav; both empty means all of them.
        b.on("article/category", req -> {
            String school = req.param("school_id", "");
            String nav = req.param("nav_id", "");
            JsonArray data = new JsonArray();
            for (JsonObject c : Backend.list(b.table("article_categories"))) {
                if (matches(c, "school_id", school) && matches(c, "nav_id", nav)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("_id", str(c, "id"));
                    o.addProperty("name", str(c, "name"));
                    data.add(o);
                }
            }
            return data;
        });

        // Articles (Wenzhanglist), newest first, filtered by nav, category and a part of the name.
        b.on("article/list", req -> {
            String nav = req.param("nav_id", "");
            String category = req.param("category_id", "");
            String name = req.param("name", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : Backend.list(b.table("articles"))) {
                if (matches(a, "nav_id", nav) && matches(a, "category_id", category) && str(a, "name").contains(name)) {
                    found.add(a);
                }
            }
            found.sort((x, y) -> str(y, "publish_time_value").compareTo(str(x, "publish_time_value")));
            JsonArray list = new JsonArray();
            for (JsonObject a : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(a, "id"));
                o.addProperty("name", str(a, "name"));
                o.addProperty("publish_time_value", str(a, "publish_time_value"));
                o.addProperty("pv_count", str(a, "pv_count"));
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // One article (ZiXunDetail); each opening counts as a read.
        b.on("article/detail", req -> {
            JsonObject a = b.byId("articles", req.param("id", ""));
            a.addProperty("pv_count", a.get("pv_count").getAsInt() + 1);
            JsonObject o = new JsonObject();
            o.addProperty("name", str(a, "name"));
            o.addProperty("publish_time_value", str(a, "publish_time_value"));
            o.addProperty("pv_count", str(a, "pv_count"));
            o.addProperty("content_type", a.get("content_type").getAsInt());
            o.addProperty("content", str(a, "content"));
            o.addProperty("content_url", str(a, "content_url"));
            return o;
        });

        // Schools (XueYuanList), filtered by a part of the name.
        b.on("school/list", req -> {
            String name = req.param("name", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : Backend.list(b.table("schools"))) {
                if (str(s, "full_name").contains(name)) {
                    found.add(s);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject s : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(s, "id"));
                o.addProperty("full_name", str(s, "full_name"));
                o.addProperty("location_address", str(s, "location_address"));
                o.addProperty("cover_file_url", str(s, "cover_file_url"));
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // One school (YuanxiaoDetail) with its majors, taken from the course categories.
        b.on("school/detail", req -> {
            JsonObject s = b.byId("schools", req.param("id", ""));
            JsonArray majors = new JsonArray();
            for (JsonElement id : s.getAsJsonArray("category_ids")) {
                JsonObject c = b.find("categories", "id", id.getAsString());
                if (c != null) {
                    JsonObject m = new JsonObject();
                    m.addProperty("_id", str(c, "id"));
                    m.addProperty("name", str(c, "name"));
                    m.addProperty("icon", str(c, "icon"));
                    majors.add(m);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("_id", str(s, "id"));
            o.addProperty("code", str(s, "code"));
            o.add("image_file_url", s.getAsJsonArray("image_file_url"));
            o.addProperty("full_name", str(s, "full_name"));
            o.addProperty("location_address", str(s, "location_address"));
            o.add("category", majors);
            o.addProperty("introduction", str(s, "introduction"));
            return o;
        });

        // Teachers (Jiaolianlist) of a school and nav, filtered by a part of the name.
        b.on("teacher/list", req -> {
            String school = req.param("school_id", "");
            String nav = req.param("nav_id", "");
            String name = req.param("name", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : Backend.list(b.table("teachers"))) {
                if (matches(t, "school_id", school) && matches(t, "nav_id", nav) && str(t, "name").contains(name)) {
                    found.add(t);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject t : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(t, "id"));
                o.addProperty("name", str(t, "name"));
                o.addProperty("summary", str(t, "summary"));
                o.addProperty("avatar_file_url", str(t, "avatar_file_url"));
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // One teacher (TeacherDetail).
        b.on("teacher/detail", req -> {
            JsonObject t = b.byId("teachers", req.param("id", ""));
            JsonObject o = new JsonObject();
            o.addProperty("avatar_file_url", str(t, "avatar_file_url"));
            o.addProperty("name", str(t, "name"));
            o.addProperty("summary", str(t, "summary"));
            o.addProperty("introduction", str(t, "introduction"));
            return o;
        });

        // Courses (KechengList) filtered by nav, school, teacher, category and a part of the name;
        // a teacher's list takes in the offline courses they teach too (type 1, one price).
        b.on("course/list", req -> {
            String nav = req.param("nav_id", "");
            String school = req.param("school_id", "");
            String teacher = req.param("teacher_id", "");
            String category = req.param("category_id", "");
            String name = req.param("name", "");
            List<JsonObject> all = Backend.list(b.table("courses"));
            if (!teacher.isEmpty()) {
                for (JsonObject c : Backend.list(b.table("offline_courses"))) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("type", 1);
                    o.addProperty("original_price", str(c, "price"));
                    all.add(o);
                }
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : all) {
                if (matches(c, "nav_id", nav) && matches(c, "school_id", school) && matches(c, "teacher_id", teacher)
                        && matches(c, "category_id", category) && str(c, "title").contains(name)) {
                    found.add(c);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(c, "id"));
                o.addProperty("type", c.get("type").getAsInt());
                o.addProperty("type_value", c.get("type").getAsInt() == 1 ? "线下课程" : "线上课程");
                o.addProperty("name", str(c, "title"));
                o.addProperty("cover_file_url", str(c, "image"));
                // The bean holds whole yuan.
                o.addProperty("price", Math.round(Double.parseDouble(str(c, "price"))));
                o.addProperty("original_price", Math.round(Double.parseDouble(str(c, "original_price"))));
                o.addProperty("price_remark", str(c, "price_remark"));
                o.addProperty("buy_count", str(c, "buy_count"));
                o.addProperty("start_time", str(c, "start_time"));
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // The user's teachers (TeacherList).
        b.on("user/teacherList", req -> {
            JsonObject user = req.user();
            List<JsonObject> mine = b.where("user_teachers", "user_id", str(user, "id"));
            JsonArray list = new JsonArray();
            for (JsonObject m : Backend.page(mine, req)) {
                JsonObject t = b.byId("teachers", str(m, "teacher_id"));
                JsonObject o = new JsonObject();
                o.addProperty("teacher_id", str(t, "id"));
                o.addProperty("teacher_name", str(t, "name"));
                o.addProperty("teacher_summary", str(t, "summary"));
                o.addProperty("teacher_avatar_file_url", str(t, "avatar_file_url"));
                list.add(o);
            }
            return paged(mine.size(), list, req);
        });
    }

    /** Whether record's field equals wanted; an empty wanted asks for no filter. */
    private static boolean matches(JsonObject record, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals(str(record, field));
    }
}
