/*
 * Provides atomic flags for the ReadVarInt state: a setup and a tear field at each of the trial,
 * iteration and invocation levels. Each field is a volatile int reached through its own static
 * AtomicIntegerFieldUpdater. Atomic calls such as compareAndSet go through the updater with the
 * target instance as the first argument, so different instances keep independent flag values.
 */
package com.esotericsoftware.kryo.benchmarks.io.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class VariableEncodingBenchmark_ReadVarInt_jmhType_B2 extends VariableEncodingBenchmark_ReadVarInt_jmhType_B1 {

   /**
    * Starts at zero on construction. The volatile modifier makes a write from one thread visible
    * to reads from another, and newUpdater refuses a field that is not volatile.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadVarInt_jmhType_B2> setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadVarInt_jmhType_B2.class, "setupTrialMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadVarInt_jmhType_B2> tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadVarInt_jmhType_B2.class, "tearTrialMutex");
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadVarInt_jmhType_B2> setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadVarInt_jmhType_B2.class, "setupIterationMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadVarInt_jmhType_B2> tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadVarInt_jmhType_B2.class, "tearIterationMutex");
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   /**
    * Static and final, so the updater is built once when the class is initialized and reused for
    * every instance.
    */
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadVarInt_jmhType_B2> setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadVarInt_jmhType_B2.class, "setupInvocationMutex");
   public static final AtomicIntegerFieldUpdater<VariableEncodingBenchmark_ReadVarInt_jmhType_B2> tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(VariableEncodingBenchmark_ReadVarInt_jmhType_B2.class, "tearInvocationMutex");

   public VariableEncodingBenchmark_ReadVarInt_jmhType_B2() {
   }
}
