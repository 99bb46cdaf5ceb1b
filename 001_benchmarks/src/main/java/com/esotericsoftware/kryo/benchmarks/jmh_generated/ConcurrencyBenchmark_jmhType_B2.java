/*
 * Adds per-instance volatile int slots for setup and teardown at the trial, iteration and
 * invocation levels, and a volatile ready flag for each level. Every slot has a static
 * AtomicIntegerFieldUpdater, so it can be changed atomically on any instance. The updaters are
 * created once in the static initializer.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ConcurrencyBenchmark_jmhType_B2 extends ConcurrencyBenchmark_jmhType_B1 {
   /**
    * This field must remain a volatile int named exactly as the string passed to newUpdater in the
    * static block.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_jmhType_B2> setupTrialMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_jmhType_B2> tearTrialMutexUpdater;
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_jmhType_B2> setupIterationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_jmhType_B2> tearIterationMutexUpdater;
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_jmhType_B2> setupInvocationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_jmhType_B2> tearInvocationMutexUpdater;
   /**
    * Volatile, so a write from one thread becomes visible to the others without locking.
    */
   public volatile boolean readyTrial;
   public volatile boolean readyIteration;
   public volatile boolean readyInvocation;

   public ConcurrencyBenchmark_jmhType_B2() {
      super();
   }

   static {
      // An unknown or non-volatile field name makes newUpdater throw, and class initialization
      // then fails.
      setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_jmhType_B2.class, "setupTrialMutex");
      tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_jmhType_B2.class, "tearTrialMutex");
      setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_jmhType_B2.class, "setupIterationMutex");
      tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_jmhType_B2.class, "tearIterationMutex");
      setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_jmhType_B2.class, "setupInvocationMutex");
      tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_jmhType_B2.class, "tearInvocationMutex");
   }
}
