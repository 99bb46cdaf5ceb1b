/*
 * Extends MapBenchmark_MissBenchmarkState_jmhType_B1 with six volatile int fields, each starting
 * at 0, and a static AtomicIntegerFieldUpdater for each that can atomically read, set or
 * compareAndSet it on any instance. One updater per field is shared by all instances, so the
 * per-instance cost is a single int per field. There are no methods, so callers reach the fields
 * directly or through the updaters.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class MapBenchmark_MissBenchmarkState_jmhType_B2 extends MapBenchmark_MissBenchmarkState_jmhType_B1 {

    // Mutexes for trial, iteration and invocation level setup/tear-down.

    public volatile int setupTrialMutex;
    /**
     * newUpdater checks at class initialization that a volatile int named setupTrialMutex exists;
     * if it does not, loading the class fails.
     */
    public static final AtomicIntegerFieldUpdater<MapBenchmark_MissBenchmarkState_jmhType_B2> setupTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_MissBenchmarkState_jmhType_B2.class, "setupTrialMutex");

    public volatile int tearTrialMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_MissBenchmarkState_jmhType_B2> tearTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_MissBenchmarkState_jmhType_B2.class, "tearTrialMutex");

    public volatile int setupIterationMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_MissBenchmarkState_jmhType_B2> setupIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_MissBenchmarkState_jmhType_B2.class, "setupIterationMutex");

    /**
     * The generic type limits this updater to this class and its subclasses; other objects cause
     * ClassCastException.
     */
    public volatile int tearIterationMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_MissBenchmarkState_jmhType_B2> tearIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_MissBenchmarkState_jmhType_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_MissBenchmarkState_jmhType_B2> setupInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_MissBenchmarkState_jmhType_B2.class, "setupInvocationMutex");

    public volatile int tearInvocationMutex;
    public static final AtomicIntegerFieldUpdater<MapBenchmark_MissBenchmarkState_jmhType_B2> tearInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(MapBenchmark_MissBenchmarkState_jmhType_B2.class, "tearInvocationMutex");

}
