/*
 * Adds no members; gives the MapBenchmark_MissBenchmarkState_jmhType_B3 chain one concrete type.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class MapBenchmark_MissBenchmarkState_jmhType extends MapBenchmark_MissBenchmarkState_jmhType_B3 {
}
