/*
 * Copies the three known keys out of the map the Alipay SDK returns from payV2 and ignores any
 * other key.
 */
package com.pelnono.car.entity.mall;

import java.util.Map;

/**
 * The result map of the Alipay SDK's payV2 call: resultStatus ("9000" means paid), result and
 * memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // With a null map all three fields stay null, so getResultStatus returns null rather than
        // a status.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    @Override
    public String toString() {
        // For logging. A map holding only resultStatus 9000 prints
        // resultStatus={9000};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
