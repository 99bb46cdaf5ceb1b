package com.esotericsoftware.kryo.benchmarks.io;

/**
 * The state class that the generated ArrayBenchmark*_jmhType chains extend.
 */
public class ArrayBenchmark {
   /**
    * Each nested state gets its own generated type, named ArrayBenchmark_<Name>_jmhType.
    */
   public static class ReadIntsState {
   }

   public static class ReadLongsState {
   }

   public static class WriteIntsState {
   }

   public static class WriteLongsState {
   }
}
