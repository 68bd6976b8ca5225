// Stands in for the agent runtime's Selector, of one field.
package swim.structure;

public class Selector extends Value {
  final String field;
  public Selector(String field) { super(null); this.field = field; }
  public Value evaluate(Value scope) { return scope.record.get(field); }
}
