package a;

// subcomponent types that no model defines
component Orphan {
  component Missing m;
  component x.Missing n;
}
