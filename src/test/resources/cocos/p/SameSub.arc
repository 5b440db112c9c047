package p;
component SameSub {
  component Sub s;
  connect s.y -> s.x;
}
