/*
 * Adds six volatile int fields to FieldSerializerBenchmark_TaggedState_jmhType_B1, each with a
 * static AtomicIntegerFieldUpdater that can read, set or compareAndSet that field on any instance
 * of this class or a subclass. The int stays inside the object and one updater per field is shared
 * by all instances, so no extra atomic object is allocated per instance. No methods are defined,
 * so all use goes through the public fields and the updaters.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FieldSerializerBenchmark_TaggedState_jmhType_B2 extends FieldSerializerBenchmark_TaggedState_jmhType_B1 {

    // Mutexes for trial, iteration and invocation level setup/tear-down.

    public volatile int setupTrialMutex;
    /**
     * newUpdater looks up the field by name and throws if it is not a volatile int, so any
     * mismatch here stops class initialization.
     */
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_TaggedState_jmhType_B2> setupTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_TaggedState_jmhType_B2.class, "setupTrialMutex");

    public volatile int tearTrialMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_TaggedState_jmhType_B2> tearTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_TaggedState_jmhType_B2.class, "tearTrialMutex");

    public volatile int setupIterationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_TaggedState_jmhType_B2> setupIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_TaggedState_jmhType_B2.class, "setupIterationMutex");

    public volatile int tearIterationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_TaggedState_jmhType_B2> tearIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_TaggedState_jmhType_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_TaggedState_jmhType_B2> setupInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_TaggedState_jmhType_B2.class, "setupInvocationMutex");

    public volatile int tearInvocationMutex;
    /**
     * Bound to tearInvocationMutex; passing the updater an object that is neither this class nor a
     * subclass throws ClassCastException.
     */
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_TaggedState_jmhType_B2> tearInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_TaggedState_jmhType_B2.class, "tearInvocationMutex");

}
