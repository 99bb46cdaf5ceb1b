/*
 * Empty concrete class that inherits all members from StringBenchmark_ReadString_jmhType_B3.
 */
package com.esotericsoftware.kryo.benchmarks.io.jmh_generated;

public class StringBenchmark_ReadString_jmhType extends StringBenchmark_ReadString_jmhType_B3 {
}
