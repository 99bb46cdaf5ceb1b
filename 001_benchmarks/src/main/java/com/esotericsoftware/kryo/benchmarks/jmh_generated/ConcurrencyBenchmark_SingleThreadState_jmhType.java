/*
 * Concrete type with no members of its own; all state comes from its superclass chain.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class ConcurrencyBenchmark_SingleThreadState_jmhType extends ConcurrencyBenchmark_SingleThreadState_jmhType_B3 {
}
