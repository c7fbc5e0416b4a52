/*
 * Empty final type whose package-private constructor limits creation to this package.
 */
package com.mivorio.dev266856.app508469;

public final class AccessToken {
    AccessToken() {
    }
}
