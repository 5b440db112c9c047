package p;
component TwoInner {
  port in Integer i, out Integer o;
  component Inner { port in Integer a; }
  component Inner { port in Integer b; }
  connect i -> o;
}
