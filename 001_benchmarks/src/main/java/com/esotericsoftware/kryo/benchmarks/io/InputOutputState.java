package com.esotericsoftware.kryo.benchmarks.io;

/**
 * The state class that the generated InputOutputState*_jmhType chains extend.
 */
public class InputOutputState {
}
