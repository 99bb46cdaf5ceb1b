package com.ralrelin.tools;

/**
 * Easing curves: the value at time t of duration d, going from b by the change c.
 */
public class Tween
{
    public static float easeInOutQuad(float t, float b, float c, float d) {
        // d must not be zero. Time is measured in half-durations, so the curve speeds up until d/2
        // and then slows down. At t = d/2 the result is b + c/2, and at t = d it is b + c.
        t /= d / 2;
        if (t < 1) {
            return c / 2 * t * t + b;
        }
        t--;
        return -c / 2 * (t * (t - 2) - 1) + b;
    }

    public static float easeInCubic(float t, float b, float c, float d) {
        t /= d;
        return c * t * t * t + b;
    }
}
