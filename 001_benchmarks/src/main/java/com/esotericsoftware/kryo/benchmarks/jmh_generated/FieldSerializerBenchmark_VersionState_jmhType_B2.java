/*
 * Gives every instance six int fields, each starting at 0, and for each one a static
 * AtomicIntegerFieldUpdater through which a caller can test and change the field atomically. The
 * fields live directly in the object on top of FieldSerializerBenchmark_VersionState_jmhType_B1,
 * while the updaters are created once when the class is initialized and shared by every instance.
 * Nothing else is declared, so behaviour depends entirely on how callers use the fields and
 * updaters.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FieldSerializerBenchmark_VersionState_jmhType_B2 extends FieldSerializerBenchmark_VersionState_jmhType_B1 {

    // Mutexes for trial, iteration and invocation level setup/tear-down.

    public volatile int setupTrialMutex;
    /**
     * The string must match the field name exactly; a typo makes newUpdater throw while the class
     * is being initialized.
     */
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_VersionState_jmhType_B2> setupTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_VersionState_jmhType_B2.class, "setupTrialMutex");

    public volatile int tearTrialMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_VersionState_jmhType_B2> tearTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_VersionState_jmhType_B2.class, "tearTrialMutex");

    public volatile int setupIterationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_VersionState_jmhType_B2> setupIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_VersionState_jmhType_B2.class, "setupIterationMutex");

    /**
     * Being volatile lets a plain read of this field see the latest value written through its
     * updater, and the updater refuses a field that is not volatile.
     */
    public volatile int tearIterationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_VersionState_jmhType_B2> tearIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_VersionState_jmhType_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_VersionState_jmhType_B2> setupInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_VersionState_jmhType_B2.class, "setupInvocationMutex");

    /**
     * The updater's atomic guarantees cover calls made through this same updater on this field.
     */
    public volatile int tearInvocationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_VersionState_jmhType_B2> tearInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_VersionState_jmhType_B2.class, "tearInvocationMutex");

}
