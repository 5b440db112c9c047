// Stand-in for the symbol-table framework's pair helper (outside code).
package interfaces2.helper;

/**
 * Two values.
 */
public class Pair<A, B> {

  private A first;

  private B second;

  public A getFirst() {
    return first;
  }

  public void setFirst(A first) {
    this.first = first;
  }

  public B getSecond() {
    return second;
  }

  public void setSecond(B second) {
    this.second = second;
  }
}
