/*
 * Holds the log tag shared by every Log call here; the tests filter logs by it.
 */
package com.torvavan;

public class Const {
    public static final String TAG = "TORVAVAN";
}
