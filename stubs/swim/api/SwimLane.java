// Stands in for the agent runtime's lane annotation.
package swim.api;

public @interface SwimLane { String value(); }
