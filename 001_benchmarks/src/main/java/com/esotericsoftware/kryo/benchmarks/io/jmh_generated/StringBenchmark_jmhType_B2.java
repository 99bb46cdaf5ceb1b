/*
 * Adds six volatile int flags to the String state type it extends, one setup and one tear flag for
 * each of the trial, iteration and invocation levels. Each flag has a static updater that gives
 * atomic reads, sets and compare-and-set on that flag for any instance passed in, without a
 * separate atomic object per flag.
 */
package com.esotericsoftware.kryo.benchmarks.io.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class StringBenchmark_jmhType_B2 extends StringBenchmark_jmhType_B1 {

   public volatile int setupTrialMutex;
   public volatile int tearTrialMutex;
   /**
    * The updater finds its field by the string name, so renaming setupTrialMutex without changing
    * this literal makes class initialization fail; newUpdater also rejects a field that is not a
    * volatile int.
    */
   public static final AtomicIntegerFieldUpdater<StringBenchmark_jmhType_B2> setupTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(StringBenchmark_jmhType_B2.class, "setupTrialMutex");
   public static final AtomicIntegerFieldUpdater<StringBenchmark_jmhType_B2> tearTrialMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(StringBenchmark_jmhType_B2.class, "tearTrialMutex");
   public volatile int setupIterationMutex;
   public volatile int tearIterationMutex;
   public static final AtomicIntegerFieldUpdater<StringBenchmark_jmhType_B2> setupIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(StringBenchmark_jmhType_B2.class, "setupIterationMutex");
   public static final AtomicIntegerFieldUpdater<StringBenchmark_jmhType_B2> tearIterationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(StringBenchmark_jmhType_B2.class, "tearIterationMutex");
   public volatile int setupInvocationMutex;
   public volatile int tearInvocationMutex;
   public static final AtomicIntegerFieldUpdater<StringBenchmark_jmhType_B2> setupInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(StringBenchmark_jmhType_B2.class, "setupInvocationMutex");
   public static final AtomicIntegerFieldUpdater<StringBenchmark_jmhType_B2> tearInvocationMutexUpdater = AtomicIntegerFieldUpdater.newUpdater(StringBenchmark_jmhType_B2.class, "tearInvocationMutex");

   public StringBenchmark_jmhType_B2() {
   }
}
