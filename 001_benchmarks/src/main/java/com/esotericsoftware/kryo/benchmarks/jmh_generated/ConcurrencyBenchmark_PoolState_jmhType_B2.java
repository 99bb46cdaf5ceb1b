/*
 * Holds coordination fields for three levels (trial, iteration, invocation). Each level has a
 * volatile int pair for setup and teardown and a volatile ready flag. Every int slot is paired
 * with a static AtomicIntegerFieldUpdater, so callers can compare-and-set the slot in place
 * without a separate atomic object per instance. The updaters are built once in the static
 * initializer and shared by all instances.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ConcurrencyBenchmark_PoolState_jmhType_B2 extends ConcurrencyBenchmark_PoolState_jmhType_B1 {
   /**
    * This field must stay a volatile int with exactly this name, because the static block finds it
    * by reflection when building its updater.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_PoolState_jmhType_B2> setupTrialMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_PoolState_jmhType_B2> tearTrialMutexUpdater;
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_PoolState_jmhType_B2> setupIterationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_PoolState_jmhType_B2> tearIterationMutexUpdater;
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_PoolState_jmhType_B2> setupInvocationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_PoolState_jmhType_B2> tearInvocationMutexUpdater;
   /**
    * Volatile, so a value one thread writes to this flag is visible to other threads without a
    * lock.
    */
   public volatile boolean readyTrial;
   public volatile boolean readyIteration;
   public volatile boolean readyInvocation;

   public ConcurrencyBenchmark_PoolState_jmhType_B2() {
      super();
   }

   static {
      // If a named field is renamed, removed or made non-volatile, newUpdater throws and class
      // initialization fails.
      setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_PoolState_jmhType_B2.class, "setupTrialMutex");
      tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_PoolState_jmhType_B2.class, "tearTrialMutex");
      setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_PoolState_jmhType_B2.class, "setupIterationMutex");
      tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_PoolState_jmhType_B2.class, "tearIterationMutex");
      setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_PoolState_jmhType_B2.class, "setupInvocationMutex");
      tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_PoolState_jmhType_B2.class, "tearInvocationMutex");
   }
}
