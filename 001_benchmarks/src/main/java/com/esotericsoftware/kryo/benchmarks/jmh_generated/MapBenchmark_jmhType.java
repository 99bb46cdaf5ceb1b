/*
 * Adds no members; gives the MapBenchmark_jmhType_B3 chain one concrete type.
 */
package com.esotericsoftware.kryo.benchmarks.jmh_generated;

public class MapBenchmark_jmhType extends MapBenchmark_jmhType_B3 {
}
