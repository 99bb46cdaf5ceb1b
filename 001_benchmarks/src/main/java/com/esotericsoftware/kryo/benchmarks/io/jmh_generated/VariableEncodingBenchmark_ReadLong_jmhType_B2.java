/*
 * Holds volatile int flags for trial, iteration and invocation setup and teardown on each ReadLong
 * state object. Each flag is paired with a static updater that gives atomic access to it. The flag
 * stays a plain int field, and the atomic work goes through the shared updater, so no separate
 * atomic object is needed per flag per instance.
 */
package com.esotericsoftware.kryo.benchmarks.io.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class VariableEncodingBenchmark_ReadLong_jmhType_B2 extends VariableEncodingBenchmark_ReadLong_jmhType_B1 {

   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   /**
    * Each updater names its field by a string, and the literal must match the declared field
    * exactly, or creating the updater throws during static initialization of the class.
    */
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadLong_jmhType_B2> setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadLong_jmhType_B2.class, "setupTrialMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadLong_jmhType_B2> tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadLong_jmhType_B2.class, "tearTrialMutex");
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadLong_jmhType_B2> setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadLong_jmhType_B2.class, "setupIterationMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadLong_jmhType_B2> tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadLong_jmhType_B2.class, "tearIterationMutex");
   /**
    * The invocation pair has the same shape as the trial and iteration pairs, and all six fields
    * default to zero.
    */
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadLong_jmhType_B2> setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadLong_jmhType_B2.class, "setupInvocationMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadLong_jmhType_B2> tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadLong_jmhType_B2.class, "tearInvocationMutex");

   public VariableEncodingBenchmark_ReadLong_jmhType_B2() {
   }
}
