package a.b;

// super component of Top
component Base<T extends Number>[int size, String label] {
  port out T result;
}
