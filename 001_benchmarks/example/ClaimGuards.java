import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Creates the state type named on the command line (e.g. ConcurrencyBenchmark_PoolState_jmhType) and claims and
 * releases each level's setup and tear-down guard through its updater, printing what every call returned.
 */
public class ClaimGuards {
   /**
    * The state type comes from the command line, for example
    * ConcurrencyBenchmark_PoolState_jmhType. Each guard is claimed twice and then released, and
    * the line prints what each call returned.
    */
   @SuppressWarnings("unchecked")
   public static void main (String[] args) throws Exception {
      Class<?> type;
      try {
         // State types live in one of two generated packages. The io package is tried only when
         // the first lookup fails; if both fail, the second exception propagates.
         type = Class.forName("com.esotericsoftware.kryo.benchmarks.jmh_generated." + args[0]);
      } catch (ClassNotFoundException e) {
         type = Class.forName("com.esotericsoftware.kryo.benchmarks.io.jmh_generated." + args[0]);
      }
      Object state = type.getConstructor().newInstance();
      System.out.println("created " + type.getName());
      for (String level : new String[] {"Trial", "Iteration", "Invocation"}) {
         for (String guard : new String[] {"setup" + level, "tear" + level}) {
            AtomicIntegerFieldUpdater<Object> u = (AtomicIntegerFieldUpdater<Object>)type.getField(guard + "MutexUpdater").get(null);
            // The second claim runs while the first still holds the mutex, so on a fresh instance
            // it should print false.
            boolean claim = u.compareAndSet(state, 0, 1), again = u.compareAndSet(state, 0, 1);
            // The release is evaluated last, after both claims, so it succeeds only if the first
            // claim did.
            System.out.println(guard + "Mutex: claim " + claim + ", claim again " + again + ", release " + u.compareAndSet(state, 1, 0));
         }
      }
   }
}
