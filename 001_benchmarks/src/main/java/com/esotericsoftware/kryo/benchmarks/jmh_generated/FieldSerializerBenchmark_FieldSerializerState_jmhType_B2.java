/*
 * Holds six per-instance int fields, each paired with a static AtomicIntegerFieldUpdater, so a
 * caller can change any one of them atomically on a given instance without a separate
 * AtomicInteger object per field. The class adds these on top of
 * FieldSerializerBenchmark_FieldSerializerState_jmhType_B1 and defines no methods, so all use goes
 * through the public fields and their updaters.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FieldSerializerBenchmark_FieldSerializerState_jmhType_B2 extends FieldSerializerBenchmark_FieldSerializerState_jmhType_B1 {

    // Mutexes for trial, iteration and invocation level setup/tear-down.

    public volatile int setupTrialMutex;
    /**
     * The updater finds its field by this name string during class initialization, so renaming
     * setupTrialMutex without changing the string makes loading the class fail; one static updater
     * serves every instance.
     */
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_FieldSerializerState_jmhType_B2> setupTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_FieldSerializerState_jmhType_B2.class, "setupTrialMutex");

    /**
     * Each of these fields starts at 0, the int default, and must stay a volatile int because
     * newUpdater checks for exactly that.
     */
    public volatile int tearTrialMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_FieldSerializerState_jmhType_B2> tearTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_FieldSerializerState_jmhType_B2.class, "tearTrialMutex");

    public volatile int setupIterationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_FieldSerializerState_jmhType_B2> setupIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_FieldSerializerState_jmhType_B2.class, "setupIterationMutex");

    public volatile int tearIterationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_FieldSerializerState_jmhType_B2> tearIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_FieldSerializerState_jmhType_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_FieldSerializerState_jmhType_B2> setupInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_FieldSerializerState_jmhType_B2.class, "setupInvocationMutex");

    public volatile int tearInvocationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_FieldSerializerState_jmhType_B2> tearInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_FieldSerializerState_jmhType_B2.class, "tearInvocationMutex");

}
