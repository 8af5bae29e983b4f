package com.evbelia.www.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evbelia.www.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shrinks a picked photo before it is shown, uploaded and base64'd.
 */
public class BitmapUtils {

    /** Longest side kept, in pixels. */
    private static final int MAX_SIDE = 1080;
    /** JPEG quality is lowered until the file is at most this size. */
    private static final int MAX_BYTES = 200 * 1024;

    /**
     * Writes a downscaled JPEG of srcPath to one fixed file in the cache dir, overwriting the
     * previous one, and returns its path. If the image cannot be decoded or written, srcPath
     * itself is returned so the caller goes on with the original.
     */
    public static String compressImage(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the size, without allocating pixels. If the file cannot be read,
        // the size stays unset, the loop below ends at once and the second decode returns null.
        decode(srcPath, options);
        int sampleSize = 1;
        // Doubles the sample until the longest side fits: 4000 px goes 1, 2, 4 and decodes at 1000
        // px.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 90, 80, down to 10; at 10 the result is kept even if it is still over
        // MAX_BYTES.
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The bytes are already in out, so the pixels can go before the file is written.
        bitmap.recycle();
        // One fixed name: the next call overwrites the file this one returns, so the caller must
        // be done with it first.
        File file = new File(MyApplication.getContext().getCacheDir(), "compress.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        }
        return file.getAbsolutePath();
    }

    /**
     * Decodes from a stream opened here rather than with decodeFile, whose own stream handling
     * fails under Robolectric on newer JDKs. Returns null when the file cannot be read.
     */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
