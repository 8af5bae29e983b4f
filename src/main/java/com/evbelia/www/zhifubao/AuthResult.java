package com.evbelia.www.zhifubao;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay authorization. Success is resultStatus "9000" with result_code
 * "200"; the codes sit in "result" as key=value pairs joined by '&'.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;

    /**
     * @param removeBrackets strip the double quotes around each value of "result"
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // resultStatus is kept even when result is empty; resultCode then stays null.
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=', so a value may itself contain '='.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Only a value quoted at both ends is stripped: "200" in quotes becomes 200, while a
            // single quote is kept.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // If result_code appears twice, the last one wins.
            if ("result_code".equals(key)) {
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
