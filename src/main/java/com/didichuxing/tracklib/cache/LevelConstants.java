/*
 * Defines three integer levels, 1 to 3, declared out of numeric order.
 */
package com.didichuxing.tracklib.cache;

public interface LevelConstants {
    int levelTwo = 2;

    int levelThree = 3;

    int levelOne = 1;
}
