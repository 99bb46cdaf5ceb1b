/*
 * Concrete type with no members of its own; everything it holds is inherited.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class FieldSerializerBenchmark_CustomState_jmhType extends FieldSerializerBenchmark_CustomState_jmhType_B3 {
}
