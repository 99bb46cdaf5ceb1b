/*
 * Adds no members; gives the MapBenchmark_ReadBenchmarkState_jmhType_B3 chain one concrete type.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class MapBenchmark_ReadBenchmarkState_jmhType extends MapBenchmark_ReadBenchmarkState_jmhType_B3 {
}
