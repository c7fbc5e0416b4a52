package com.mivorio.dev266856.app508469;

public final class Easing
{

    // Cubic ease-out: time in [0, duration], change is the total distance.
    public static float easeOut(float time, float change, float duration)
    {
        // Example: at time = duration / 2, progress is -0.5, so the result is 0.875 * change. A
        // zero duration gives NaN.
        float progress = (time / duration) - 1.0F;
        return change * (1.0F + progress * (progress * progress)) + 0F;
    }
}
