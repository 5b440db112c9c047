package p;

// the type of m names no model
component Unknown {
  port in Integer i;
  component Missing m;
  connect i -> m.x;
}
