package p;
component BadInstance {
  component G g;
  component Sub<Integer>(1) t;
}
