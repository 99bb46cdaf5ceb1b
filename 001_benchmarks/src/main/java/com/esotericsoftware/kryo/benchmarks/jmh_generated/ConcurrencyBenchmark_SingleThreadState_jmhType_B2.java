/*
 * Holds setup and teardown int slots for trial, iteration and invocation levels, and one volatile
 * ready flag per level. Each int slot has a matching static AtomicIntegerFieldUpdater, so another
 * class can change the slot atomically by compare-and-set on a given instance. Only the updater
 * handles are static and shared. The int slots and the flags belong to each object separately, and
 * they start at 0 and false.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ConcurrencyBenchmark_SingleThreadState_jmhType_B2 extends ConcurrencyBenchmark_SingleThreadState_jmhType_B1 {
   /**
    * The field name and its volatile int type must match the string passed to newUpdater below;
    * otherwise creating the updater fails at class load.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_SingleThreadState_jmhType_B2> setupTrialMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_SingleThreadState_jmhType_B2> tearTrialMutexUpdater;
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_SingleThreadState_jmhType_B2> setupIterationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_SingleThreadState_jmhType_B2> tearIterationMutexUpdater;
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_SingleThreadState_jmhType_B2> setupInvocationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_SingleThreadState_jmhType_B2> tearInvocationMutexUpdater;
   /**
    * The ready flags are volatile, so a write by one thread is seen by any other thread that reads
    * the flag later.
    */
   public volatile boolean readyTrial;
   public volatile boolean readyIteration;
   public volatile boolean readyInvocation;

   public ConcurrencyBenchmark_SingleThreadState_jmhType_B2() {
      super();
   }

   static {
      // All six updaters are created once, when the class is first initialized. A wrong name or
      // type here throws at that point, before any instance exists.
      setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_SingleThreadState_jmhType_B2.class, "setupTrialMutex");
      tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_SingleThreadState_jmhType_B2.class, "tearTrialMutex");
      setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_SingleThreadState_jmhType_B2.class, "setupIterationMutex");
      tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_SingleThreadState_jmhType_B2.class, "tearIterationMutex");
      setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_SingleThreadState_jmhType_B2.class, "setupInvocationMutex");
      tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_SingleThreadState_jmhType_B2.class, "tearInvocationMutex");
   }
}
