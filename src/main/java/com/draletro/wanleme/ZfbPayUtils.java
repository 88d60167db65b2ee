/*
 * Copies the status and result entries of a payment result map into a holder that can only be
 * read.
 */
package com.draletro.wanleme;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class ZfbPayUtils {

    /**
     * payV2 返回的 Map：resultStatus（9000 为成功）、result
     */
    public static class PayResult {
        private String resultStatus;
        private String result;

        public PayResult(Map<String, String> rawResult) {
            // Missing keys leave the fields null, but the map itself must not be null.
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public String getResult() {
            return result;
        }
    }
}
