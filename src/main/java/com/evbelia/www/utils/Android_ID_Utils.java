/*
 * Offers independent static probes, each returning true when it finds a trait common on emulators:
 * no dial handler, Bluetooth or light sensor, tell-tale Build strings, an Intel or AMD CPU, or
 * qemu device pipes. checkIsRunningInEmulator scores five signals that come from system
 * properties, read through getProperty, and from a shell command run through exec and
 * getStrFromBufferInputSteam. checkIsNotRealPhone relies on readCpuInfo. The only state the probes
 * share is the constant known_pipes array, so they can be called in any order.
 */
package com.evbelia.www.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * @Description: 用途，实现了发现一些检测模拟器的异同之处的实现的代码
 */
public class Android_ID_Utils {

    //是否有运营商
    public static boolean hasNoDialer(Context context){
        // The number only forms a valid tel: URI; no call is placed, it just asks whether any
        // activity can handle a dial intent.
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:" + "123456"));
        intent.setAction(Intent.ACTION_DIAL);
        boolean canDial = intent.resolveActivity(context.getPackageManager()) != null;
        return !canDial;
    }

    /**
     * VM 竟然不能支持蓝牙
     */
    public static boolean notHasBlueTooth() {
        // A null adapter means no Bluetooth hardware; an adapter with an empty or null name is
        // treated the same way.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); //发现手机中没有蓝牙设备
        if (null == bluetoothAdapter) {
            return true;
        }else{
            if(TextUtils.isEmpty(bluetoothAdapter.getName()))
                return true;
        }
        return false;
    }

    //是否没有光线传感器
    public static Boolean notHasLightSensorManager(Context context) {
        // getDefaultSensor returns null when the device has no light sensor, which yields true.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (null == lightSensor) {
            return true;
        }
        return false;
    }

    public static boolean buildLooksLikeEmulator() {
        // True if any single Build field matches; only the vbox and test-keys checks ignore case,
        // the others match exactly.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
    //检测CPU信息
    public static boolean checkIsNotRealPhone() {
        String cpuInfo = readCpuInfo();
        // readCpuInfo already lowercases its output, so lowercase needles match any case in
        // /proc/cpuinfo; an empty result from a failed read gives false.
        if ((cpuInfo.contains("intel") || cpuInfo.contains("amd"))) {
            return true;
        }
        return false;
    }

    //读取CPU信息
    public static String readCpuInfo() {
        // Stays empty if the process cannot be started or read, because the IOException is
        // swallowed.
        String result = "";
        try {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);

            Process process = cmd.start();
            StringBuffer sb = new StringBuffer();
            String readLine = "";
            BufferedReader responseReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((readLine = responseReader.readLine()) != null) {
                // Lines are joined with no separator, which is harmless for the substring checks
                // that use the result.
                sb.append(readLine);
            }
            responseReader.close();
            result = sb.toString().toLowerCase();
        } catch (IOException ex) {
        }
        return result;
    }
    //检测管道
    private static String[] known_pipes = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe"
    };

    public static boolean checkPipes() {
        // Returns on the first path that exists, so the log says "Find pipes!" at most once per
        // call.
        for (int i = 0; i < known_pipes.length; i++) {
            String pipe = known_pipes[i];
            File qemu_socket = new File(pipe);
            if (qemu_socket.exists()) {
                Log.v("Result:", "Find pipes!");
                return true;
            }
        }
        Log.i("Result:", "Not Find pipes!");
        return false;
    }



    /**检测是否再模拟器
     *
     * @return
     */
    public static boolean checkIsRunningInEmulator(){
        // Each failed check adds one; one weak hit alone (a wifi-only tablet has no baseband) is
        // not enough, only four or more of the five return true.
        int rating = 0;

        final String basebandVersion = getProperty("gsm.version.baseband");
        // The non-short-circuit | is fine here because "".equals(null) is false; both null and
        // empty count as a missing baseband.
        boolean qemu_info1 = basebandVersion == null | "".equals(basebandVersion) ;
        if (qemu_info1) {
            rating++;
        }


        final String buildFlavor = getProperty("ro.build.flavor");
        // The && guard is required, because | evaluates both sides and a null flavor would
        // otherwise throw on contains.
        boolean qemu_info2 = (buildFlavor == null | "".equals(buildFlavor)) | (buildFlavor != null && buildFlavor.contains("vbox"));
        if (qemu_info2)
            rating++;

        final String buildProductBoard = getProperty("ro.product.board");
        boolean qemu_info3 = buildProductBoard == null | "".equals(buildProductBoard);
        if (qemu_info3)
            rating++;

        final String boardPlatform = getProperty("ro.board.platform");
        boolean qemu_info4 =  boardPlatform == null | "".equals(boardPlatform);
        if (qemu_info4)
            rating++;

        // exec returns null when the shell fails, and that counts the same as empty output.
        final String s = exec("cat /proc/self/cgroup");
        if (s == null || s.length() == 0) {
            rating++;
        }

        return rating > 3;
    }

    /**
     * Reads a hidden platform property through reflection; any failure, including a missing class
     * or method, yields null, which the callers treat like an empty value.
     */
    private static String getProperty(String k) {
        try {
            final Class<?> cls = Class.forName("android.os.SystemProperties");
            final Method method = cls.getMethod("get", String.class);
            final Object invoke = method.invoke(null, k);
            return invoke != null ? (String) invoke : null;
        } catch (Throwable t) {
        }
        return null;
    }

    private static String exec(String s) {
       Process process = null;
        BufferedOutputStream bufferedOutput = null;
        BufferedInputStream bufferedInput = null;
        try {
            // Starts an interactive sh and feeds the command on stdin, not as an argument.
            process = Runtime.getRuntime().exec("sh");
            bufferedOutput = new BufferedOutputStream(process.getOutputStream());
            bufferedInput = new BufferedInputStream(process.getInputStream());

            bufferedOutput.write(s.getBytes());
            bufferedOutput.write('\n');
            bufferedOutput.flush();
            // Closing stdin gives sh end-of-file, so it exits after the one command; without it,
            // waitFor would block indefinitely.
            bufferedOutput.close();

            process.waitFor();
            // stdout is drained only after the process ends; any exception skips this and falls
            // through to return null.
            return getStrFromBufferInputSteam(bufferedInput);
        } catch (Exception e) {

        } finally {
            if (bufferedOutput != null) {
                try {
                    bufferedOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedInput != null) {
                try {
                    bufferedInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The finally block runs on both the success and failure paths, closing both streams
            // and destroying the process.
            if(process != null){
                process.destroy();
            }
        }
        return null;
    }


    /**
     * Returns an empty string for a null stream, and keeps whatever text was read before an
     * exception.
     */
    private static String getStrFromBufferInputSteam(BufferedInputStream bufferedInputStream) {
        if (null == bufferedInputStream) {
            return "";
        }
        int BUFFER_SIZE = 512;
        byte[] buffer = new byte[BUFFER_SIZE];
        StringBuilder result = new StringBuilder();
        try {
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read > 0) {
                    // Each chunk is decoded separately with the platform default charset.
                    result.append(new String(buffer, 0, read));
                }
                // Stops at the first read shorter than 512 bytes, including -1 at end of stream;
                // for example, reads of 512, 512 and 276 bytes end after 1300 bytes.
                if (read < BUFFER_SIZE) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
