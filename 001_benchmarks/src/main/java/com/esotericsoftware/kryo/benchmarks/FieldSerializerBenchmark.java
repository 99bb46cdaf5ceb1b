package com.esotericsoftware.kryo.benchmarks;

/**
 * The state class that the generated FieldSerializerBenchmark*_jmhType chains extend.
 */
public class FieldSerializerBenchmark {
   /**
    * Each nested state gets its own generated type, named FieldSerializerBenchmark_<Name>_jmhType.
    */
   public static class CompatibleState {
   }

   public static class CustomState {
   }

   public static class FieldSerializerState {
   }

   public static class TaggedState {
   }

   public static class VersionState {
   }
}
