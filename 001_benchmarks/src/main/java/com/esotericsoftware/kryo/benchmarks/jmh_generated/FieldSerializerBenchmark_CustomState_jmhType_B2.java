/*
 * Declares six volatile int slots, a setup and a teardown slot for each of trial, iteration and
 * invocation, and no ready flags. Each slot has a static AtomicIntegerFieldUpdater, so another
 * class can update that slot atomically on a chosen instance. Only the updater handles are static;
 * the slots belong to each instance and start at 0.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FieldSerializerBenchmark_CustomState_jmhType_B2 extends FieldSerializerBenchmark_CustomState_jmhType_B1 {
   /**
    * Keep this as a volatile int with exactly this name, because the static block builds its
    * updater from that name string.
    */
   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CustomState_jmhType_B2> setupTrialMutexUpdater;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CustomState_jmhType_B2> tearTrialMutexUpdater;
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CustomState_jmhType_B2> setupIterationMutexUpdater;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CustomState_jmhType_B2> tearIterationMutexUpdater;
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CustomState_jmhType_B2> setupInvocationMutexUpdater;
   /**
    * Shared static handle; every call takes the instance whose tearInvocationMutex field it should
    * update.
    */
   public static final AtomicIntegerFieldUpdater<FieldSerializerBenchmark_CustomState_jmhType_B2> tearInvocationMutexUpdater;

   public FieldSerializerBenchmark_CustomState_jmhType_B2() {
      super();
   }

   static {
      // Each newUpdater call checks its field by reflection when the class is loaded and throws if
      // the field is missing or has the wrong type.
      setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CustomState_jmhType_B2.class, "setupTrialMutex");
      tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CustomState_jmhType_B2.class, "tearTrialMutex");
      setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CustomState_jmhType_B2.class, "setupIterationMutex");
      tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CustomState_jmhType_B2.class, "tearIterationMutex");
      setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CustomState_jmhType_B2.class, "setupInvocationMutex");
      tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(FieldSerializerBenchmark_CustomState_jmhType_B2.class, "tearInvocationMutex");
   }
}
