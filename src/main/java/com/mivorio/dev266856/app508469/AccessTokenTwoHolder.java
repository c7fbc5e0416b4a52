/*
 * Keeps a single AccessTokenTwo, built once when this holder class initializes.
 */
package com.mivorio.dev266856.app508469;

final class AccessTokenTwoHolder {
    public static final AccessTokenTwo token = new AccessTokenTwo();
}
