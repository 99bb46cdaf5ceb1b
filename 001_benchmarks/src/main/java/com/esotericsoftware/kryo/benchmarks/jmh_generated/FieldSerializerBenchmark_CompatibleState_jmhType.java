/*
 * Concrete type with no members of its own; all its state is inherited.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class FieldSerializerBenchmark_CompatibleState_jmhType extends FieldSerializerBenchmark_CompatibleState_jmhType_B3 {
}
