package com.esotericsoftware.kryo.benchmarks.io;

/**
 * The state class that the generated StringBenchmark*_jmhType chains extend.
 */
public class StringBenchmark {
   /**
    * Each nested state gets its own generated type, named StringBenchmark_<Name>_jmhType.
    */
   public static class ReadAsciiLong {
   }

   public static class ReadString {
   }

   public static class ReadStringLong {
   }
}
