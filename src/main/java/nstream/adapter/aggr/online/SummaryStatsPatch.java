/*
 * Keeps a running minimum, maximum, average, variance and sample variance of numbers taken from
 * commands, and publishes them together on a value lane. Each addEvent command passes through
 * computeUpdatedStats into the shared online computer, and the computer's combined result is set
 * on summaryStats. didStart builds that computer and registers all five aggregators, so it must
 * run before any command arrives.
 */
package nstream.adapter.aggr.online;

import swim.api.SwimLane;
import swim.api.agent.AbstractAgent;
import swim.api.lane.CommandLane;
import swim.api.lane.ValueLane;
import swim.structure.Selector;
import swim.structure.Value;

public class SummaryStatsPatch extends AbstractAgent {

  /**
   * Built in didStart, not at construction, and every aggregator in it reads its number through
   * extractFieldFromEvent.
   */
  private OnlineComputer<Value> computer;
  // ValueLane to hold the value; also provides an interface to set the value imperatively
  @SwimLane("summaryStats")
  protected ValueLane<Value> summaryStats = this.<Value>valueLane()
      .didSet(
          (newValue, oldValue) -> {
            trace("(SummaryStatsPatch) " + nodeUri() + ".summaryStats#didSet(): newValue=" + newValue + ", oldValue=" + oldValue);
          });

  // Command lane that feeds each event into the running statistics
  @SwimLane("addEvent")
  protected CommandLane<Value> addEvent = this.<Value>commandLane()
      .onCommand(
          (Value v) -> {
            trace("(SummaryStatsPatch) " + nodeUri() + ".addEvent#onCommand(): value=" + v);
            // Each set replaces the whole summary and fires the didSet trace.
            this.summaryStats.set(computeUpdatedStats(v));
          });

  public SummaryStatsPatch() {}

  protected Double defaultExtractFieldFromEvent(Value event) {
    return event.doubleValue();
  }

  // Extend this method to customize the way the field is extracted from the event received by addEvent
  protected Double extractFieldFromEvent(Value event) {
    Value extractDef = getProp("extractFieldFromEvent");
    Double ret;

    // A selector in the agent property lets configuration pick one field out of a structured
    // event. Any other property value, or no property, falls back to the double value of the whole
    // event.
    if (extractDef.isDistinct() && extractDef instanceof Selector) {
      ret = extractDef.evaluate(event).doubleValue();
    } else {
      ret = defaultExtractFieldFromEvent(event);
    }
    return ret;
  }

  protected Value computeUpdatedStats(Value event) {
    // The event is folded into the aggregators before evaluate reads their current results.
    this.computer.receive(event);
    return this.computer.evaluate();
  }

  public void didStart() {
    info("(SummaryStatsPatch) " + nodeUri() + ": didStart");
    this.computer = new OnlineComputer<>(5);
    // All five aggregators read the same extracted number, and each is labelled with the name
    // passed to as.
    computer.addAggr(Aggrs.min(OnlineAggr.structuredBuilder()
        .target(this::extractFieldFromEvent)
        .as("min")));
    computer.addAggr(Aggrs.max(OnlineAggr.structuredBuilder()
        .target(this::extractFieldFromEvent)
        .as("max")));
    computer.addAggr(Aggrs.avg(OnlineAggr.structuredBuilder()
        .target(this::extractFieldFromEvent)
        .as("avg")));
    computer.addAggr(Aggrs.variance(OnlineAggr.structuredBuilder()
        .target(this::extractFieldFromEvent)
        .as("variance")));
    computer.addAggr(Aggrs.sampleVariance(OnlineAggr.structuredBuilder()
        .target(this::extractFieldFromEvent)
        .as("sampleVariance")));
  }

}
