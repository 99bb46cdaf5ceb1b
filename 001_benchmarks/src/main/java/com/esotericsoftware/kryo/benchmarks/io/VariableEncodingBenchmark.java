package com.esotericsoftware.kryo.benchmarks.io;

/**
 * The state class that the generated VariableEncodingBenchmark*_jmhType chains extend.
 */
public class VariableEncodingBenchmark {
   /**
    * Each nested state gets its own generated type, named
    * VariableEncodingBenchmark_<Name>_jmhType.
    */
   public static class ReadInt {
   }

   public static class ReadLong {
   }

   public static class ReadVarInt {
   }
}
