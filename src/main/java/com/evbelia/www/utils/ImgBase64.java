package com.evbelia.www.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Base64 of an image's bytes (the avatar kept in the preferences).
 */
public class ImgBase64 {

    /**
     * Returns null when the file cannot be read.
     */
    public static String imageToBase64(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            return encode(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Downloads the image, so it must run off the main thread. Returns null when the download
     * fails.
     */
    public static String imageUrlToBase64(URL url) {
        try (InputStream in = url.openStream()) {
            return encode(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The whole image is held in memory before encoding; Base64 adds a third, so 3 000 bytes give
     * 4 000 characters.
     */
    private static String encode(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // NO_WRAP keeps the string on one line; Base64.DEFAULT would insert a line break every 76
        // characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
