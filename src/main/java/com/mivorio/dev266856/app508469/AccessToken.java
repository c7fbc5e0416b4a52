package com.mivorio.dev266856.app508469;

/**
 * The no-arg constructor is private; package code must use the byte overload.
 */
public final class AccessToken {
    private AccessToken() {
    }

    AccessToken(byte b) {
        this();
    }
}
