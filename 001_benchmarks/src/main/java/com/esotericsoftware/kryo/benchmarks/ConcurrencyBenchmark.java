package com.esotericsoftware.kryo.benchmarks;

/**
 * The state class that the generated ConcurrencyBenchmark*_jmhType chains extend.
 */
public class ConcurrencyBenchmark {
   /**
    * Each nested state gets its own generated type, named ConcurrencyBenchmark_<Name>_jmhType.
    */
   public static class PoolState {
   }

   public static class SingleThreadState {
   }

   public static class ThreadLocalState {
   }
}
