// Part of the backend stand-in (see Backend): the endpoints of check-in, timetable, sign-in records, leave, classes and questionnaires.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.num;
import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Tables: students (user_id when the student uses the app), classes (student_ids, teachers with
 * role and tel; names and avatars come from the teachers table), schedules (class_id, day = days
 * from the day the stand-in starts, so the records stay current; start and end "HH:mm"),
 * attendances (user_id, schedule_id, type 1 start / 2 end, status -1 before / 1 after the class
 * time, at "HH:mm"), leave_types, leaves (user_id, approve_status 0 pending / 1 passed / 2 refused),
 * questionnaires (class_id), questionnaire_questions (category 1001 single, 2001 multiple, other
 * text; options), questionnaire_answers (user_id, status 1 answering / 2 ended) and
 * questionnaire_answer_items (answer_id, question_id, options, extend). Sign-in records read the
 * signs of the course screen.
 */
class CampusRoutes {

    private static final String[] APPROVE_STATUS = {"申请中", "已通过", "未通过"};

    static void register(Backend b) {
        LocalDate today = LocalDate.now();

        // ---- check-in and timetable ----

        b.on("schedule/today", req -> {
            JsonObject user = req.user();
            JsonArray list = new JsonArray();
            for (JsonObject s : schedules(b, user)) {
                if (num(s, "day") != 0) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(s, "id"));
                o.addProperty("lesson_name", str(s, "lesson_name"));
                o.addProperty("location_address", str(s, "location_address"));
                o.addProperty("start_time", String.valueOf(seconds(today, s, "start")));
                o.addProperty("end_time", String.valueOf(seconds(today, s, "end")));
                JsonObject attendance = new JsonObject();
                attendance.add("start", mark(attendance(b, user, s, 1), 1));
                attendance.add("end", mark(attendance(b, user, s, 2), 2));
                o.add("attendance", attendance);
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });

        // On time (-1) when checked in before the start, late (1) after; early (-1) when checked out
        // before the end, normal (1) after.
        b.on("schedule/sign", req -> {
            JsonObject user = req.user();
            JsonObject s = b.byId("schedules", req.param("schedule_id", ""));
            if (!mine(b, user, s)) {
                throw new Backend.Refused(1, "不是你的课程");
            }
            if (num(s, "day") != 0) {
                throw new Backend.Refused(1, "只能打今天课程的卡");
            }
            int type = req.intParam("type", 0);
            if (type != 1 && type != 2) {
                throw new Backend.Refused(1, "打卡类型错误");
            }
            if (attendance(b, user, s, type) != null) {
                throw new Backend.Refused(1, "已打过卡");
            }
            LocalTime now = LocalTime.now().withSecond(0).withNano(0);
            LocalTime due = LocalTime.parse(str(s, type == 1 ? "start" : "end"));
            JsonObject r = new JsonObject();
            r.add("user_id", user.get("id"));
            r.addProperty("schedule_id", s.get("id").getAsInt());
            r.addProperty("type", type);
            r.addProperty("status", LocalTime.now().isAfter(due) ? 1 : -1);
            r.addProperty("at", now.toString());
            r.addProperty("lng", req.param("lng", ""));
            r.addProperty("lat", req.param("lat", ""));
            b.insert("attendances", r);
            JsonObject d = new JsonObject();
            d.addProperty("_id", r.get("id").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "打卡成功");
            answer.add("data", d);
            return answer;
        });

        // The user's classes up to today, newest first. type: "" all, "1" checked in on time,
        // "0" not checked in, "2" late, "-1" left early.
        b.on("schedule/list", req -> {
            JsonObject user = req.user();
            String type = req.param("type", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : schedules(b, user)) {
                if (num(s, "day") > 0) {
                    continue;
                }
                int startStatus = status(attendance(b, user, s, 1));
                int endStatus = status(attendance(b, user, s, 2));
                boolean match = type.isEmpty()
                        || type.equals("1") && startStatus == -1
                        || type.equals("0") && startStatus == 0
                        || type.equals("2") && startStatus == 1
                        || type.equals("-1") && endStatus == -1;
                if (match) {
                    found.add(s);
                }
            }
            found.sort(Comparator.comparingLong((JsonObject s) -> seconds(today, s, "start")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject s : Backend.page(found, req)) {
                LocalDate day = today.plusDays(num(s, "day"));
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(s, "id"));
                o.addProperty("classroom_name", str(s, "classroom_name"));
                o.addProperty("location_address", str(s, "location_address"));
                o.addProperty("lesson_name", str(s, "lesson_name"));
                o.addProperty("start_time_value", str(s, "start"));
                o.addProperty("end_time_value", str(s, "end"));
                o.addProperty("start_time", seconds(today, s, "start"));
                o.addProperty("end_time", seconds(today, s, "end"));
                o.addProperty("lesson_id", str(s, "id"));
                JsonObject attendance = new JsonObject();
                attendance.addProperty("student_id", str(student(b, user), "id"));
                attendance.addProperty("buser_id", str(user, "id"));
                JsonObject startMark = mark(attendance(b, user, s, 1), 1);
                JsonObject in = attendance(b, user, s, 1);
                startMark.addProperty("time", in == null ? 0 : seconds(day, in, "at"));
                attendance.add("start", startMark);
                JsonObject endMark = mark(attendance(b, user, s, 2), 2);
                JsonObject out = attendance(b, user, s, 2);
                endMark.addProperty("time", out == null ? "" : str(out, "at"));
                attendance.add("end", endMark);
                o.add("attendance", attendance);
                list.add(o);
            }
            return pageData(list, found.size(), req);
        });

        b.on("schedule/daily", req -> {
            JsonObject user = req.user();
            LocalDate date;
            try {
                date = LocalDate.parse(req.param("date", ""));
            } catch (DateTimeParseException e) {
                throw new Backend.Refused(1, "日期格式错误");
            }
            long day = ChronoUnit.DAYS.between(today, date);
            JsonArray list = new JsonArray();
            for (JsonObject s : schedules(b, user)) {
                if (num(s, "day") != day) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("lesson_name", str(s, "lesson_name"));
                o.addProperty("classroom_name", str(s, "classroom_name"));
                o.addProperty("location_address", str(s, "location_address"));
                o.addProperty("start_time_value", str(s, "start"));
                o.addProperty("end_time_value", str(s, "end"));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });

        // One row per signed chapter: its sign-in and, once done, its sign-back; newest first.
        b.on("course/courseSignRecords", req -> {
            JsonObject user = req.user();
            List<JsonObject> ins = new ArrayList<>();
            for (JsonObject s : b.where("signs", "user_id", user.get("id").getAsString())) {
                if (num(s, "type") == 1) {
                    ins.add(s);
                }
            }
            ins.sort(Comparator.comparing((JsonObject s) -> str(s, "create_time")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject in : Backend.page(ins, req)) {
                JsonObject back = null;
                for (JsonObject s : b.where("signs", "chapter_id", str(in, "chapter_id"))) {
                    if (str(s, "user_id").equals(str(user, "id")) && num(s, "type") == 2) {
                        back = s;
                    }
                }
                JsonObject course = b.find("courses", "id", str(in, "course_id"));
                JsonObject chapter = b.find("chapters", "id", str(in, "chapter_id"));
                String[] signed = str(in, "create_time").split(" ");
                JsonObject o = new JsonObject();
                o.addProperty("sign_date", signed[0]);
                o.addProperty("title", (str(course, "title") + " " + str(chapter, "name")).trim());
                o.addProperty("sign_in_time", signed.length > 1 ? signed[1] : "");
                o.addProperty("sign_back_time", back == null ? "" : str(back, "create_time").replaceFirst("^\\S+\\s*", ""));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });

        // ---- leave ----

        b.on("leave/add", req -> {
            JsonObject user = req.user();
            int type = req.intParam("type", 0);
            if (b.find("leave_types", "value", type) == null) {
                throw new Backend.Refused(1, "请选择请假类型");
            }
            String reason = req.param("reason", "").trim();
            if (reason.isEmpty()) {
                throw new Backend.Refused(1, "请输入请假事由");
            }
            Date start = time(req.param("start_time", ""), "请选择请假开始时间");
            Date end = time(req.param("end_time", ""), "请选择请假结束时间");
            if (!end.after(start)) {
                throw new Backend.Refused(1, "结束时间须晚于开始时间");
            }
            JsonObject r = new JsonObject();
            r.add("user_id", user.get("id"));
            r.addProperty("type", type);
            r.addProperty("reason", reason);
            r.addProperty("start_time", req.param("start_time"));
            r.addProperty("end_time", req.param("end_time"));
            r.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            r.addProperty("approve_status", 0);
            r.addProperty("approver", "");
            r.addProperty("approve_time", "");
            r.addProperty("approve_opnion", "");
            b.insert("leaves", r);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "提交成功");
            answer.add("data", new JsonObject());
            return answer;
        });

        // type filters by approve status; empty lists them all. Newest first.
        b.on("leave/list", req -> {
            JsonObject user = req.user();
            String type = req.param("type", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject l : b.where("leaves", "user_id", user.get("id").getAsString())) {
                if (type.isEmpty() || type.equals(str(l, "approve_status"))) {
                    found.add(l);
                }
            }
            found.sort(Comparator.comparing((JsonObject l) -> num(l, "id")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject l : Backend.page(found, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(l, "id"));
                o.addProperty("student_name", studentName(b, user));
                o.addProperty("type_value", typeName(b, l));
                o.addProperty("start_time_value", str(l, "start_time"));
                o.addProperty("end_time_value", str(l, "end_time"));
                o.addProperty("approve_status", APPROVE_STATUS[num(l, "approve_status")]);
                o.addProperty("class_name", str(firstClass(b, user), "name"));
                list.add(o);
            }
            return pageData(list, found.size(), req);
        });

        b.on("leave/detail", req -> {
            JsonObject user = req.user();
            JsonObject l = ownLeave(b, user, req.param("id", ""));
            JsonObject cls = firstClass(b, user);
            JsonObject school = cls == null ? null : b.find("schools", "id", str(cls, "school_id"));
            StringBuilder flow = new StringBuilder("<p>" + studentName(b, user) + " 提交申请 " + str(l, "create_time") + "</p>");
            if (num(l, "approve_status") != 0) {
                flow.append("<p>").append(str(l, "approver")).append(" ").append(APPROVE_STATUS[num(l, "approve_status")])
                        .append(" ").append(str(l, "approve_time")).append("</p>");
            }
            JsonObject d = new JsonObject();
            d.addProperty("buser_name", studentName(b, user));
            d.addProperty("type", typeName(b, l));
            d.addProperty("operator_info", flow.toString());
            d.addProperty("start_time", str(l, "start_time"));
            d.addProperty("end_time", str(l, "end_time"));
            d.addProperty("school_name", str(school, "full_name"));
            d.addProperty("class_name", str(cls, "name"));
            d.addProperty("create_time", str(l, "create_time"));
            d.addProperty("reason", str(l, "reason"));
            d.addProperty("approve_status", APPROVE_STATUS[num(l, "approve_status")]);
            d.addProperty("approve_opnion", str(l, "approve_opnion"));
            return d;
        });

        b.on("leave/remove", req -> {
            JsonObject user = req.user();
            b.remove("leaves", ownLeave(b, user, req.param("_id", "")));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "删除成功");
            answer.add("data", new JsonArray());
            return answer;
        });

        // ---- classes ----

        b.on("classes/list", req -> {
            JsonObject user = req.user();
            JsonArray list = new JsonArray();
            for (JsonObject c : classes(b, user)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(c, "id"));
                o.addProperty("name", str(c, "name"));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });

        b.on("classes/detailContainAddressBook", req -> {
            JsonObject user = req.user();
            JsonObject c = b.byId("classes", req.param("id", ""));
            if (!classes(b, user).contains(c)) {
                throw new Backend.Refused(1, "不是你的班级");
            }
            JsonArray lessons = new JsonArray();
            for (JsonObject s : b.where("schedules", "class_id", str(c, "id"))) {
                lessons.add(str(s, "id"));
            }
            JsonArray studentIds = new JsonArray();
            JsonArray students = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("student_ids")) {
                JsonObject s = b.byId("students", id.getAsString());
                studentIds.add(str(s, "id"));
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(s, "id"));
                o.addProperty("name", str(s, "name"));
                o.addProperty("avatar_url", str(s, "avatar_url"));
                o.addProperty("phone", str(s, "phone"));
                o.addProperty("census_register_location_name", str(s, "census_register_location_name"));
                o.addProperty("census_register_location", num(s, "census_register_location"));
                students.add(o);
            }
            JsonArray teachers = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("teachers")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject teacher = b.find("teachers", "id", str(t, "teacher_id"));
                JsonObject o = new JsonObject();
                o.addProperty("tel", str(t, "tel"));
                o.addProperty("role", str(t, "role"));
                o.addProperty("_id", str(t, "teacher_id"));
                o.addProperty("name", str(teacher, "name"));
                o.addProperty("avatar_url", str(teacher, "avatar_file_url"));
                teachers.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("lesson_id", lessons);
            d.add("student_id", studentIds);
            d.addProperty("name", str(c, "name"));
            d.add("student_data", students);
            d.add("teacher", teachers);
            return d;
        });

        // ---- questionnaires ----

        // answer_status: -3 not started, 1 answering, 2 ended.
        b.on("questionnaire/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> found = questionnaires(b, user);
            JsonArray list = new JsonArray();
            for (JsonObject q : Backend.page(found, req)) {
                JsonObject session = session(b, user, q);
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(q, "id"));
                o.addProperty("name", str(q, "name"));
                o.addProperty("answer_status", session == null ? -3 : num(session, "status"));
                JsonObject answer = new JsonObject();
                answer.addProperty("answer_id", session == null ? "" : str(session, "id"));
                o.add("answer", answer);
                list.add(o);
            }
            return pageData(list, found.size(), req);
        });

        // Starting again while answering gives back the same session.
        b.on("questionnaire/start", req -> {
            JsonObject user = req.user();
            JsonObject q = b.byId("questionnaires", req.param("questionnaire_id", ""));
            if (!questionnaires(b, user).contains(q)) {
                throw new Backend.Refused(1, "问卷不存在");
            }
            JsonObject session = session(b, user, q);
            if (session != null && num(session, "status") == 2) {
                throw new Backend.Refused(1, "该问卷已完成");
            }
            if (session == null) {
                session = new JsonObject();
                session.add("user_id", user.get("id"));
                session.addProperty("questionnaire_id", q.get("id").getAsInt());
                session.addProperty("status", 1);
                session.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                b.insert("questionnaire_answers", session);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("_id", str(session, "id"));
            JsonObject d = new JsonObject();
            d.add("answer", answer);
            return d;
        });

        // current_no is the first question not answered yet.
        b.on("questionnaire/detail", req -> {
            JsonObject user = req.user();
            JsonObject session = ownSession(b, user, req.param("answer_id", ""));
            List<JsonObject> questions = questions(b, str(session, "questionnaire_id"));
            int current = 0;
            JsonArray detail = new JsonArray();
            for (JsonObject q : questions) {
                JsonObject item = answerItem(b, session, q);
                if (item == null && current == 0) {
                    current = num(q, "no");
                }
                JsonArray options = new JsonArray();
                for (JsonElement e : q.getAsJsonArray("options")) {
                    JsonObject option = new JsonObject();
                    option.addProperty("is_check", false);
                    option.addProperty("_id", str(e.getAsJsonObject(), "id"));
                    option.addProperty("name", str(e.getAsJsonObject(), "name"));
                    options.add(option);
                }
                JsonObject question = new JsonObject();
                question.addProperty("category", num(q, "category"));
                question.addProperty("category_value", categoryName(num(q, "category")));
                question.addProperty("name", str(q, "name"));
                question.add("option", options);
                JsonArray answers = new JsonArray();
                if (item != null) {
                    for (JsonElement e : item.getAsJsonArray("options")) {
                        JsonObject a = new JsonObject();
                        a.addProperty("option_id", e.getAsString());
                        a.addProperty("extend", str(item, "extend"));
                        answers.add(a);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("question_id", str(q, "id"));
                o.add("question", question);
                o.addProperty("no", str(q, "no"));
                o.addProperty("status", item == null ? 0 : 1);
                o.add("answer", answers);
                detail.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("current_no", current == 0 ? 1 : current);
            d.addProperty("question_count", questions.size());
            d.add("detail", detail);
            return d;
        });

        // The body is a SinglesAnswer; answering a question again replaces its answer.
        b.on("questionnaire/answer", req -> {
            JsonObject user = req.user();
            JsonObject body = req.json();
            JsonObject session = ownSession(b, user, str(body, "answer_id"));
            if (num(session, "status") == 2) {
                throw new Backend.Refused(1, "问卷已提交");
            }
            JsonObject q = b.find("questionnaire_questions", "id", str(body, "question_id"));
            if (q == null || !str(q, "questionnaire_id").equals(str(session, "questionnaire_id"))) {
                throw new Backend.Refused(1, "题目不存在");
            }
            JsonArray chosen = new JsonArray();
            String extend = "";
            JsonArray answers = body.has("answer") && body.get("answer").isJsonArray() ? body.getAsJsonArray("answer") : new JsonArray();
            for (JsonElement e : answers) {
                String optionId = str(e.getAsJsonObject(), "option_id");
                if (!hasOption(q, optionId)) {
                    throw new Backend.Refused(1, "选项不存在");
                }
                chosen.add(optionId);
                extend = str(e.getAsJsonObject(), "extend");
            }
            int category = num(q, "category");
            if (chosen.size() == 0) {
                throw new Backend.Refused(1, "请选择答案");
            }
            if (category == 1001 && chosen.size() > 1) {
                throw new Backend.Refused(1, "单选题只能选一个答案");
            }
            if (category != 1001 && category != 2001 && extend.trim().isEmpty()) {
                throw new Backend.Refused(1, "请输入答案");
            }
            JsonObject old = answerItem(b, session, q);
            if (old != null) {
                b.remove("questionnaire_answer_items", old);
            }
            JsonObject item = new JsonObject();
            item.addProperty("answer_id", session.get("id").getAsInt());
            item.addProperty("question_id", q.get("id").getAsInt());
            item.add("options", chosen);
            item.addProperty("extend", category == 1001 || category == 2001 ? "" : extend);
            b.insert("questionnaire_answer_items", item);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "提交成功");
            answer.add("data", new JsonObject());
            return answer;
        });

        b.on("questionnaire/end", req -> {
            JsonObject user = req.user();
            JsonObject session = ownSession(b, user, req.param("answer_id", ""));
            if (num(session, "status") == 2) {
                throw new Backend.Refused(1, "问卷已提交");
            }
            for (JsonObject q : questions(b, str(session, "questionnaire_id"))) {
                if (answerItem(b, session, q) == null) {
                    throw new Backend.Refused(1, "第" + str(q, "no") + "题还未作答");
                }
            }
            session.addProperty("status", 2);
            session.addProperty("end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            JsonObject d = new JsonObject();
            d.addProperty("_id", str(session, "id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "提交成功");
            answer.add("data", d);
            return answer;
        });
    }

    // ---- the user's school records ----

    private static JsonObject student(Backend b, JsonObject user) {
        return b.find("students", "user_id", user.get("id").getAsString());
    }

    private static List<JsonObject> classes(Backend b, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject student = student(b, user);
        if (student == null) {
            return found;
        }
        for (JsonObject c : Backend.list(b.table("classes"))) {
            for (JsonElement id : c.getAsJsonArray("student_ids")) {
                if (id.getAsString().equals(str(student, "id"))) {
                    found.add(c);
                }
            }
        }
        return found;
    }

    private static JsonObject firstClass(Backend b, JsonObject user) {
        List<JsonObject> found = classes(b, user);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String studentName(Backend b, JsonObject user) {
        JsonObject student = student(b, user);
        if (student != null) {
            return str(student, "name");
        }
        return str(user, "name").isEmpty() ? str(user, "phone") : str(user, "name");
    }

    private static boolean mine(Backend b, JsonObject user, JsonObject schedule) {
        for (JsonObject c : classes(b, user)) {
            if (str(c, "id").equals(str(schedule, "class_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The schedules of the user's classes, by day and start. */
    private static List<JsonObject> schedules(Backend b, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : Backend.list(b.table("schedules"))) {
            if (mine(b, user, s)) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject s) -> num(s, "day")).thenComparing(s -> str(s, "start")));
        return found;
    }

    private static JsonObject attendance(Backend b, JsonObject user, JsonObject schedule, int type) {
        for (JsonObject a : b.where("attendances", "schedule_id", str(schedule, "id"))) {
            if (str(a, "user_id").equals(str(user, "id")) && num(a, "type") == type) {
                return a;
            }
        }
        return null;
    }

    private static int status(JsonObject attendance) {
        return attendance == null ? 0 : num(attendance, "status");
    }

    /** The status of a start (type 1) or end (type 2) check-in, with its text. */
    private static JsonObject mark(JsonObject attendance, int type) {
        int status = status(attendance);
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("status_value", status == 0 ? "未打卡" : status == 1 ? (type == 1 ? "迟到" : "正常") : (type == 1 ? "正常" : "早退"));
        o.addProperty("time_value", attendance == null ? "" : str(attendance, "at"));
        JsonObject geo = new JsonObject();
        geo.addProperty("type", attendance == null || str(attendance, "lng").isEmpty() ? "" : "Point");
        o.add("geo", geo);
        return o;
    }

    /** Unix seconds of the "HH:mm" field on the schedule's day (counted from base). */
    private static long seconds(LocalDate base, JsonObject o, String field) {
        LocalDate day = o.has("day") ? base.plusDays(num(o, "day")) : base;
        return day.atTime(LocalTime.parse(str(o, field))).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static JsonObject ownLeave(Backend b, JsonObject user, String id) throws Backend.Refused {
        JsonObject l = b.find("leaves", "id", id);
        if (l == null || !str(l, "user_id").equals(str(user, "id"))) {
            throw new Backend.Refused(1, "记录不存在");
        }
        return l;
    }

    private static String typeName(Backend b, JsonObject leave) {
        return str(b.find("leave_types", "value", str(leave, "type")), "text");
    }

    private static Date time(String value, String refusal) throws Backend.Refused {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setLenient(false);
            return format.parse(value);
        } catch (ParseException e) {
            throw new Backend.Refused(1, refusal);
        }
    }

    private static List<JsonObject> questionnaires(Backend b, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : classes(b, user)) {
            found.addAll(b.where("questionnaires", "class_id", str(c, "id")));
        }
        return found;
    }

    private static JsonObject session(Backend b, JsonObject user, JsonObject questionnaire) {
        for (JsonObject s : b.where("questionnaire_answers", "questionnaire_id", str(questionnaire, "id"))) {
            if (str(s, "user_id").equals(str(user, "id"))) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject ownSession(Backend b, JsonObject user, String id) throws Backend.Refused {
        JsonObject s = b.find("questionnaire_answers", "id", id);
        if (s == null || !str(s, "user_id").equals(str(user, "id"))) {
            throw new Backend.Refused(1, "答卷不存在");
        }
        return s;
    }

    private static List<JsonObject> questions(Backend b, String questionnaireId) {
        List<JsonObject> found = b.where("questionnaire_questions", "questionnaire_id", questionnaireId);
        found.sort(Comparator.comparingInt(q -> num(q, "no")));
        return found;
    }

    private static JsonObject answerItem(Backend b, JsonObject session, JsonObject question) {
        for (JsonObject i : b.where("questionnaire_answer_items", "answer_id", str(session, "id"))) {
            if (str(i, "question_id").equals(str(question, "id"))) {
                return i;
            }
        }
        return null;
    }

    private static boolean hasOption(JsonObject question, String optionId) {
        for (JsonElement e : question.getAsJsonArray("options")) {
            if (str(e.getAsJsonObject(), "id").equals(optionId)) {
                return true;
            }
        }
        return false;
    }

    private static String categoryName(int category) {
        return category == 1001 ? "单选题" : category == 2001 ? "多选题" : "问答题";
    }

    /** A page of a list, with the paging fields the list beans carry. */
    private static JsonObject pageData(JsonArray list, int count, Backend.Request req) {
        int size = req.intParam("page_size", Math.max(count, 1));
        JsonObject d = new JsonObject();
        d.addProperty("count", count);
        d.addProperty("pageNum", req.intParam("page_num", 1));
        d.addProperty("pageSize", size);
        d.addProperty("totalPage", size <= 0 ? 0 : (count + size - 1) / size);
        d.add("list", list);
        return d;
    }
}
