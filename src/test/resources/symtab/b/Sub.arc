package b;

component Sub {
  port in Integer x, out Integer y;
}
