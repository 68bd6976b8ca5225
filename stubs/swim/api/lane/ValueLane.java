// Stands in for the agent runtime's value lane.
package swim.api.lane;

import java.util.function.BiConsumer;

public class ValueLane<V> {
  V value;
  BiConsumer<V, V> didSet;
  public ValueLane<V> didSet(BiConsumer<V, V> callback) { didSet = callback; return this; }
  public void set(V newValue) { V oldValue = value; didSet.accept(value = newValue, oldValue); }
}
