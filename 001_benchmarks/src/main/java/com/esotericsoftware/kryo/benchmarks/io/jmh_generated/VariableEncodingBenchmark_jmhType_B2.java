/*
 * Declares six volatile int fields for the VariableEncodingBenchmark state, named for setup and
 * teardown at trial, iteration and invocation scope. Static updaters give atomic operations on
 * these fields. The updater constants are created once, when the class is initialized, and each
 * one operates on any instance passed to it.
 */
package com.esotericsoftware.kryo.benchmarks.io.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class VariableEncodingBenchmark_jmhType_B2 extends VariableEncodingBenchmark_jmhType_B1 {

   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_jmhType_B2> setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_jmhType_B2.class, "setupTrialMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_jmhType_B2> tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_jmhType_B2.class, "tearTrialMutex");
   /**
    * Setup and tear flags are separate fields, so the two can change independently on the same
    * instance.
    */
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_jmhType_B2> setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_jmhType_B2.class, "setupIterationMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_jmhType_B2> tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_jmhType_B2.class, "tearIterationMutex");
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   /**
    * If this string drifts from the field name, class loading fails with an exception from
    * newUpdater.
    */
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_jmhType_B2> setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_jmhType_B2.class, "setupInvocationMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_jmhType_B2> tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_jmhType_B2.class, "tearInvocationMutex");

   public VariableEncodingBenchmark_jmhType_B2() {
   }
}
