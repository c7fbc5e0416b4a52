/*
 * Coordinates the app's ad networks. Static fields hold at most one instance per network, and the
 * lifecycle fan-out methods forward an activity's start, pause and destroy to each instance that
 * has been created, always in the same order. As a FallbackController it walks a static index
 * across candidate networks. A chosen network is created lazily, marked active with this
 * controller as its listener, and given a replacement view to set up. All state is static, so
 * every AdController instance shares one index and one set of networks.
 */
package com.mivorio.dev266856.app508469;

import android.app.Activity;
import android.view.View;

public final class AdController implements FallbackController {
    /**
     * Compile-time constant; while false, showNextFallback chooses no network, leaves adNetwork
     * null and only moves fallbackIndex forward.
     */
    private static final boolean leadBoltEnabled = false;
    private static final boolean secondaryFlag = false;
    /**
     * With leadBoltEnabled false this evaluates to max(0, 9), so the fallback scan runs up to
     * index 9 inclusive.
     */
    private static final int maxFallbackIndex = Math.max(leadBoltEnabled ? 1 : 0, 9);
    /**
     * Network instances start null, and the fan-out methods skip any that are still null, so a
     * network receives lifecycle callbacks only after its field has been assigned.
     */
    private static AdNetworkEpsilon adNetworkEpsilon = null;
    private static NullAdProviderOne nullAdProviderOne = null;
    private static AdNetworkZeta adNetworkZeta = null;
    private static LeadBoltAdNetwork leadBoltAdNetwork = null;
    private static NullOverlayHandler nullOverlayHandler = null;
    private static AdNetworkDelta adNetworkDelta = null;
    private static NoOpSlider noOpSlider = null;
    private static AdNetworkIota adNetworkIota = null;
    private static AdNetworkKappa adNetworkKappa = null;
    private static NullAdProviderTwo nullAdProviderTwo = null;
    private static NullAdProviderThree nullAdProviderThree = null;
    private static NullAdProviderFour nullAdProviderFour = null;
    private static NullAdProviderFive nullAdProviderFive = null;
    private static AdNetworkBeta adNetworkBeta = null;
    private static AdNetworkTheta adNetworkTheta = null;
    /**
     * Shared by all instances. resetIndex sets it to 0 and showNextFallback increments it before
     * scanning, so the first scan after a reset covers indexes 1 through maxFallbackIndex.
     */
    private static int fallbackIndex;
    private static int slot1 = -1;
    private static int slot2 = -1;
    private static int slot3 = -1;
    private static int slot4 = -1;
    private static int slot5 = -1;
    private static int slot6 = -1;
    private static int slot7 = 0;
    private static int slot8 = -1;
    private static int slot9 = -1;
    private static int slot10 = -1;
    private static int slot11 = -1;
    private static int slot12 = -1;
    private static int slot13 = -1;
    private static int slot14 = -1;
    private static int slot15 = -1;
    private static int slot16 = -1;
    private static int slot17 = -1;
    private static int slot18 = -1;
    private static int slot19 = -1;
    private static int slot20 = -1;
    private static int slot21 = -1;
    private static int slot22 = -1;
    private static int slot23 = -1;
    private static int slot24 = -1;
    private static int slot25 = -1;
    private static int slot26 = -1;
    private static int slot27 = -1;
    private static int slot28 = -1;
    private static int slot29 = -1;
    private static int slot30 = -1;
    private static boolean stateFlag = false;

    static void inspectAll() {
    }

    /**
     * Forwards the activity's start to every network field that is set. pauseAll and destroyAll
     * use the same order. The base AdNetwork hooks are empty, so a network that does not override
     * them ignores the call.
     */
    static void startAll(Activity activity) {
        if (adNetworkEpsilon != null) {
            adNetworkEpsilon.onActivityStarted(activity);
        }
        if (adNetworkZeta != null) {
            adNetworkZeta.onActivityStarted(activity);
        }
        if (nullOverlayHandler != null) {
            nullOverlayHandler.onActivityStarted(activity);
        }
        if (adNetworkDelta != null) {
            adNetworkDelta.onActivityStarted(activity);
        }
        if (nullAdProviderOne != null) {
            nullAdProviderOne.onActivityStarted(activity);
        }
        if (noOpSlider != null) {
            noOpSlider.onActivityStarted(activity);
        }
        if (leadBoltAdNetwork != null) {
            leadBoltAdNetwork.onActivityStarted(activity);
        }
        if (adNetworkIota != null) {
            adNetworkIota.onActivityStarted(activity);
        }
        if (nullAdProviderFour != null) {
            nullAdProviderFour.onActivityStarted(activity);
        }
        if (adNetworkKappa != null) {
            adNetworkKappa.onActivityStarted(activity);
        }
        if (nullAdProviderFive != null) {
            nullAdProviderFive.onActivityStarted(activity);
        }
        if (adNetworkBeta != null) {
            adNetworkBeta.onActivityStarted(activity);
        }
        if (nullAdProviderThree != null) {
            nullAdProviderThree.onActivityStarted(activity);
        }
        if (nullAdProviderTwo != null) {
            nullAdProviderTwo.onActivityStarted(activity);
        }
        if (adNetworkTheta != null) {
            adNetworkTheta.onActivityStarted(activity);
        }
    }

