/*
 * Adds six volatile int fields to FieldSerializerBenchmark_jmhType_B1, each with a matching static
 * AtomicIntegerFieldUpdater, so a caller can compareAndSet a field on one instance without locking
 * and without an AtomicInteger per field. The updaters are built once during class initialization
 * and shared by all instances. No methods are declared; callers work on the fields through the
 * updaters.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FieldSerializerBenchmark_jmhType_B2 extends FieldSerializerBenchmark_jmhType_B1 {

    // Mutexes for trial, iteration and invocation level setup/tear-down.

    public volatile int setupTrialMutex;
    /**
     * Resolved by the field name string, so this line and the field declaration above must change
     * together.
     */
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_jmhType_B2> setupTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_jmhType_B2.class, "setupTrialMutex");

    public volatile int tearTrialMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_jmhType_B2> tearTrialMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_jmhType_B2.class, "tearTrialMutex");

    public volatile int setupIterationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_jmhType_B2> setupIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_jmhType_B2.class, "setupIterationMutex");

    /**
     * Starts at 0 as an int field does; volatile is required by the updater below and makes its
     * writes visible to plain reads.
     */
    public volatile int tearIterationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_jmhType_B2> tearIterationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_jmhType_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_jmhType_B2> setupInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_jmhType_B2.class, "setupInvocationMutex");

    public volatile int tearInvocationMutex;
    public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_jmhType_B2> tearInvocationMutexUpdater =
                   AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_jmhType_B2.class, "tearInvocationMutex");

}
