/*
 * Concrete type with no members of its own; everything is inherited through its superclass chain.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class ConcurrencyBenchmark_PoolState_jmhType extends ConcurrencyBenchmark_PoolState_jmhType_B3 {
}
