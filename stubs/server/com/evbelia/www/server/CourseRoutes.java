// Part of the backend stand-in (see Backend): the endpoints of online courses: categories, course lists and my courses.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.paged;
import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class CourseRoutes {

    static void register(Backend b) {
        // The categories of a nav (AllZhanye): the top ones, or the children of pid; quantity caps them.
        b.on("nav/category", req -> {
            String nav = req.param("nav_id", "");
            String pid = req.param("pid", "");
            int quantity = req.intParam("quantity", 0);
            JsonArray data = new JsonArray();
            for (JsonObject c : Backend.list(b.table("categories"))) {
                boolean inNav = nav.isEmpty() || nav.equals(c.get("nav_id").getAsString());
                boolean under = pid.isEmpty() ? "0".equals(c.get("pid").getAsString()) : pid.equals(c.get("pid").getAsString());
                if (inNav && under && (quantity <= 0 || data.size() < quantity)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("_id", c.get("id").getAsString());
                    o.addProperty("name", c.get("name").getAsString());
                    o.addProperty("icon", c.get("icon").getAsString());
                    data.add(o);
                }
            }
            return data;
        });

        // Online courses (ZaixianPublic), filtered by nav, school, name and category (a parent
        // category takes in the courses of its children).
        b.on("course/onlineList", req -> {
            String nav = req.param("nav_id", "");
            String school = req.param("school_id", "");
            String category = req.param("category_id", "");
            String name = req.param("name", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : Backend.list(b.table("courses"))) {
                if ((nav.isEmpty() || nav.equals(str(c, "nav_id")))
                        && (school.isEmpty() || school.equals(str(c, "school_id")))
                        && (name.isEmpty() || str(c, "title").contains(name))
                        && (category.isEmpty() || inCategory(b, str(c, "category_id"), category))) {
                    found.add(c);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", c.get("id").getAsString());
                o.addProperty("name", str(c, "title"));
                o.addProperty("cover_file_url", str(c, "image"));
                o.addProperty("tag", str(c, "tag"));
                o.addProperty("buy_count", str(c, "buy_count"));
                o.addProperty("type", c.get("type").getAsInt());
                o.addProperty("video_platform_type", c.get("video_platform_type").getAsInt());
                list.add(o);
            }
            return paged(found.size(), list, req);
        });

        // The courses the user has (MyClassList: each row wraps the course in "data"), of the type asked.
        b.on("order/courseList", req -> {
            JsonObject user = req.user();
            String type = req.param("type", "2");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : b.where("my_courses", "user_id", user.get("id").getAsString())) {
                JsonObject course = b.find("courses", "id", m.get("course_id").getAsString());
                if (course != null && type.equals(str(course, "type"))) {
                    mine.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : Backend.page(mine, req)) {
                JsonObject c = b.find("courses", "id", m.get("course_id").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("_id", c.get("id").getAsString());
                o.addProperty("name", str(c, "title"));
                o.addProperty("cover_file_url", str(c, "image"));
                o.addProperty("video_platform_type", c.get("video_platform_type").getAsInt());
                // The bean holds whole yuan.
                o.addProperty("price", Math.round(Double.parseDouble(str(c, "price"))));
                o.addProperty("original_price", Math.round(Double.parseDouble(str(c, "original_price"))));
                o.addProperty("price_remark", str(c, "price_remark"));
                o.addProperty("buy_count", str(c, "buy_count"));
                o.addProperty("study_progress", str(m, "study_progress"));
                o.addProperty("test_score", str(m, "test_score"));
                o.addProperty("satisfaction", str(m, "satisfaction"));
                JsonObject row = new JsonObject();
                row.add("data", o);
                list.add(row);
            }
            return paged(mine.size(), list, req);
        });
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
}
