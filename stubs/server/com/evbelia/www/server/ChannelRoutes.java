// Part of the backend stand-in (see Backend): the endpoints of categories, channel pages, search, the scholarship and sponsored courses.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables: scholarship_categories (the balances a user keeps, each credited daily_amount yuan a
 * day), scholarship_records (the user's ledger: kind "receive" once a day per category, kind
 * "spend" with a negative amount when an application uses it), activity_courses (the courses
 * open to application, in a scholarship category), activity_applies, scholarship_desc. Reads
 * courses, offline_courses, schools and teachers. The channel's banner, hot courses
 * and hot articles (nav/ad, nav/hotOnlineCourse, nav/hotArticle) are served by HomeRoutes.
 */
class ChannelRoutes {

    static void register(Backend b) {
        // Teachers (SecondFragmentTeacher) of a nav; school_id narrows them only when it is a
        // school's id (the channel page sends its title there).
        b.on("nav/teacher", req -> {
            String nav = req.param("nav_id", "");
            String school = req.param("school_id", "");
            boolean bySchool = !school.isEmpty() && b.find("schools", "id", school) != null;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : Backend.list(b.table("teachers"))) {
                if ((nav.isEmpty() || nav.equals(str(t, "nav_id"))) && (!bySchool || school.equals(str(t, "school_id")))) {
                    found.add(t);
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject t : first(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(t, "id"));
                o.addProperty("avatar_file_url", str(t, "avatar_file_url"));
                o.addProperty("name", str(t, "name"));
                data.add(o);
            }
            return data;
        });

        // Online (type 2) and offline (type 1) courses of a nav whose names hold the word (SeachList).
        b.on("nav/searchCourse", req -> {
            String nav = req.param("nav_id", "");
            String name = req.param("name", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Refused(1, "搜索内容不能为空");
            }
            List<JsonObject> found = new ArrayList<>();
            for (String table : new String[]{"courses", "offline_courses"}) {
                for (JsonObject c : Backend.list(b.table(table))) {
                    if ((nav.isEmpty() || nav.equals(str(c, "nav_id"))) && str(c, "title").contains(name)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("type", table.equals("courses") ? 2 : 1);
                        o.addProperty("_id", str(c, "id"));
                        o.addProperty("cover_file_url", str(c, "image"));
                        o.addProperty("name", str(c, "title"));
                        o.addProperty("type_value", table.equals("courses") ? "线上课程" : "线下课程");
                        found.add(o);
                    }
                }
            }
            int size = req.intParam("page_size", Math.max(found.size(), 1));
            JsonObject data = new JsonObject();
            data.addProperty("pageNum", req.intParam("page_num", 1));
            data.addProperty("totalPage", size <= 0 ? 0 : (found.size() + size - 1) / size);
            JsonArray list = new JsonArray();
            Backend.page(found, req).forEach(list::add);
            data.add("list", list);
            return data;
        });

        // Whether the user has had today's scholarship (LipingBean): type 1 yes, 0 not yet.
        b.on("app/scholarship/checkTodayReceiveStatus", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            data.addProperty("type", receivedToday(b, user) ? 1 : 0);
            return data;
        });

        // Credits each scholarship category its daily amount, once a day per user.
        b.on("app/scholarship/receiveScholarship", req -> {
            JsonObject user = req.user();
            if (receivedToday(b, user)) {
                throw new Backend.Refused(1, "今日奖学金已领取，明天再来吧");
            }
            int total = 0;
            for (JsonObject c : Backend.list(b.table("scholarship_categories"))) {
                JsonObject r = new JsonObject();
                r.addProperty("user_id", user.get("id").getAsInt());
                r.addProperty("kind", "receive");
                r.addProperty("course_category", c.get("id").getAsInt());
                r.addProperty("amount", c.get("daily_amount").getAsInt());
                r.addProperty("course_id", "");
                r.addProperty("day", today());
                b.insert("scholarship_records", r);
                total += c.get("daily_amount").getAsInt();
            }
            return answer("领取成功，获得奖学金" + total + "元");
        });

