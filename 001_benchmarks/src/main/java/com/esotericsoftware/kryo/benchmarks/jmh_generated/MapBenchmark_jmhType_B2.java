/*
 * Gives each MapBenchmark_jmhType_B1-derived instance six int fields, each starting at 0, and for
 * each a shared static AtomicIntegerFieldUpdater that updates that field atomically on a given
 * instance. The updaters are resolved by field name during class initialization. The class
 * declares no methods.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class MapBenchmark_jmhType_B2 extends MapBenchmark_jmhType_B1 {

    // Mutexes for trial, iteration and invocation level setup/tear-down.

    public volatile int setupTrialMutex;
    /**
     * newUpdater throws here if setupTrialMutex is missing or is not a volatile int, which stops
     * the class from loading.
     */
    public static final AtomicIntegerFieldUpdater<MapBenchmark_jmhType_B2> setupTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_jmhType_B2.class, "setupTrialMutex");

    public volatile int tearTrialMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_jmhType_B2> tearTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_jmhType_B2.class, "tearTrialMutex");

    public volatile int setupIterationMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_jmhType_B2> setupIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_jmhType_B2.class, "setupIterationMutex");

    public volatile int tearIterationMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_jmhType_B2> tearIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_jmhType_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_jmhType_B2> setupInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_jmhType_B2.class, "setupInvocationMutex");

    /**
     * volatile is required by the updater and makes its writes visible to plain reads of this
     * field.
     */
    public volatile int tearInvocationMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_jmhType_B2> tearInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_jmhType_B2.class, "tearInvocationMutex");

}