    /**
     * Same null-guarded fan-out as startAll, delivering the pause callback.
     */
    static void pauseAll(Activity activity) {
        if (adNetworkEpsilon != null) {
            adNetworkEpsilon.onActivityPaused(activity);
        }
        if (adNetworkZeta != null) {
            adNetworkZeta.onActivityPaused(activity);
        }
        if (nullOverlayHandler != null) {
            nullOverlayHandler.onActivityPaused(activity);
        }
        if (adNetworkDelta != null) {
            adNetworkDelta.onActivityPaused(activity);
        }
        if (nullAdProviderOne != null) {
            nullAdProviderOne.onActivityPaused(activity);
        }
        if (noOpSlider != null) {
            noOpSlider.onActivityPaused(activity);
        }
        if (leadBoltAdNetwork != null) {
            leadBoltAdNetwork.onActivityPaused(activity);
        }
        if (adNetworkIota != null) {
            adNetworkIota.onActivityPaused(activity);
        }
        if (nullAdProviderFour != null) {
            nullAdProviderFour.onActivityPaused(activity);
        }
        if (adNetworkKappa != null) {
            adNetworkKappa.onActivityPaused(activity);
        }
        if (nullAdProviderFive != null) {
            nullAdProviderFive.onActivityPaused(activity);
        }
        if (adNetworkBeta != null) {
            adNetworkBeta.onActivityPaused(activity);
        }
        if (nullAdProviderThree != null) {
            nullAdProviderThree.onActivityPaused(activity);
        }
        if (nullAdProviderTwo != null) {
            nullAdProviderTwo.onActivityPaused(activity);
        }
        if (adNetworkTheta != null) {
            adNetworkTheta.onActivityPaused(activity);
        }
    }

    /**
     * Same null-guarded fan-out as startAll, delivering the destroy callback; the fields are not
     * cleared afterward.
     */
    static void destroyAll(Activity activity) {
        if (adNetworkEpsilon != null) {
            adNetworkEpsilon.onActivityDestroyed(activity);
        }
        if (adNetworkZeta != null) {
            adNetworkZeta.onActivityDestroyed(activity);
        }
        if (nullOverlayHandler != null) {
            nullOverlayHandler.onActivityDestroyed(activity);
        }
        if (adNetworkDelta != null) {
            adNetworkDelta.onActivityDestroyed(activity);
        }
        if (nullAdProviderOne != null) {
            nullAdProviderOne.onActivityDestroyed(activity);
        }
        if (noOpSlider != null) {
            noOpSlider.onActivityDestroyed(activity);
        }
        if (leadBoltAdNetwork != null) {
            leadBoltAdNetwork.onActivityDestroyed(activity);
        }
        if (adNetworkIota != null) {
            adNetworkIota.onActivityDestroyed(activity);
        }
        if (nullAdProviderFour != null) {
            nullAdProviderFour.onActivityDestroyed(activity);
        }
        if (adNetworkKappa != null) {
            adNetworkKappa.onActivityDestroyed(activity);
        }
        if (nullAdProviderFive != null) {
            nullAdProviderFive.onActivityDestroyed(activity);
        }
        if (adNetworkBeta != null) {
            adNetworkBeta.onActivityDestroyed(activity);
        }
        if (nullAdProviderThree != null) {
            nullAdProviderThree.onActivityDestroyed(activity);
        }
        if (nullAdProviderTwo != null) {
            nullAdProviderTwo.onActivityDestroyed(activity);
        }
        if (adNetworkTheta != null) {
            adNetworkTheta.onActivityDestroyed(activity);
        }
    }

    static void readAll() {
    }

    static void clearAll() {
    }

    /**
     * Returning to 0 makes the next showNextFallback scan start at index 1, because that method
     * increments before it scans.
     */
    @Override
    public final void resetIndex() {
        fallbackIndex = 0;
    }

    /**
     * Advances to the next candidate network. When one is chosen, it replaces the given view with
     * that network's layout and lets the network configure the new view.
     */
    @Override
    public final void showNextFallback(Activity activity, View view) {
        // A null view means there is nothing to replace, so the index is left unchanged.
        if (view != null) {
            AdNetwork adNetwork = null;
            fallbackIndex = fallbackIndex + 1;
            // LeadBolt is the only fallback candidate and is picked only when enabled
            for (int i = fallbackIndex; i <= maxFallbackIndex; i++) {
                if (leadBoltEnabled && i == -1) {
                    // Storing the matched index means the next call, after its increment, resumes
                    // one past this candidate.
                    fallbackIndex = i;
                    // Created on first selection and kept in the static field, so later lifecycle
                    // fan-out calls reach it too.
                    if (leadBoltAdNetwork == null) {
                        leadBoltAdNetwork = new LeadBoltAdNetwork();
                    }
                    adNetwork = leadBoltAdNetwork;
                    break;
                }
            }
            if (adNetwork != null) {
                // The network gets this controller as its listener and is marked active before any
                // view work, so both are already set when setupView runs.
                adNetwork.listener = this;
                adNetwork.active = true;
            }
            if (adNetwork != null) {
                // replaceView receives the old view and the network's layout id. Its result, not
                // the original view, goes to setupView, and a null result skips setup.
                view = ViewReplacer.replaceView(view, adNetwork.getLayoutId());
                if (view != null) {
                    adNetwork.setupView(activity, view);
                }
            }
        }
    }
}
