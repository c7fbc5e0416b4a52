/*
 * Holds one shared AccessToken instance, created once when this class initializes.
 */
package com.mivorio.dev266856.app508469;

final class AccessTokenHolder {
    public static final AccessToken token = new AccessToken();
}
