/*
 * Concrete type with no members of its own; all its fields are inherited.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class ConcurrencyBenchmark_ThreadLocalState_jmhType extends ConcurrencyBenchmark_ThreadLocalState_jmhType_B3 {
}
