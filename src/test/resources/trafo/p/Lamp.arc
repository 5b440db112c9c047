package p;

component Lamp {
  port in Integer on;
}
