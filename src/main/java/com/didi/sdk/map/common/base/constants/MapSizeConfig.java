/*
 * Maps a numeric kind code to a fixed level value through getLevelValue, and exposes a base size
 * of 30 and a maximum size of 120 through getters. The KIND constants are the only inputs the
 * switch recognizes, and the private LEVEL constants can be reached only through that lookup.
 */
package com.didi.sdk.map.common.base.constants;

public class MapSizeConfig {

    private static final int BASE_SIZE = 30;
    private static final int MAX_SIZE = 120;

    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;
    public static final int KIND_9 = 9;
    public static final int KIND_10 = 10;
    public static final int KIND_15 = 15;
    public static final int KIND_16 = 16;

    /**
     * LEVEL_95_B and LEVEL_95 both hold 95, so KIND_4 and KIND_5 give identical results.
     */
    private static final int LEVEL_85 = 85;
    private static final int LEVEL_90 = 90;
    private static final int LEVEL_100 = 100;
    private static final int LEVEL_95_B = 95;
    private static final int LEVEL_95 = 95;
    private static final int LEVEL_75 = 75;
    private static final int LEVEL_70 = 70;
    private static final int LEVEL_65 = 65;
    private static final int LEVEL_73 = 73;
    private static final int LEVEL_74 = 74;
    private static final int LEVEL_60 = 60;
    private static final int LEVEL_68 = 68;

    public static int getBaseSize() {
        return BASE_SIZE;
    }

    public static int getMaxSize() {
        return MAX_SIZE;
    }

    /**
     * Returns the level paired with a kind; for example, KIND_15 gives 60 and KIND_16 gives 68.
     * Codes 11 to 14 and any other code without a constant fall through the switch and return 0.
     * Callers can only tell an unknown kind apart by that zero.
     */
    public static int getLevelValue(int kind) {
        int result = 0;
        switch (kind) {
            case KIND_1:
                result = LEVEL_85;
                break;
            case KIND_2:
                result = LEVEL_90;
                break;
            case KIND_3:
                result = LEVEL_100;
                break;
            case KIND_4:
                result = LEVEL_95_B;
                break;
            case KIND_5:
                result = LEVEL_95;
                break;
            case KIND_6:
                result = LEVEL_75;
                break;
            case KIND_7:
                result = LEVEL_70;
                break;
            case KIND_8:
                result = LEVEL_65;
                break;
            case KIND_9:
                result = LEVEL_73;
                break;
            case KIND_10:
                result = LEVEL_74;
                break;
            case KIND_15:
                result = LEVEL_60;
                break;
            case KIND_16:
                result = LEVEL_68;
                break;
        }
        return result;
    }
}
