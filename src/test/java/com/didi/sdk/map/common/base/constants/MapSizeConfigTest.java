package com.didi.sdk.map.common.base.constants;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapSizeConfigTest {

    @Test
    public void kindsMapToLevelsAndUnknownKindsToZero() {
        assertEquals(85, MapSizeConfig.getLevelValue(MapSizeConfig.KIND_1));
        assertEquals(95, MapSizeConfig.getLevelValue(MapSizeConfig.KIND_4));
        assertEquals(74, MapSizeConfig.getLevelValue(MapSizeConfig.KIND_10));
        assertEquals(68, MapSizeConfig.getLevelValue(MapSizeConfig.KIND_16));
        assertEquals(0, MapSizeConfig.getLevelValue(11));
        assertEquals(0, MapSizeConfig.getLevelValue(0));
    }
}
