/*
 * Wraps one drawable id, fixed at construction, for the disc picker to read.
 */
package com.test.test.model;

/** A disc picture that the main screen can spin. */
public class Disk {
    private final int drawableId;

    public Disk(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
