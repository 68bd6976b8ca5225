// Stands in for the agent runtime's agent base class.
package swim.api.agent;

import swim.api.lane.*;
import swim.structure.*;

public abstract class AbstractAgent {
  public <V> ValueLane<V> valueLane() { return new ValueLane<>(); }
  public <V> CommandLane<V> commandLane() { return new CommandLane<>(); }
  /**
   * Fixed here; the real agent returns its own node's URI.
   */
  public String nodeUri() { return "/stats"; }
  public void trace(Object message) { System.out.println(message); }
  public void info(Object message) { System.out.println(message); }
  public void didStart() {}

  public Value getProp(String key) {
    String prop = System.getProperty(key, "");
    return prop.startsWith("$") ? new Selector(prop.substring(1)) : Value.ABSENT;
  }
}
