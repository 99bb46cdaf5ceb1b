/*
 * Concrete type with no members of its own; all its fields come through inheritance.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class FieldSerializerBenchmark_FieldSerializerState_jmhType extends FieldSerializerBenchmark_FieldSerializerState_jmhType_B3 {
}
