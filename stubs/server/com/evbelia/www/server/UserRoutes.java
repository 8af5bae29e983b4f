// Part of the backend stand-in (see Backend): the endpoints of log in, register, reset a password,
// profile, settings and feedback. Image and SMS codes are made here and kept in the tables
// "captchas" and "sms_codes" (one per phone), where a test reads them as a phone would; the image
// code is drawn on a PNG. Uploaded files are kept and served at their url.
package com.evbelia.www.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;

import javax.imageio.ImageIO;

class UserRoutes {

    /** The avatar a new account has until it uploads one; the app reads it as "profile incomplete". */
    static final String DEFAULT_AVATAR = "https://app.example/static/img/head_default.png";

    /** Letters and digits that cannot be mistaken for one another on a captcha picture. */
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private static final Random random = new Random();

    /** The profile fields the app may change through user/update, and whether each is a number. */
    private static final String[][] PROFILE = {
            {"nick_name", "s"}, {"name", "s"}, {"gender", "i"}, {"birthday", "i"}, {"degree", "i"},
            {"industry", "i"}, {"position", "s"}, {"id_card", "s"}, {"work_company", "s"},
            {"census_register_location", "i"}, {"nation", "s"}, {"work_location", "i"}};

    static void register(Backend b) {
        b.on("app/user/getCatcha", req -> {
            String phone = phone(req);
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
            }
            JsonObject captcha = replace(b, "captchas", phone);
            captcha.addProperty("code", code.toString());
            captcha.addProperty("token", b.newToken());
            JsonObject data = new JsonObject();
            data.addProperty("token", captcha.get("token").getAsString());
            data.addProperty("src", b.url() + "app/user/catchaImage?token=" + captcha.get("token").getAsString());
            return data;
        });

