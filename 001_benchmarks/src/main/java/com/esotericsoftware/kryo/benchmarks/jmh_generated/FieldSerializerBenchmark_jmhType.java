/*
 * Adds no members; gives the FieldSerializerBenchmark_jmhType_B3 chain one concrete type.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class FieldSerializerBenchmark_jmhType extends FieldSerializerBenchmark_jmhType_B3 {
}
