package p;
component UseNest {
  port in java.util.List<java.util.List<String>> i;
  component Nest<String> n;
  connect i -> n.x;
}
