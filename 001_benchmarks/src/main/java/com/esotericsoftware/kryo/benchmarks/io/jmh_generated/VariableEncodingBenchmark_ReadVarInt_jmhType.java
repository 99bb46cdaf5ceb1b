/*
 * Concrete ReadVarInt state type; its body holds only an empty constructor.
 */
package com.esotericsoftware.kryo.benchmarks.io.jmh_generated;

public class VariableEncodingBenchmark_ReadVarInt_jmhType extends VariableEncodingBenchmark_ReadVarInt_jmhType_B3 {

   public VariableEncodingBenchmark_ReadVarInt_jmhType() {
   }
}
