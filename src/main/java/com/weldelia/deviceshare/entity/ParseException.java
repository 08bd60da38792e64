/*
 * Checked exception that declares no message or fields of its own.
 */
package com.weldelia.deviceshare.entity;

public class ParseException extends Exception {
}
