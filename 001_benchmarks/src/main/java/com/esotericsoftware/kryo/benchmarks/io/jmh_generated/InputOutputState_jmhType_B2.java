/*
 * Six volatile int flags, one setup and one tear-down flag for each of the trial, iteration and
 * invocation levels. Each flag has its own static updater, so a flag is taken only by an atomic
 * switch from 0 to 1 and freed by setting it to 0. The flags are independent of each other.
 */
package com.esotericsoftware.kryo.benchmarks.io.jmh_generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class InputOutputState_jmhType_B2 extends InputOutputState_jmhType_B1 {
   
   /**
    * Java initialises these to 0, so a new instance has every guard free.
    */
   volatile public int setupTrialMutex;
   volatile public int tearTrialMutex;
   volatile public int setupIterationMutex;
   volatile public int tearIterationMutex;
   volatile public int setupInvocationMutex;
   volatile public int tearInvocationMutex;
   
   /**
    * Each updater is typed to this class, so using it on an object of another class throws
    * ClassCastException; renaming a field without changing its string breaks initialisation of the
    * whole class.
    */
   public static final AtomicIntegerFieldUpdater<InputOutputState_jmhType_B2> setupTrialMutexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(InputOutputState_jmhType_B2.class, "setupTrialMutex");
   public static final AtomicIntegerFieldUpdater<InputOutputState_jmhType_B2> tearTrialMutexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(InputOutputState_jmhType_B2.class, "tearTrialMutex");
   public static final AtomicIntegerFieldUpdater<InputOutputState_jmhType_B2> setupIterationMutexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(InputOutputState_jmhType_B2.class, "setupIterationMutex");
   public static final AtomicIntegerFieldUpdater<InputOutputState_jmhType_B2> tearIterationMutexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(InputOutputState_jmhType_B2.class, "tearIterationMutex");
   public static final AtomicIntegerFieldUpdater<InputOutputState_jmhType_B2> setupInvocationMutexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(InputOutputState_jmhType_B2.class, "setupInvocationMutex");
   public static final AtomicIntegerFieldUpdater<InputOutputState_jmhType_B2> tearInvocationMutexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(InputOutputState_jmhType_B2.class, "tearInvocationMutex");
}
