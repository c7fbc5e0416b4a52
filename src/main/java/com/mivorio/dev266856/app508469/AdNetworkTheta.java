package com.mivorio.dev266856.app508469;

/**
 * Stand-in for an outside ad network's SDK, which this build leaves out. It is disabled.
 */
public final class AdNetworkTheta extends DisabledAdNetwork {
}
