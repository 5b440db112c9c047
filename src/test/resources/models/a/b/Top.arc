/*
 * Top: one of every construct of the language.
 */
package a.b;

import java.util.List;
import java.lang.*;

version "1.0";

// a stereotype, a type parameter, configuration parameters and a super component
<<deploy, owner="ops">> component Top<T extends Number>[int size, String label] extends Base<T> {

  port
    in Integer data,
    out List<List<T>> batches, // nested type arguments closing with ">>"
    in Boolean;                // unnamed port, known as "boolean"

  // type arguments, arguments, two instances, simple connectors
  component Sub<Integer>(size * 2 + 1, label) s1 [y -> s2.x], s2;

  component Base<Integer>(1, "u"); // unnamed subcomponent, known as "base"

  component Inner inner {
    port in Integer a, out Integer b;
  }

  connect data -> s1.x, inner.a;
}
