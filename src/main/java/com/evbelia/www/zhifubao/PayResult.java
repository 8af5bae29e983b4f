package com.evbelia.www.zhifubao;

import java.util.Map;

/**
 * The result map of an Alipay payment: resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A key missing from rawResult leaves its field null. rawResult itself must not be null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * The signed result text, to be verified by the server.
     */
    public String getResult() {
        return result;
    }
}
