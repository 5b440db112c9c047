package p;
component MissingPort {
  port out String o;
  component Sub s, t;
  connect s.nope -> o, t.gone;
}
