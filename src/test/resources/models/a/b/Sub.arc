package a.b;

// generic and configurable subcomponent type of Top
component Sub<K>[int n, String tag] {
  port in K x, out K y;
}
