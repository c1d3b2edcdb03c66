/*
 * Holds one mutable app-wide disc rotation time; any writer changes it for every reader.
 */
package com.test.test.utils;

public class Constant {
    /** Milliseconds for one turn of the disc. */
    public static int rotateSpeed = 10000;
}
