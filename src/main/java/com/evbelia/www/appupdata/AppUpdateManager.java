package com.evbelia.www.appupdata;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

/**
 * The new-version prompt. Confirming opens the download URL in whatever handles it (the
 * browser), which downloads and installs the APK; a forced update offers no way to close the
 * prompt.
 */
public class AppUpdateManager {

    private final Activity mActivity;
    private final String mApkUrl;
    private final String mApkWebUrl;
    private final String mNewVerName;
    private final boolean mForce;
    private final String[] mContent;

    /**
     * Copies the builder's values, so later builder calls do not change a built prompt.
     */
    private AppUpdateManager(Builder builder) {
        mActivity = builder.activity;
        mApkUrl = builder.apkUrl;
        mApkWebUrl = builder.apkWebUrl;
        mNewVerName = builder.newVerName;
        mForce = builder.updateForce;
        mContent = builder.updateContent;
    }

    private void show() {
        StringBuilder message = new StringBuilder();
        // A null list gives an empty message.
        if (mContent != null) {
            // Blank entries are kept: the callers pad the notes with them as spacing lines.
            for (int i = 0; i < mContent.length; i++) {
                if (i > 0) {
                    message.append('\n');
                }
                message.append(mContent[i]);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本 " + (mNewVerName == null ? "" : mNewVerName))
                .setMessage(message.toString())
                .setCancelable(!mForce)
                // The click is set after show(), so that a forced prompt stays up after it.
                .setPositiveButton("立即更新", null);
        if (!mForce) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!mForce);
        dialog.show();
        // getButton returns null until show() has run. A listener set on the button itself also
        // skips the dialog's own dismiss on click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDownload();
                // A forced prompt stays up, so it is still shown when the user comes back from the
                // download.
                if (!mForce) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The APK URL of the version answer; the download web page stands in when it is empty.
     */
    private void openDownload() {
        String url = TextUtils.isEmpty(mApkUrl) ? mApkWebUrl : mApkUrl;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mActivity.startActivity(intent);
    }

    /**
     * Only the activity is required. Unset values stay null, or false for force, so the prompt is
     * optional by default.
     */
    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkWebUrl;
        private String newVerName;
        private boolean updateForce;
        private String[] updateContent;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        /**
         * The download web page (the one behind the QR code).
         */
        public Builder apkWebUrl(String apkWebUrl) {
            this.apkWebUrl = apkWebUrl;
            return this;
        }

        public Builder newVerName(String newVerName) {
            this.newVerName = newVerName;
            return this;
        }

        public Builder updateForce(boolean updateForce) {
            this.updateForce = updateForce;
            return this;
        }

        public Builder updateContent(String[] updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        /**
         * Shows the prompt at once.
         */
        public AppUpdateManager build() {
            // Every build call shows another dialog.
            AppUpdateManager manager = new AppUpdateManager(this);
            manager.show();
            return manager;
        }
    }
}