        // The scholarship's rules (ScholarshipDescImgBean), readable without a login.
        b.on("app/scholarship/getScholarshipDescImg", req -> {
            JsonObject desc = b.table("scholarship_desc").get(0).getAsJsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("course_name", str(desc, "course_name"));
            data.addProperty("value", str(desc, "value"));
            return data;
        });

        // The user's balance per category and the courses it can be spent on (ScholarshipRecordBean).
        b.on("app/activity_course/getScholarshipBalanceAndCourse", req -> {
            JsonObject user = req.user();
            Set<String> days = new HashSet<>();
            int received = 0;
            for (JsonObject r : b.where("scholarship_records", "user_id", user.get("id").getAsString())) {
                if ("receive".equals(str(r, "kind"))) {
                    days.add(str(r, "day"));
                    received += r.get("amount").getAsInt();
                }
            }
            JsonObject top = new JsonObject();
            top.addProperty("first_line", "您已累计领取奖学金<font color=\"#FF6600\">" + days.size() + "</font>天，共<font color=\"#FF6600\">" + received + "</font>元");
            top.addProperty("second_line", "奖学金按课程类别存入账户，报名下方课程时可抵扣学费");
            JsonArray balances = new JsonArray();
            for (JsonObject c : Backend.list(b.table("scholarship_categories"))) {
                JsonObject o = new JsonObject();
                o.addProperty("course_category_value", str(c, "name"));
                o.addProperty("balance", String.valueOf(balance(b, user, str(c, "id"))));
                balances.add(o);
            }
            JsonArray courses = new JsonArray();
            for (JsonObject c : Backend.list(b.table("activity_courses"))) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(c, "id"));
                o.addProperty("cover_file_url", str(c, "cover_file_url"));
                o.addProperty("course_name", str(c, "course_name"));
                o.addProperty("preferential_remark", str(c, "preferential_remark"));
                courses.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("top_info", top);
            data.add("balance_data", balances);
            data.add("course_data", courses);
            return data;
        });

        // A course open to application (ScholarshipUseBean); personal_max_scholar_ship is what the
        // user can spend on it: the course's cap, or less if the balance is lower (0 for a visitor).
        b.on("app/activity_course/getDetail", req -> {
            JsonObject c = b.byId("activity_courses", req.param("course_id", ""));
            JsonObject user = null;
            try {
                user = req.user();
            } catch (Backend.Refused visitor) {
                // A visitor sees the course without a scholarship.
            }
            int max = c.get("maximum_scholarship_consume_money").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("_id", str(c, "id"));
            data.addProperty("course_category", c.get("course_category").getAsInt());
            data.addProperty("course_name", str(c, "course_name"));
            data.addProperty("course_desc", str(c, "course_desc"));
            data.addProperty("origin_price", c.get("origin_price").getAsInt());
            data.addProperty("type", c.get("type").getAsInt());
            data.addProperty("personal_max_scholar_ship", user == null ? 0 : Math.max(0, Math.min(max, balance(b, user, str(c, "course_category")))));
            data.addProperty("maximum_scholarship_consume_money", max);
            data.addProperty("preferential_remark", str(c, "preferential_remark"));
            data.addProperty("limit_apply_desc", str(c, "limit_apply_desc"));
            data.addProperty("limit_apply_discount", c.get("limit_apply_discount").getAsInt());
            return data;
        });

        // The courses open to application, paged (GetCourseListBean).
        b.on("app/activity_course/getCourseList", req -> {
            List<JsonObject> all = Backend.list(b.table("activity_courses"));
            int size = req.intParam("page_size", Math.max(all.size(), 1));
            JsonArray list = new JsonArray();
            for (JsonObject c : Backend.page(all, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(c, "id"));
                o.addProperty("course_name", str(c, "course_name"));
                o.addProperty("course_category", c.get("course_category").getAsInt());
                o.addProperty("type", c.get("type").getAsInt());
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", all.size());
            data.addProperty("pageNum", req.intParam("page_num", 1));
            data.addProperty("pageSize", size);
            data.addProperty("totalPage", (all.size() + size - 1) / size);
            data.add("list", list);
            return data;
        });

        // An application for a course (course_id "" applies for the scholarship itself), once per
        // user and course; a scholarship amount is taken from the balance of the course's category.
        b.on("app/activity_course/apply", req -> {
            JsonObject user = req.user();
            String name = req.param("name", "").trim();
            String phone = req.param("phone", "");
            String courseId = req.param("course_id", "");
            if (name.isEmpty()) {
                throw new Backend.Refused(1, "请输入姓名");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new Backend.Refused(1, "请输入11位手机号");
            }
            JsonObject course = courseId.isEmpty() ? null : b.byId("activity_courses", courseId);
            for (JsonObject a : b.where("activity_applies", "user_id", user.get("id").getAsString())) {
                if (courseId.equals(str(a, "course_id"))) {
                    throw new Backend.Refused(1, "您已提交过申请，请勿重复申请");
                }
            }
            int scholarship;
            try {
                scholarship = req.param("scholarship", "").isEmpty() ? 0 : Integer.parseInt(req.param("scholarship"));
            } catch (NumberFormatException e) {
                throw new Backend.Refused(1, "奖学金金额不正确");
            }
            if (scholarship < 0 || (scholarship > 0 && course == null)) {
                throw new Backend.Refused(1, "奖学金金额不正确");
            }
            if (scholarship > 0) {
                if (scholarship > course.get("maximum_scholarship_consume_money").getAsInt()) {
                    throw new Backend.Refused(1, "超出该课程可抵扣的奖学金");
                }
                if (scholarship > balance(b, user, str(course, "course_category"))) {
                    throw new Backend.Refused(1, "奖学金余额不足");
                }
                JsonObject r = new JsonObject();
                r.addProperty("user_id", user.get("id").getAsInt());
                r.addProperty("kind", "spend");
                r.addProperty("course_category", course.get("course_category").getAsInt());
                r.addProperty("amount", -scholarship);
                r.addProperty("course_id", courseId);
                r.addProperty("day", today());
                b.insert("scholarship_records", r);
            }
            JsonObject a = new JsonObject();
            a.addProperty("user_id", user.get("id").getAsInt());
            a.addProperty("course_id", courseId);
            a.addProperty("name", name);
            a.addProperty("phone", phone);
            a.addProperty("scholarship", scholarship);
            a.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.insert("activity_applies", a);
            return answer(scholarship > 0 ? "申请成功，已使用奖学金" + scholarship + "元，工作人员将尽快与您联系"
                    : "申请成功，工作人员将尽快与您联系");
        });
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static boolean receivedToday(Backend b, JsonObject user) {
        for (JsonObject r : b.where("scholarship_records", "user_id", user.get("id").getAsString())) {
            if ("receive".equals(str(r, "kind")) && today().equals(str(r, "day"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's scholarship left in a category, in yuan. */
    private static int balance(Backend b, JsonObject user, String category) {
        int sum = 0;
        for (JsonObject r : b.where("scholarship_records", "user_id", user.get("id").getAsString())) {
            if (category.equals(str(r, "course_category"))) {
                sum += r.get("amount").getAsInt();
            }
        }
        return sum;
    }

    /** The first quantity of list (all of it when quantity is absent or 0). */
    private static List<JsonObject> first(List<JsonObject> list, Backend.Request req) {
        int quantity = req.intParam("quantity", 0);
        return quantity > 0 && quantity < list.size() ? list.subList(0, quantity) : list;
    }

    /** A success whose msg the app shows. */
    private static JsonObject answer(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        o.add("data", new JsonArray());
        return o;
    }
}
