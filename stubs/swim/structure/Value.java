// Stands in for the agent runtime's Value: absent, a number or a record.
package swim.structure;

import java.util.LinkedHashMap;

public class Value {
  public static final Value ABSENT = new Value(null);
  public final Double number;
  public final LinkedHashMap<String, Value> record = new LinkedHashMap<>();
  public Value(Double number) { this.number = number; }
  public double doubleValue() { return number; }
  public boolean isDistinct() { return this != ABSENT; }
  public Value evaluate(Value scope) { return this; }
  public String toString() { return number != null ? number.toString() : record.toString(); }
}
