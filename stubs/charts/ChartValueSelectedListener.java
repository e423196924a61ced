// Stands in for Play Billing's internal log-record builder that callers reach under this name: a failure record (reason, operation, result) or an event record.
package charts;

import com.android.billingclient.api.BillingResult;

public final class ChartValueSelectedListener {
    private ChartValueSelectedListener() {}

    public static String buildFailureLog(int reason, int operation, BillingResult result) {
        return "failure reason=" + reason + " operation=" + operation + " response=" + result.a + " message=" + result.b;
    }

    public static String buildEventLog(int operation) {
        return "event operation=" + operation;
    }
}
