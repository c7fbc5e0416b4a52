/*
 * Empty final class with no members beyond the default constructor.
 */
package com.mivorio.dev266856.app508469;

public final class Placeholder {
}
