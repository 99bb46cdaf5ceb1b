/*
 * Gives each instance six volatile int slots, a setup and a teardown slot for each of trial,
 * iteration and invocation, plus three volatile ready flags. For every slot there is a static
 * AtomicIntegerFieldUpdater, so code holding an instance can atomically read, set or
 * compare-and-set that slot. The updaters are built in the static block and shared across all
 * instances of the class.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ConcurrencyBenchmark_ThreadLocalState_jmhType_B2 extends ConcurrencyBenchmark_ThreadLocalState_jmhType_B1 {
   /**
    * The updater below locates this field by its name string, so renaming it or dropping volatile
    * breaks class initialization.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_ThreadLocalState_jmhType_B2> setupTrialMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_ThreadLocalState_jmhType_B2> tearTrialMutexUpdater;
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_ThreadLocalState_jmhType_B2> setupIterationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_ThreadLocalState_jmhType_B2> tearIterationMutexUpdater;
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_ThreadLocalState_jmhType_B2> setupInvocationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<ConcurrencyBenchmark_ThreadLocalState_jmhType_B2> tearInvocationMutexUpdater;
   /**
    * Volatile, so each thread reads the latest written value of the flag rather than a cached one.
    */
   public volatile boolean readyTrial;
   public volatile boolean readyIteration;
   public volatile boolean readyInvocation;

   public ConcurrencyBenchmark_ThreadLocalState_jmhType_B2() {
      super();
   }

   static {
      // newUpdater checks the field by reflection and throws if the field is absent or is not a
      // volatile int.
      setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_ThreadLocalState_jmhType_B2.class, "setupTrialMutex");
      tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_ThreadLocalState_jmhType_B2.class, "tearTrialMutex");
      setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_ThreadLocalState_jmhType_B2.class, "setupIterationMutex");
      tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_ThreadLocalState_jmhType_B2.class, "tearIterationMutex");
      setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_ThreadLocalState_jmhType_B2.class, "setupInvocationMutex");
      tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrencyBenchmark_ThreadLocalState_jmhType_B2.class, "tearInvocationMutex");
   }
}
