package p;

// Box is single-in; b and lamp get connectors from i
component Box {
  port in Integer i;
  component Lamp;
  component Missing;
  component B b {
    port in Integer x;
  }
  component D d {
    port in Integer x;
  }
  component E e {
    port in Integer x, in Integer z;
    component F f {
      port in Integer y;
    }
  }
  connect i -> d.x;
}
