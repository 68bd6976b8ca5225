// Stands in for the agent runtime's host: starts the agent and commands each argument to addEvent.
package nstream.adapter.aggr.online;

import swim.structure.Value;

public class Main {
  public static void main(String[] args) {
    SummaryStatsPatch agent = new SummaryStatsPatch();
    agent.didStart();
    for (String arg : args) agent.addEvent.handler.accept(parse(arg));
  }

  // A number, or a record name=number,name=number
  static Value parse(String arg) {
    if (!arg.contains("=")) return new Value(Double.valueOf(arg));
    Value record = new Value(null);
    for (String field : arg.split(",")) { String[] pair = field.split("="); record.record.put(pair[0], parse(pair[1])); }
    return record;
  }
}
