package com.esotericsoftware.kryo.benchmarks;

/**
 * The state class that the generated BigDecimalBenchmark*_jmhType chains extend.
 */
public class BigDecimalBenchmark {
}
