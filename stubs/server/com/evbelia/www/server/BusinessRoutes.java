// Part of the backend stand-in (see Backend): the endpoints of enterprise cooperation records.
// Each record of the table "cooperations" belongs to the user who registered it and carries
// input_status 1 (pending), 2 (passed) or -1 (refused), as the app's beans document; a company
// name is held by every record of it that is not refused.
package com.evbelia.www.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class BusinessRoutes {

    static void register(Backend b) {
        b.on("app/cooperation/dict", req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.add("area_info", b.table("areas"));
            data.add("business_type", b.table("business_types"));
            return data;
        });

        b.on("app/cooperation/checkCompany", req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.addProperty("account", held(b, req.param("name", "").trim()).size());
            return data;
        });

        b.on("app/cooperation/add", req -> {
            JsonObject user = req.user();
            String name = req.param("name", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Refused(1, "请输入企业名称");
            }
            if (!held(b, name).isEmpty()) {
                throw new Backend.Refused(1, "系统检测到已存在该企业!");
            }
            JsonArray fileIds = new JsonArray();
            for (String id : req.param("file_ids", "").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                if (b.find("uploads", "id", id) == null) {
                    throw new Backend.Refused(1, "合同照片不存在");
                }
                fileIds.add(id);
            }
            if (fileIds.size() == 0) {
                throw new Backend.Refused(1, "请上传合同照片！");
            }
            // Editing a refused record submits it again under the same name: it goes back to pending.
            JsonObject record = null;
            for (JsonObject o : b.where("cooperations", "user_id", user.get("id").getAsString())) {
                if (o.get("name").getAsString().equals(name)) {
                    record = o;
                }
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("user_id", user.get("id").getAsInt());
                record.addProperty("name", name);
                record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                b.insert("cooperations", record);
            }
            for (String field : new String[]{"company_scale", "location_code", "official_contact", "telephone", "business_type", "number_of_plan", "remark"}) {
                record.addProperty(field, req.param(field, ""));
            }
            record.add("file_ids", fileIds);
            record.addProperty("input_status", 1);
            record.addProperty("input_status_remark", "");
            record.addProperty("read", false);
            return null;
        });

        b.on("app/cooperation/history", req -> {
            JsonObject user = req.user();
            String status = req.param("input_status", "");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : b.where("cooperations", "user_id", user.get("id").getAsString())) {
                if (status.isEmpty() || o.get("input_status").getAsString().equals(status)) {
                    mine.add(o);
                }
            }
            // newest first
            Collections.reverse(mine);
            JsonArray list = new JsonArray();
            for (JsonObject o : Backend.page(mine, req)) {
                JsonObject row = new JsonObject();
                row.addProperty("_id", o.get("id").getAsString());
                row.add("name", o.get("name"));
                row.addProperty("input_status", statusText(o));
                row.add("business_type", o.get("business_type"));
                row.add("input_status_remark", o.get("input_status_remark"));
                row.add("create_time", o.get("create_time"));
                list.add(row);
            }
            int size = req.intParam("page_size", Math.max(1, mine.size()));
            JsonObject data = new JsonObject();
            data.addProperty("count", mine.size());
            data.addProperty("pageNum", req.intParam("page_num", 1));
            data.addProperty("pageSize", size);
            data.addProperty("totalPage", (mine.size() + size - 1) / size);
            data.add("list", list);
            return data;
        });

        b.on("app/cooperation/read", req -> {
            JsonObject user = req.user();
            JsonObject o = b.byId("cooperations", req.param("id", ""));
            if (!o.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                throw new Backend.Refused(1, "记录不存在");
            }
            o.addProperty("read", true);
            JsonObject data = new JsonObject();
            data.addProperty("_id", o.get("id").getAsString());
            for (String field : new String[]{"name", "location_code", "company_scale", "official_contact", "telephone", "business_type", "remark", "number_of_plan", "create_time", "input_status_remark"}) {
                data.add(field, o.get(field));
            }
            data.addProperty("location_code_str", areaPath(b.table("areas"), o.get("location_code").getAsString()));
            JsonObject type = b.find("business_types", "value", o.get("business_type").getAsString());
            data.addProperty("business_type_str", type == null ? "" : type.get("text").getAsString());
            data.addProperty("input_status", statusText(o));
            JsonArray urls = new JsonArray();
            for (JsonElement id : o.getAsJsonArray("file_ids")) {
                JsonObject upload = b.find("uploads", "id", id.getAsString());
                urls.add(upload == null || !upload.has("url") ? "" : upload.get("url").getAsString());
            }
            data.add("file_ids", o.get("file_ids"));
            data.add("urls", urls);
            return data;
        });
    }

    /** The records of any user that hold name: all of its records but the refused ones. */
    private static List<JsonObject> held(Backend b, String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : b.where("cooperations", "name", name)) {
            if (o.get("input_status").getAsInt() != -1) {
                found.add(o);
            }
        }
        return found;
    }

    /** The words the detail screen colours the status by. */
    private static String statusText(JsonObject o) {
        switch (o.get("input_status").getAsInt()) {
            case 2:
                return "已接纳";
            case -1:
                return "无效";
            default:
                return "待审核";
        }
    }

    /** "省,市,区," for the area code, as the app shows it; "" when it names no area. */
    private static String areaPath(JsonArray areas, String code) {
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            if (area.get("value").getAsString().equals(code)) {
                return area.get("text").getAsString() + ",";
            }
            if (area.has("city")) {
                String below = areaPath(area.getAsJsonArray("city"), code);
                if (!below.isEmpty()) {
                    return area.get("text").getAsString() + "," + below;
                }
            }
            if (area.has("township")) {
                String below = areaPath(area.getAsJsonArray("township"), code);
                if (!below.isEmpty()) {
                    return area.get("text").getAsString() + "," + below;
                }
            }
        }
        return "";
    }
}
