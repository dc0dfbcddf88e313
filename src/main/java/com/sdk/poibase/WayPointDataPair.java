package com.sdk.poibase;

import java.io.Serializable;

/**
 * 途经点数据
 */
public class WayPointDataPair implements Serializable {
}
