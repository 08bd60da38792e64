/*
 * Pairs an event type string with an integer value.
 */
package com.dortevex.selmetro.m;

public class EventM {
    public String type;
    public int value;

    public EventM(String type, int value) {
        this.type = type;
        this.value = value;
    }
}
