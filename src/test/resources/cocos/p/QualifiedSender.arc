package p;
component QualifiedSender {
  port out String o;
  component Sub s [t.y -> o];
}
