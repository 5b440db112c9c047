package p;
component Incompatible {
  port in Integer i;
  component Sub s;
  connect i -> s.x;
}
