/*
 * Creates each listed state type reflectively and checks all six of its guards. For each guard it
 * expects a first compareAndSet from 0 to 1 to succeed, a second one to fail while the flag is
 * held, and a release through the updater to show up as 0 in the named field. Every type is looked
 * up by name and must have a public no-argument constructor and public fields that getField can
 * reach.
 */
package com.esotericsoftware.kryo.benchmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.junit.Test;

public class JmhTypeGuardsTest {
   /**
    * Each entry is a path under com.esotericsoftware.kryo.benchmarks without the _jmhType suffix;
    * for example, io.jmh_generated.InputOutputState becomes
    * com.esotericsoftware.kryo.benchmarks.io.jmh_generated.InputOutputState_jmhType.
    */
   static final String[] TYPES = {
      "jmh_generated.BigDecimalBenchmark", "jmh_generated.ConcurrencyBenchmark", "jmh_generated.ConcurrencyBenchmark_PoolState",
      "jmh_generated.ConcurrencyBenchmark_SingleThreadState", "jmh_generated.ConcurrencyBenchmark_ThreadLocalState",
      "jmh_generated.FieldSerializerBenchmark", "jmh_generated.FieldSerializerBenchmark_CompatibleState",
      "jmh_generated.FieldSerializerBenchmark_CustomState", "jmh_generated.FieldSerializerBenchmark_FieldSerializerState",
      "jmh_generated.FieldSerializerBenchmark_TaggedState", "jmh_generated.FieldSerializerBenchmark_VersionState",
      "jmh_generated.MapBenchmark", "jmh_generated.MapBenchmark_MissBenchmarkState", "jmh_generated.MapBenchmark_ReadBenchmarkState",
      "jmh_generated.MapBenchmark_WriteBenchmarkState", "io.jmh_generated.ArrayBenchmark", "io.jmh_generated.ArrayBenchmark_ReadIntsState",
      "io.jmh_generated.ArrayBenchmark_ReadLongsState", "io.jmh_generated.ArrayBenchmark_WriteIntsState",
      "io.jmh_generated.ArrayBenchmark_WriteLongsState", "io.jmh_generated.InputOutputState", "io.jmh_generated.StringBenchmark",
      "io.jmh_generated.StringBenchmark_ReadAsciiLong", "io.jmh_generated.StringBenchmark_ReadString",
      "io.jmh_generated.StringBenchmark_ReadStringLong", "io.jmh_generated.VariableEncodingBenchmark",
      "io.jmh_generated.VariableEncodingBenchmark_ReadInt", "io.jmh_generated.VariableEncodingBenchmark_ReadLong",
      "io.jmh_generated.VariableEncodingBenchmark_ReadVarInt"};
   static final String[] GUARDS = {"setupTrial", "tearTrial", "setupIteration", "tearIteration", "setupInvocation", "tearInvocation"};

   @Test
   @SuppressWarnings("unchecked")
   public void everyGuardIsClaimedOnceAndRefusedWhileHeld () throws Exception {
      // Checks the list length, so adding or dropping an entry by mistake fails here and not
      // silently.
      assertEquals(29, TYPES.length);
      for (String type : TYPES) {
         Class<?> c = Class.forName("com.esotericsoftware.kryo.benchmarks." + type + "_jmhType");
         Object state = c.getConstructor().newInstance();
         for (String guard : GUARDS) {
            // getField also searches superclasses, so the static updater is found on the concrete
            // type even when a parent class declares it.
            AtomicIntegerFieldUpdater<Object> u = (AtomicIntegerFieldUpdater<Object>)c.getField(guard + "MutexUpdater").get(null);
            assertTrue(type + " " + guard, u.compareAndSet(state, 0, 1));
            // The first call left the flag at 1, so this compare against 0 has to fail; the
            // message names the type and guard that broke.
            assertFalse(type + " " + guard, u.compareAndSet(state, 0, 1));
            // Release through the updater, then read the field directly to confirm that the
            // updater and the field named guard plus Mutex are the same storage.
            u.set(state, 0);
            assertEquals(0, c.getField(guard + "Mutex").getInt(state));
         }
      }
   }
}
