package com.esotericsoftware.kryo.benchmarks;

/**
 * The state class that the generated MapBenchmark*_jmhType chains extend.
 */
public class MapBenchmark {
   /**
    * Each nested state gets its own generated type, named MapBenchmark_<Name>_jmhType.
    */
   public static class MissBenchmarkState {
   }

   public static class ReadBenchmarkState {
   }

   public static class WriteBenchmarkState {
   }
}
