/*
 * Holds page request codes 101 to 107, one process-wide selected request code, and a mapping from
 * a PoiSelectParam's departure-confirm page type to an entrance page name.
 */
package com.sdk.address.util;

import com.sdk.poibase.PoiSelectParam;

/**
 * com.sdk.address.util
 * <p>
 * 所有Poi地址选择相关的请求号码
 */

public class PoiRequestCodes {
    public static final int pageRequestCode101 = 101;
    public static final int pageRequestCode102 = 102;
    public static final int pageRequestCode103 = 103;
    public static final int pageRequestCode104 = 104;
    public static final int pageRequestCode105 = 105;
    public static final int pageRequestCode106 = 106;
    public static final int pageRequestCode107 = 107;

    /**
     * Starts at -1 until setSelectedRequestCode is called; being static, the last value set is
     * shared by every caller.
     */
    private static int selectedRequestCode = -1;

    public static void setSelectedRequestCode(int selectedRequestCode) {
        PoiRequestCodes.selectedRequestCode = selectedRequestCode;
    }

    public static int getSelectedRequestCode() {
        return selectedRequestCode;
    }

    /**
     * 处理确认进入的EntrancePage
     *
     * @param selectParam PoiSelectParam
     * @return String
     */
    public static String resolveConfirmEntrancePage(PoiSelectParam selectParam) {
        String confirmEntrancePage = selectParam.confirmEntrancePage;
        // Types 1 to 4 replace the entrance page with a fixed name, for example type 3 gives
        // orderblock; any other type keeps selectParam.confirmEntrancePage unchanged, and
        // selectParam must be non-null.
        switch (selectParam.entranceDepartureConfirmPageType) {
            case 1:
                confirmEntrancePage = "startdestination";
                break;
            case 2:
                confirmEntrancePage = "checkpage";
                break;
            case 3:
                confirmEntrancePage = "orderblock";
                break;
            case 4:
                confirmEntrancePage = "airportpage";
                break;
        }
        return confirmEntrancePage;
    }
}
