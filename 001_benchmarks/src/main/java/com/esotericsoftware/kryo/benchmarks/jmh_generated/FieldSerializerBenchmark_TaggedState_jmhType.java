/*
 * Adds no members; gives the FieldSerializerBenchmark_TaggedState_jmhType_B3 chain one concrete
 * type.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class FieldSerializerBenchmark_TaggedState_jmhType extends FieldSerializerBenchmark_TaggedState_jmhType_B3 {
}
