package com.evbelia.www.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Tells whether the installed package is signed with the certificate the server names: the
 * server gives the SHA1 fingerprint of the genuine signing certificate ("AB:CD:..."), and a
 * repackaged app has another one.
 */
public class SignCheck {

    private Context context;
    private String realCer;

    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /**
     * True when the fingerprint of the installed package's certificate equals the server's value
     * (case and surrounding spaces aside); an unreadable certificate or no value does not pass.
     */
    public boolean check() {
        String cer = getCertificateSHA1Fingerprint();
        // The empty check keeps an unreadable certificate from passing when the server's value is
        // blank; equalsIgnoreCase lets a lower-case server value match.
        return realCer != null && !cer.isEmpty() && realCer.trim().equalsIgnoreCase(cer);
    }

    /**
     * The SHA1 of the first signing certificate in keytool's form, "" when it cannot be read.
     */
    private String getCertificateSHA1Fingerprint() {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // A package with no signatures counts as unreadable, so check() fails.
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // A SHA1 digest is 20 bytes, which gives 20 hex pairs joined by 19 colons, 59
            // characters in all.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    hex.append(':');
                }
                // Masking gives 0..255, so each byte prints as two upper-case digits: 10 becomes
                // "0A" and -1 becomes "FF".
                hex.append(String.format("%02X", digest[i] & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
