package a;

import b.Sub;

component Top extends Base {
  port in Integer i;
  component Sub s;
  connect i -> s.x;
}
