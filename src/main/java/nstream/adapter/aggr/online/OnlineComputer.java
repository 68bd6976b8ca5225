// Feeds events to its aggregates; reports their results as a record.
package nstream.adapter.aggr.online;

import java.util.ArrayList;
import swim.structure.Value;

public class OnlineComputer<T> {
  final ArrayList<OnlineAggr<T>> aggrs;
  public OnlineComputer(int size) { aggrs = new ArrayList<>(size); }
  public void addAggr(OnlineAggr<T> aggr) { aggrs.add(aggr); }
  /**
   * Events go to every aggregate in the order added.
   */
  public void receive(T event) { for (OnlineAggr<T> aggr : aggrs) aggr.receive(event); }

  public Value evaluate() {
    // Starts an empty record.
    Value stats = new Value(null);
    // Keyed by name, so a repeated name keeps only the later aggregate's result; an aggregate with
    // no result supplier throws.
    for (OnlineAggr<T> aggr : aggrs) stats.record.put(aggr.name, new Value(aggr.result.getAsDouble()));
    return stats;
  }
}
