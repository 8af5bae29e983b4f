// Part of the backend stand-in (see Backend): the endpoints of question bank, scores and certificates.
// Tables: course_sets (with the ids of their users), tests (the questions of each, in order),
// questions (options marked whether_correct), test_answers (one record an attempt: each question's
// stored answer, its status 0 not answered / 2 wrong / 3 right, and its score), question_corrections
// (error reports), exam_scores (an exam and its item scores) and diplomas.
package com.evbelia.www.server;

import static com.evbelia.www.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ExamRoutes {

    /** answer_status of a test row or an attempt: not started, being answered, handed in. */
    static final int NOT_STARTED = -3, ANSWERING = 0, HANDED_IN = 2;

    /** status of a question in an attempt. */
    static final int UNANSWERED = 0, WRONG = 2, RIGHT = 3;

    static void register(Backend b) {
        b.on("user/courseSetList", req -> {
            JsonObject user = req.user();
            JsonArray list = new JsonArray();
            for (JsonObject set : userSets(b, user)) {
                JsonObject o = new JsonObject();
                o.addProperty("course_set_id", set.get("id").getAsString());
                o.addProperty("course_set_name", set.get("name").getAsString());
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        // The tests of a course set, each with the state of the user's latest attempt.
        b.on("test/list", req -> {
            JsonObject user = req.user();
            JsonObject set = userSet(b, user, req.param("course_set_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject test : b.where("tests", "course_set_id", set.get("id").getAsString())) {
                JsonObject attempt = latest(b, user, test);
                JsonObject o = testRow(test);
                int status = attempt == null ? NOT_STARTED : attempt.get("answer_status").getAsInt();
                o.addProperty("_id", test.get("id").getAsString());
                o.addProperty("answer_status", status);
                o.addProperty("answer_status_value", statusValue(status));
                o.add("answer", answerRef(attempt, test));
                rows.add(o);
            }
            return pageOf(rows, req);
        });

        // The user's attempts at the tests of a course set, the latest first.
        b.on("test/answerList", req -> {
            JsonObject user = req.user();
            JsonObject set = userSet(b, user, req.param("course_set_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject attempt : b.where("test_answers", "user_id", user.get("id").getAsString())) {
                JsonObject test = b.byId("tests", attempt.get("test_id").getAsString());
                if (!test.get("course_set_id").getAsString().equals(set.get("id").getAsString())) {
                    continue;
                }
                JsonObject o = testRow(test);
                int status = attempt.get("answer_status").getAsInt();
                o.addProperty("test_id", test.get("id").getAsString());
                o.addProperty("answer_status", status);
                o.addProperty("answer_status_value", statusValue(status));
                o.addProperty("score", String.valueOf(score(attempt)));
                o.add("answer", answerRef(attempt, test));
                rows.add(o);
            }
            Collections.reverse(rows);
            return pageOf(rows, req);
        });

        // A test with the attempt the user is still answering, if any (answer_id "" otherwise).
        b.on("test/testDetail", req -> {
            JsonObject user = req.user();
            JsonObject test = b.byId("tests", req.param("test_id"));
            JsonObject attempt = latest(b, user, test);
            if (attempt != null && attempt.get("answer_status").getAsInt() != ANSWERING) {
                attempt = null;
            }
            JsonObject data = new JsonObject();
            data.addProperty("_id", test.get("id").getAsString());
            data.addProperty("name", test.get("name").getAsString());
            data.add("answer", answerRef(attempt, test));
            return data;
        });

        // A new attempt, every question unanswered.
        b.on("test/start", req -> {
            JsonObject user = req.user();
            JsonObject test = b.byId("tests", req.param("test_id", ""));
            int sequence = 0;
            for (JsonObject a : b.where("test_answers", "user_id", user.get("id").getAsString())) {
                if (a.get("test_id").getAsString().equals(test.get("id").getAsString())) {
                    sequence++;
                }
            }
            JsonObject attempt = new JsonObject();
            attempt.addProperty("user_id", user.get("id").getAsInt());
            attempt.addProperty("test_id", test.get("id").getAsInt());
            attempt.addProperty("sequence", sequence + 1);
            attempt.addProperty("answer_status", ANSWERING);
            JsonArray detail = new JsonArray();
            for (JsonElement qid : test.getAsJsonArray("question_ids")) {
                JsonObject question = b.byId("questions", qid.getAsString());
                JsonObject d = new JsonObject();
                d.addProperty("question_id", qid.getAsString());
                d.addProperty("time", 0);
                d.addProperty("remark", "");
                d.addProperty("status", UNANSWERED);
                d.addProperty("score", 0);
                d.addProperty("standard_score", question.get("score").getAsInt());
                d.add("answer", new JsonArray());
                detail.add(d);
            }
            attempt.add("detail", detail);
            b.insert("test_answers", attempt);
            JsonObject first = detail.get(0).getAsJsonObject().deepCopy();
            first.addProperty("total_count", detail.size());
            JsonObject answer = new JsonObject();
            answer.addProperty("_id", attempt.get("id").getAsString());
            answer.addProperty("answer_status", ANSWERING);
            answer.addProperty("sequence", attempt.get("sequence").getAsInt());
            answer.add("detail", first);
            JsonObject data = new JsonObject();
            data.addProperty("_id", attempt.get("id").getAsString());
            data.add("answer", answer);
            return data;
        });

        // Every question of an attempt with what the user answered, for the answering screen.
        b.on("test/detail", req -> {
            JsonObject user = req.user();
            JsonObject attempt = attempt(b, user, req.param("answer_id"));
            JsonObject test = b.byId("tests", attempt.get("test_id").getAsString());
            JsonArray detail = new JsonArray();
            int no = 0;
            for (JsonElement e : attempt.getAsJsonArray("detail")) {
                detail.add(questionDetail(b, test, e.getAsJsonObject(), ++no));
            }
            String current = current(attempt);
            JsonObject data = new JsonObject();
            data.addProperty("_id", attempt.get("id").getAsString());
            data.addProperty("test_id", test.get("id").getAsString());
            data.addProperty("buser_id", user.get("id").getAsString());
            data.addProperty("sequence", attempt.get("sequence").getAsInt());
            data.addProperty("question_count", detail.size());
            data.addProperty("currenrt_no", indexOf(attempt, current) + 1);
            data.add("detail", detail);
            return data;
        });

        // One question of an attempt, and the one after it ("" after the last).
        b.on("test/questionDetail", req -> {
            JsonObject user = req.user();
            JsonObject attempt = attempt(b, user, req.param("answer_id"));
            JsonObject test = b.byId("tests", attempt.get("test_id").getAsString());
            int i = indexOf(attempt, req.param("question_id", ""));
            JsonArray details = attempt.getAsJsonArray("detail");
            if (i < 0) {
                throw new Backend.Refused(1, "题目不存在");
            }
            JsonObject data = new JsonObject();
            data.add("detail", questionDetail(b, test, details.get(i).getAsJsonObject(), i + 1));
            data.addProperty("next_question_id", i + 1 < details.size()
                    ? details.get(i + 1).getAsJsonObject().get("question_id").getAsString() : "");
            return data;
        });

        // Stores the answer to one question and marks it right or wrong.
        b.on("test/answer", req -> {
            JsonObject user = req.user();
            JsonObject body = req.json();
            JsonObject attempt = attempt(b, user, str(body, "answer_id"));
            if (attempt.get("answer_status").getAsInt() != ANSWERING) {
                throw new Backend.Refused(1, "已交卷，不能再作答");
            }
            int i = indexOf(attempt, str(body, "question_id"));
            if (i < 0) {
                throw new Backend.Refused(1, "题目不存在");
            }
            JsonObject d = attempt.getAsJsonArray("detail").get(i).getAsJsonObject();
            JsonObject question = b.byId("questions", d.get("question_id").getAsString());
            JsonArray given = body.has("answer") && body.get("answer").isJsonArray() ? body.getAsJsonArray("answer") : new JsonArray();
            if (given.size() == 0) {
                throw new Backend.Refused(1, "请选择答案");
            }
            boolean right;
            if (isChoice(question)) {
                Set<String> chosen = new HashSet<>();
                for (JsonElement e : given) {
                    String id = str(e.getAsJsonObject(), "option_id");
                    if (option(question, id) == null) {
                        throw new Backend.Refused(1, "选项不存在");
                    }
                    chosen.add(id);
                }
                Set<String> correct = new HashSet<>();
                for (JsonObject o : Backend.list(question.getAsJsonArray("options"))) {
                    if (o.get("whether_correct").getAsInt() == 1) {
                        correct.add(o.get("_id").getAsString());
                    }
                }
                right = chosen.equals(correct);
            } else {
                // A fill-in question has one option, whose name is the right text.
                String text = str(given.get(0).getAsJsonObject(), "extend").trim();
                right = text.equals(question.getAsJsonArray("options").get(0).getAsJsonObject().get("name").getAsString());
            }
            d.addProperty("status", right ? RIGHT : WRONG);
            d.addProperty("score", right ? d.get("standard_score").getAsInt() : 0);
            d.add("answer", given.deepCopy());
            return answer("提交成功", new JsonObject());
        });

        b.on("test/remark", req -> {
            JsonObject user = req.user();
            JsonObject attempt = attempt(b, user, req.param("answer_id"));
            int i = indexOf(attempt, req.param("question_id", ""));
            if (i < 0) {
                throw new Backend.Refused(1, "题目不存在");
            }
            String remark = req.param("remark", "").trim();
            if (remark.isEmpty()) {
                throw new Backend.Refused(1, "请输入笔记内容");
            }
            attempt.getAsJsonArray("detail").get(i).getAsJsonObject().addProperty("remark", remark);
            JsonObject data = new JsonObject();
            data.addProperty("_id", attempt.get("id").getAsString());
            return answer("笔记已保存", data);
        });

        // The answer card: each question's state and the counts.
        b.on("test/answerDetail", req -> {
            JsonObject user = req.user();
            JsonObject attempt = attempt(b, user, req.param("answer_id"));
            int right = 0, wrong = 0, unanswered = 0;
            JsonArray detail = new JsonArray();
            for (JsonObject d : Backend.list(attempt.getAsJsonArray("detail"))) {
                int status = d.get("status").getAsInt();
                right += status == RIGHT ? 1 : 0;
                wrong += status == WRONG ? 1 : 0;
                unanswered += status == UNANSWERED ? 1 : 0;
                detail.add(d.deepCopy());
            }
            int status = attempt.get("answer_status").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("_id", attempt.get("id").getAsString());
            data.addProperty("buser_id", user.get("id").getAsString());
            data.addProperty("sequence", attempt.get("sequence").getAsInt());
            data.addProperty("status", status);
            data.addProperty("answer_status", status);
            data.addProperty("total_count", detail.size());
            data.addProperty("score", score(attempt));
            data.addProperty("perfectly_correct_count", right);
            data.addProperty("partly_correct_count", 0);
            data.addProperty("incorrect_count", wrong);
            data.addProperty("discontinue_count", 0);
            data.addProperty("overtime_count", 0);
            data.addProperty("unanswered_count", unanswered);
            data.add("detail", detail);
            // Wrapped here: Backend would take data with a status field for the whole answer.
            return answer("success", data);
        });

        // Hands the paper in: the score is the sum of the stored answers' scores.
        b.on("test/end", req -> {
            JsonObject user = req.user();
            JsonObject attempt = attempt(b, user, req.param("answer_id"));
            int score = score(attempt);
            attempt.addProperty("answer_status", HANDED_IN);
            attempt.addProperty("score", score);
            return answer("交卷成功，得分：" + score, new JsonObject());
        });

        b.on("question/correct", req -> {
            JsonObject user = req.user();
            JsonObject question = b.byId("questions", req.param("question_id", ""));
            String content = req.param("content", "").trim();
            if (content.isEmpty()) {
                throw new Backend.Refused(1, "请输入纠错内容");
            }
            JsonObject report = new JsonObject();
            report.addProperty("user_id", user.get("id").getAsInt());
            report.addProperty("question_id", question.get("id").getAsString());
            report.addProperty("content", content);
            b.insert("question_corrections", report);
            return answer("纠错已提交，感谢反馈", new JsonObject());
        });

        // The user's exams, the latest first; an exam's score is the sum of its items.
        b.on("score/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject exam : b.where("exam_scores", "user_id", user.get("id").getAsString())) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", exam.get("id").getAsString());
                o.addProperty("exam_name", exam.get("exam_name").getAsString());
                o.addProperty("course_set_name", exam.get("course_set_name").getAsString());
                o.addProperty("exam_time_value", exam.get("exam_time_value").getAsString());
                int total = 0;
                for (JsonObject item : Backend.list(exam.getAsJsonArray("items"))) {
                    total += item.get("score").getAsInt();
                }
                o.addProperty("score", String.valueOf(total));
                rows.add(o);
            }
            rows.sort((x, y) -> y.get("exam_time_value").getAsString().compareTo(x.get("exam_time_value").getAsString()));
            JsonObject data = new JsonObject();
            data.add("list", b.gson.toJsonTree(Backend.page(rows, req)));
            return data;
        });

        b.on("score/detail", req -> {
            JsonObject user = req.user();
            JsonObject exam = b.byId("exam_scores", req.param("exam_id", ""));
            if (!exam.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                throw new Backend.Refused(1, "记录不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject item : Backend.list(exam.getAsJsonArray("items"))) {
                JsonObject o = new JsonObject();
                o.addProperty("exam_item_name", item.get("exam_item_name").getAsString());
                o.addProperty("exam_time_value", item.get("exam_time_value").getAsString());
                o.addProperty("score", item.get("score").getAsString());
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        b.on("user/onlineDiplomaList", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : b.where("diplomas", "user_id", user.get("id").getAsString())) {
                JsonObject o = new JsonObject();
                o.addProperty("name", d.get("name").getAsString());
                o.addProperty("url", d.get("url").getAsString());
                rows.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list", b.gson.toJsonTree(Backend.page(rows, req)));
            return data;
        });
    }

    private static JsonObject answer(String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static List<JsonObject> userSets(Backend b, JsonObject user) {
        List<JsonObject> sets = new ArrayList<>();
        for (JsonObject set : Backend.list(b.table("course_sets"))) {
            for (JsonElement id : set.getAsJsonArray("user_ids")) {
                if (id.getAsString().equals(user.get("id").getAsString())) {
                    sets.add(set);
                }
            }
        }
        return sets;
    }

    private static JsonObject userSet(Backend b, JsonObject user, String id) throws Backend.Refused {
        for (JsonObject set : userSets(b, user)) {
            if (set.get("id").getAsString().equals(id)) {
                return set;
            }
        }
        throw new Backend.Refused(1, "题库不存在");
    }

    /** The user's attempt answer_id; nobody else's. */
    private static JsonObject attempt(Backend b, JsonObject user, String answerId) throws Backend.Refused {
        JsonObject attempt = b.find("test_answers", "id", answerId);
        if (attempt == null || !attempt.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            throw new Backend.Refused(1, "答题记录不存在");
        }
        return attempt;
    }

    private static JsonObject latest(Backend b, JsonObject user, JsonObject test) {
        JsonObject found = null;
        for (JsonObject a : b.where("test_answers", "user_id", user.get("id").getAsString())) {
            if (a.get("test_id").getAsString().equals(test.get("id").getAsString())) {
                found = a;
            }
        }
        return found;
    }

    /** The fields a test row and an attempt row share. */
    private static JsonObject testRow(JsonObject test) {
        JsonObject o = new JsonObject();
        o.addProperty("name", test.get("name").getAsString());
        o.addProperty("desc", test.get("desc").getAsString());
        o.addProperty("difficulty", test.get("difficulty").getAsString());
        o.addProperty("type_value", test.get("type_value").getAsString());
        return o;
    }

    /** Where to go on: the attempt's id and its first unanswered question (the test's first without one). */
    private static JsonObject answerRef(JsonObject attempt, JsonObject test) {
        JsonObject o = new JsonObject();
        o.addProperty("answer_id", attempt == null ? "" : attempt.get("id").getAsString());
        o.addProperty("question_id", attempt == null ? test.getAsJsonArray("question_ids").get(0).getAsString() : current(attempt));
        return o;
    }

    private static String current(JsonObject attempt) {
        JsonArray details = attempt.getAsJsonArray("detail");
        for (JsonObject d : Backend.list(details)) {
            if (d.get("status").getAsInt() == UNANSWERED) {
                return d.get("question_id").getAsString();
            }
        }
        return details.get(0).getAsJsonObject().get("question_id").getAsString();
    }

    private static int indexOf(JsonObject attempt, String questionId) {
        JsonArray details = attempt.getAsJsonArray("detail");
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).getAsJsonObject().get("question_id").getAsString().equals(questionId)) {
                return i;
            }
        }
        return -1;
    }

    private static int score(JsonObject attempt) {
        int score = 0;
        for (JsonObject d : Backend.list(attempt.getAsJsonArray("detail"))) {
            score += d.get("score").getAsInt();
        }
        return score;
    }

    private static String statusValue(int status) {
        return status == NOT_STARTED ? "未开始" : status == ANSWERING ? "答题中" : "已交卷";
    }

    private static boolean isChoice(JsonObject question) {
        int category = question.get("category").getAsInt();
        return category == 1001 || category == 2001;
    }

    private static JsonObject option(JsonObject question, String id) {
        for (JsonObject o : Backend.list(question.getAsJsonArray("options"))) {
            if (o.get("_id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** One question of an attempt as the answering screen reads it, the right answer included. */
    private static JsonObject questionDetail(Backend b, JsonObject test, JsonObject d, int no) throws Backend.Refused {
        JsonObject q = b.byId("questions", d.get("question_id").getAsString());
        JsonObject question = new JsonObject();
        for (String f : new String[]{"name", "desc", "desc_file_url", "key", "key_file_url", "category_value", "type_value"}) {
            question.addProperty(f, str(q, f));
        }
        question.addProperty("desc_file_id", "");
        question.addProperty("key_file_id", "");
        question.addProperty("category", q.get("category").getAsInt());
        question.addProperty("type", q.get("type").getAsInt());
        question.addProperty("difficulty", q.get("difficulty").getAsInt());
        question.addProperty("score", q.get("score").getAsInt());
        question.addProperty("test_type", test.get("test_type").getAsInt());
        question.add("tag_id", new JsonArray());
        JsonArray options = new JsonArray();
        JsonArray correct = new JsonArray();
        for (JsonObject o : Backend.list(q.getAsJsonArray("options"))) {
            JsonObject option = o.deepCopy();
            option.addProperty("is_check", false);
            options.add(option);
            if (o.get("whether_correct").getAsInt() == 1) {
                // Shown to the user after answering: the letter of a choice, the text of a fill-in.
                correct.add(isChoice(q) ? o.get("sn").getAsString() : o.get("name").getAsString());
            }
        }
        question.add("option", options);
        question.add("correct_answer", correct);
        question.addProperty("statistic_content", statistic(b, q.get("id").getAsString()));
        JsonObject o = d.deepCopy();
        o.add("question", question);
        o.addProperty("no", no);
        return o;
    }

    /** How everyone has answered the question so far. */
    private static String statistic(Backend b, String questionId) {
        int answered = 0, right = 0;
        for (JsonObject a : Backend.list(b.table("test_answers"))) {
            for (JsonObject d : Backend.list(a.getAsJsonArray("detail"))) {
                if (d.get("question_id").getAsString().equals(questionId) && d.get("status").getAsInt() != UNANSWERED) {
                    answered++;
                    right += d.get("status").getAsInt() == RIGHT ? 1 : 0;
                }
            }
        }
        return answered == 0 ? "暂无人作答" : "共" + answered + "人次作答，正确率" + (right * 100 / answered) + "%";
    }

    private static JsonObject pageOf(List<JsonObject> rows, Backend.Request req) {
        int size = req.intParam("page_size", rows.size());
        JsonObject data = new JsonObject();
        data.addProperty("totalPage", size <= 0 ? 0 : (rows.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        for (JsonObject o : Backend.page(rows, req)) {
            list.add(o);
        }
        data.add("list", list);
        return data;
    }
}