        // The picture of an image code, for VerificationCodeDialog.
        b.on("app/user/catchaImage", req -> {
            JsonObject captcha = b.find("captchas", "token", req.param("token", ""));
            if (captcha == null) {
                throw new Backend.Refused(1, "图形验证码已失效");
            }
            BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 100, 40);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
            g.drawString(captcha.get("code").getAsString(), 14, 30);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new Backend.Raw("image/png", png.toByteArray());
        });

        // The image code is used up by one try; a right one sends the SMS code.
        b.on("app/user/code", req -> {
            String phone = phone(req);
            JsonObject captcha = b.find("captchas", "phone", phone);
            if (captcha != null) {
                b.remove("captchas", captcha);
            }
            if (captcha == null || !captcha.get("code").getAsString().equalsIgnoreCase(req.param("img_code", ""))) {
                throw new Backend.Refused(1, "图形验证码错误");
            }
            JsonObject sms = replace(b, "sms_codes", phone);
            sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            return answer("验证码已发送", JsonNull.INSTANCE);
        });

        b.on("user/reg", req -> {
            String phone = phone(req);
            if (b.find("users", "phone", phone) != null) {
                throw new Backend.Refused(1, "该手机号已注册");
            }
            String password = password(req);
            useSmsCode(b, phone, req.param("code", ""));
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("avatar_id", "");
            user.addProperty("avatar_url", DEFAULT_AVATAR);
            user.addProperty("student_id", "");
            for (String[] f : PROFILE) {
                if (f[1].equals("i")) {
                    user.addProperty(f[0], 0);
                } else {
                    user.addProperty(f[0], "");
                }
            }
            user.addProperty("company_partner", false);
            user.addProperty("work_location_value", "");
            if (!req.param("openid", "").isEmpty()) {
                user.addProperty("openid", req.param("openid"));
            }
            b.insert("users", user);
            return session(b, user);
        });

        b.on("user/login", req -> {
            JsonObject user = b.find("users", "phone", req.param("phone", ""));
            if (user == null) {
                throw new Backend.Refused(1, "该手机号未注册");
            }
            if (!user.get("password").getAsString().equals(req.param("password", ""))) {
                throw new Backend.Refused(1, "密码错误");
            }
            return session(b, user);
        });

        // A new password ends the old session.
        b.on("user/resetPassword", req -> {
            String phone = phone(req);
            JsonObject user = b.find("users", "phone", phone);
            if (user == null) {
                throw new Backend.Refused(1, "该手机号未注册");
            }
            String password = password(req);
            useSmsCode(b, phone, req.param("code", ""));
            user.addProperty("password", password);
            user.add("token", JsonNull.INSTANCE);
            return answer("密码重置成功", JsonNull.INSTANCE);
        });

        b.on("user/info", req -> profile(req.user()));

        // Only the fields sent are changed; the avatar is an upload of the same user.
        b.on("user/update", req -> {
            JsonObject user = req.user();
            String avatarId = req.param("avatar_id", "");
            if (!avatarId.isEmpty() && !avatarId.equals(user.get("avatar_id").getAsString())) {
                JsonObject upload = b.find("uploads", "id", avatarId);
                if (upload == null || !upload.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                    throw new Backend.Refused(1, "头像不存在");
                }
                user.addProperty("avatar_id", avatarId);
                user.addProperty("avatar_url", upload.get("url").getAsString());
            }
            for (String[] f : PROFILE) {
                String v = req.param(f[0]);
                if (v == null) {
                    continue;
                }
                if (f[1].equals("i")) {
                    try {
                        user.addProperty(f[0], Integer.parseInt(v));
                    } catch (NumberFormatException e) {
                        throw new Backend.Refused(1, f[0] + "格式不正确");
                    }
                } else {
                    user.addProperty(f[0], v);
                }
            }
            if (req.param("work_location") != null) {
                user.addProperty("work_location_value", areaName(b, user.get("work_location").getAsInt()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("avatar_url", user.get("avatar_url").getAsString());
            return answer("保存成功", data);
        });

        b.on("user/upload", req -> {
            JsonObject user = req.user();
            if (req.files.isEmpty()) {
                throw new Backend.Refused(1, "请选择文件");
            }
            String field = req.files.keySet().iterator().next();
            JsonObject upload = new JsonObject();
            upload.addProperty("user_id", user.get("id").getAsInt());
            byte[] bytes = req.files.get(field);
            upload.addProperty("size", bytes.length);
            b.insert("uploads", upload);
            String path = "uploads/" + upload.get("id").getAsString() + ".jpg";
            upload.addProperty("url", b.url() + path);
            b.on(path, r -> new Backend.Raw("image/jpeg", bytes));
            JsonObject data = new JsonObject();
            data.addProperty("_id", upload.get("id").getAsString());
            data.addProperty("url", upload.get("url").getAsString());
            return data;
        });

        b.on("user/dict", req -> {
            JsonObject data = new JsonObject();
            for (String type : new String[]{"position", "nation", "industry", "degree"}) {
                JsonArray items = new JsonArray();
                for (JsonObject o : b.where("user_dict", "type", type)) {
                    JsonObject item = new JsonObject();
                    item.add("value", o.get("value"));
                    item.add("text", o.get("text"));
                    items.add(item);
                }
                data.add(type, items);
            }
            data.add("area_info", b.table("areas"));
            return data;
        });

        b.on("app/user/getAreaDetail", req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.add("area_detail_info", b.table("areas"));
            return data;
        });

        b.on("system/userAgreement", req -> b.find("agreements", "type", "user"));

        b.on("system/privacyAgreement", req -> b.find("agreements", "type", "privacy"));

        b.on("system/aboutUs", req -> b.table("about_us").get(0));

        // The newest version the stand-in offers.
        b.on("system/latestVersion", req -> {
            JsonObject latest = null;
            for (JsonObject v : Backend.list(b.table("versions"))) {
                if (latest == null || v.get("version_code").getAsInt() > latest.get("version_code").getAsInt()) {
                    latest = v;
                }
            }
            return latest;
        });

        // The account is gone: its phone can register again, and its token no longer works.
        b.on("app/user/cancellation", req -> {
            b.remove("users", req.user());
            return answer("账号已注销", JsonNull.INSTANCE);
        });

        b.on("user/feedback", req -> {
            JsonObject user = req.user();
            String desc = req.param("desc", "");
            if (desc.trim().isEmpty()) {
                throw new Backend.Refused(1, "反馈内容不能为空");
            }
            String fileId = req.param("file_id", "");
            if (!fileId.isEmpty()) {
                JsonObject upload = b.find("uploads", "id", fileId);
                if (upload == null || !upload.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                    throw new Backend.Refused(1, "图片不存在");
                }
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", user.get("id").getAsInt());
            feedback.addProperty("type", req.intParam("type", 0));
            feedback.addProperty("name", req.param("name", ""));
            feedback.addProperty("desc", desc);
            feedback.addProperty("file_id", fileId);
            b.insert("feedback", feedback);
            return answer("提交成功，感谢您的反馈", JsonNull.INSTANCE);
        });
    }

    /** A whole answer with its own msg, for beans that show it. */
    private static JsonObject answer(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static String phone(Backend.Request req) throws Backend.Refused {
        String phone = req.param("phone", "");
        if (phone.isEmpty()) {
            throw new Backend.Refused(1, "手机号不能为空");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Refused(1, "手机号格式不正确");
        }
        return phone;
    }

    private static String password(Backend.Request req) throws Backend.Refused {
        String password = req.param("password", "");
        if (password.length() < 6) {
            throw new Backend.Refused(1, "密码长度不能小于6位");
        }
        return password;
    }

    /** Checks code against the SMS code last sent to phone, which it uses up. */
    private static void useSmsCode(Backend b, String phone, String code) throws Backend.Refused {
        JsonObject sms = b.find("sms_codes", "phone", phone);
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            throw new Backend.Refused(1, "验证码错误");
        }
        b.remove("sms_codes", sms);
    }

    /** The record of table for phone, emptied (a new code replaces the one sent before). */
    private static JsonObject replace(Backend b, String table, String phone) {
        for (JsonObject old : b.where(table, "phone", phone)) {
            b.remove(table, old);
        }
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        return b.insert(table, o);
    }

    /** Logs user in with a new token, answering as Register reads it. */
    private static JsonObject session(Backend b, JsonObject user) {
        String token = b.newToken();
        user.addProperty("token", token);
        JsonObject info = new JsonObject();
        info.addProperty("_id", user.get("id").getAsString());
        info.addProperty("user", user.get("phone").getAsString());
        JsonObject data = new JsonObject();
        data.add("user_info", info);
        data.addProperty("token", token);
        return data;
    }

    /** The user as Gerenxinxi reads it: the record without its password and token, id as _id. */
    private static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        p.remove("token");
        p.remove("id");
        p.addProperty("_id", user.get("id").getAsString());
        return p;
    }

    /** Province, city and township names of a township (or city) value, as the picker shows them. */
    private static String areaName(Backend b, int value) {
        for (JsonObject province : Backend.list(b.table("areas"))) {
            for (JsonObject city : Backend.list(province.getAsJsonArray("city"))) {
                String names = province.get("text").getAsString() + city.get("text").getAsString();
                if (city.get("value").getAsInt() == value) {
                    return names;
                }
                for (JsonObject town : Backend.list(city.getAsJsonArray("township"))) {
                    if (town.get("value").getAsInt() == value) {
                        return names + town.get("text").getAsString();
                    }
                }
            }
        }
        return "";
    }
}
