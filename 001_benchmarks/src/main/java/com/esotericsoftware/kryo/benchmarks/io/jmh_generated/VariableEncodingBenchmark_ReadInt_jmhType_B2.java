/*
 * Extends the ReadInt state chain with six volatile int fields and six matching static
 * AtomicIntegerFieldUpdater instances, grouped by trial, iteration and invocation. Each field
 * starts at zero in every new instance. The updaters are static and shared by all instances, so
 * one updater acts on whichever object is passed to it. Only the fields and updaters are declared
 * here; the no-argument constructor adds nothing.
 */
package com.esotericsoftware.kryo.benchmarks.io.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class VariableEncodingBenchmark_ReadInt_jmhType_B2 extends VariableEncodingBenchmark_ReadInt_jmhType_B1 {

   /**
    * Volatile is required here, because AtomicIntegerFieldUpdater.newUpdater throws if the named
    * field is not a volatile int.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadInt_jmhType_B2> setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadInt_jmhType_B2.class, "setupTrialMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadInt_jmhType_B2> tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadInt_jmhType_B2.class, "tearTrialMutex");
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadInt_jmhType_B2> setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadInt_jmhType_B2.class, "setupIterationMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadInt_jmhType_B2> tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadInt_jmhType_B2.class, "tearIterationMutex");
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadInt_jmhType_B2> setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadInt_jmhType_B2.class, "setupInvocationMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadInt_jmhType_B2> tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadInt_jmhType_B2.class, "tearInvocationMutex");

   public VariableEncodingBenchmark_ReadInt_jmhType_B2() {
   }
}
