/*
 * Holds one fixed tag string, set once at construction.
 */
package com.fentenex.swahilibible;

/**
 * Names the log tag under which InterstitialAdHandler reports ad events.
 */
public class Notification {
    public final String tag;

    public Notification(String tag) {
        this.tag = tag;
    }
}
