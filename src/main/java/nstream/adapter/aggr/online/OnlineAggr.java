// One running statistic, kept by Welford's update.
package nstream.adapter.aggr.online;

import java.util.function.*;
import swim.structure.Value;

public class OnlineAggr<T> {
  Function<T, Double> target;
  String name;
  DoubleSupplier result;
  long count;
  /**
   * Infinite starts let the first value set both; with no events they stay infinite.
   */
  double mean, squares, min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;

  public static OnlineAggr<Value> structuredBuilder() { return new OnlineAggr<>(); }
  public OnlineAggr<T> target(Function<T, Double> target) { this.target = target; return this; }
  public OnlineAggr<T> as(String name) { this.name = name; return this; }

  void receive(T event) {
    // delta takes the old mean and the squares step the new one, so the mean must update between
    // them.
    double x = target.apply(event), delta = x - mean;
    // Pre-increment: the first event makes mean equal x.
    mean += delta / ++count;
    squares += delta * (x - mean);
    min = Math.min(min, x);
    max = Math.max(max, x);
  }
}
