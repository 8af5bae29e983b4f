// Part of the backend stand-in (see Backend): the endpoints of messages, customer service, sharing and web pages.
// Messages are kept per user with a read flag; the chat service is outside, so the link it gives
// points at a plain page of the stand-in's own.
package com.evbelia.www.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MessageRoutes {

    static void register(Backend b) {
        b.on("message/category", req -> {
            JsonObject user = req.user();
            JsonArray data = new JsonArray();
            for (JsonObject c : Backend.list(b.table("message_categories"))) {
                JsonObject o = new JsonObject();
                o.add("value", c.get("value"));
                o.add("text", c.get("text"));
                o.addProperty("unread_count", unread(b, user, c.get("value").getAsInt()));
                data.add(o);
            }
            return data;
        });

        b.on("message/list", req -> {
            JsonObject user = req.user();
            int category = req.intParam("category", 0);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : b.where("messages", "user_id", user.get("id").getAsString())) {
                if (m.get("category").getAsInt() == category) {
                    mine.add(m);
                }
            }
            // Newest first.
            mine.sort(Comparator.comparing((JsonObject m) -> m.get("create_time_value").getAsString()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject m : Backend.page(mine, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", m.get("id").getAsString());
                o.add("name", m.get("name"));
                o.add("content", m.get("content"));
                o.add("create_time_value", m.get("create_time_value"));
                o.add("whether_read", m.get("whether_read"));
                list.add(o);
            }
            int size = req.intParam("page_size", Math.max(1, mine.size()));
            JsonObject data = new JsonObject();
            data.addProperty("pageNum", req.intParam("page_num", 1));
            data.addProperty("totalPage", size <= 0 ? 0 : (mine.size() + size - 1) / size);
            data.add("list", list);
            return data;
        });

        // id[] is one value; several ids come joined with commas.
        b.on("message/readed", req -> {
            JsonObject user = req.user();
            String ids = req.param("id[]", "");
            List<JsonObject> found = new ArrayList<>();
            for (String id : ids.split(",")) {
                JsonObject m = b.find("messages", "id", id.trim());
                if (m == null || !m.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                    throw new Backend.Refused(1, "消息不存在");
                }
                found.add(m);
            }
            for (JsonObject m : found) {
                m.addProperty("whether_read", 1);
            }
            return null;
        });

        b.on("system/chatRobotLink", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            data.addProperty("link", b.url() + "system/chatRobotPage?user_id=" + user.get("id").getAsString());
            return data;
        });

        // The stand-in's own chat page (the real chat service cannot be had), as text/html.
        b.on("system/chatRobotPage", req -> new Backend.Raw("text/html; charset=utf-8",
                "<html><body><h3>在线客服</h3><p>您好，请问有什么可以帮您？</p></body></html>".getBytes(StandardCharsets.UTF_8)));

        // Each picture's page carries the sharing user, so a friend who joins through it is theirs.
        b.on("app_share_img/list", req -> {
            JsonObject user = req.user();
            JsonArray data = new JsonArray();
            for (JsonObject s : Backend.list(b.table("share_imgs"))) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", s.get("id").getAsString());
                o.add("img", s.get("img"));
                o.addProperty("url", s.get("url").getAsString() + "?invite_id=" + user.get("id").getAsString());
                o.add("title", s.get("title"));
                o.add("content", s.get("content"));
                data.add(o);
            }
            return data;
        });
    }

    /** The user's unread messages of category. */
    private static int unread(Backend b, JsonObject user, int category) {
        int n = 0;
        for (JsonObject m : b.where("messages", "user_id", user.get("id").getAsString())) {
            if (m.get("category").getAsInt() == category && m.get("whether_read").getAsInt() == 0) {
                n++;
            }
        }
        return n;
    }
}
