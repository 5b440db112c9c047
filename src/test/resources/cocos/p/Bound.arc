package p;
component Bound<T extends java.util.List<Integer>> {
  port in T<String> a, out java.util.List<String> b, in T c, out java.util.List<Integer> d;
  connect a -> b;
  connect c -> d;
}
