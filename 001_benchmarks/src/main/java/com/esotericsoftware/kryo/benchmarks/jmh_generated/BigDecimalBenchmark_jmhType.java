/*
 * Adds no members to BigDecimalBenchmark_jmhType_B3; the test creates it by name.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class BigDecimalBenchmark_jmhType extends BigDecimalBenchmark_jmhType_B3 {
}
