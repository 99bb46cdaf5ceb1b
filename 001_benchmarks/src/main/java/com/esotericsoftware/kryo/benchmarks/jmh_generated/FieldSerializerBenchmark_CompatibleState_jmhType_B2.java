/*
 * Gives each instance volatile int slots for setup and teardown at the trial, iteration and
 * invocation levels. Each slot is paired with a static AtomicIntegerFieldUpdater, so callers can
 * compare-and-set it in place. Unlike the Concurrency state holders, this class declares no ready
 * flags, only the six slots and their six updaters. The updaters are built once in the static
 * initializer and shared by every instance.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FieldSerializerBenchmark_CompatibleState_jmhType_B2 extends FieldSerializerBenchmark_CompatibleState_jmhType_B1 {
   /**
    * This field must keep its exact name and stay a volatile int, because the updater built below
    * locates it by reflection.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CompatibleState_jmhType_B2> setupTrialMutexUpdater;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CompatibleState_jmhType_B2> tearTrialMutexUpdater;
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CompatibleState_jmhType_B2> setupIterationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CompatibleState_jmhType_B2> tearIterationMutexUpdater;
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CompatibleState_jmhType_B2> setupInvocationMutexUpdater;
   /**
    * The updater handles are static, so a single handle serves every instance and takes the target
    * object as an argument on each call.
    */
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CompatibleState_jmhType_B2> tearInvocationMutexUpdater;

   public FieldSerializerBenchmark_CompatibleState_jmhType_B2() {
      super();
   }

   static {
      // If a named field is renamed, removed or not a volatile int, newUpdater throws and the
      // class cannot be initialized.
      setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CompatibleState_jmhType_B2.class, "setupTrialMutex");
      tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CompatibleState_jmhType_B2.class, "tearTrialMutex");
      setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CompatibleState_jmhType_B2.class, "setupIterationMutex");
      tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CompatibleState_jmhType_B2.class, "tearIterationMutex");
      setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CompatibleState_jmhType_B2.class, "setupInvocationMutex");
      tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CompatibleState_jmhType_B2.class, "tearInvocationMutex");
   }
}
