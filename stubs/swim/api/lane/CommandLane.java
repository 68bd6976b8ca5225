// Stands in for the agent runtime's command lane.
package swim.api.lane;

import java.util.function.Consumer;

public class CommandLane<V> {
  public Consumer<V> handler;
  public CommandLane<V> onCommand(Consumer<V> handler) { this.handler = handler; return this; }
}
