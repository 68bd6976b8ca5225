// Sets which statistic an aggregate reports.
package nstream.adapter.aggr.online;

public class Aggrs {
  /**
   * Each call replaces the result supplier, so the last one applied decides what is reported.
   */
  public static <T> OnlineAggr<T> min(OnlineAggr<T> a) { a.result = () -> a.min; return a; }
  public static <T> OnlineAggr<T> max(OnlineAggr<T> a) { a.result = () -> a.max; return a; }
  public static <T> OnlineAggr<T> avg(OnlineAggr<T> a) { a.result = () -> a.mean; return a; }
  /**
   * Welford sum over count: values 2 and 4 give squares 2, so 1.
   */
  public static <T> OnlineAggr<T> variance(OnlineAggr<T> a) { a.result = () -> a.squares / a.count; return a; }
  /**
   * The same values give 2; a single event gives 0/0, NaN.
   */
  public static <T> OnlineAggr<T> sampleVariance(OnlineAggr<T> a) { a.result = () -> a.squares / (a.count - 1); return a; }
}
