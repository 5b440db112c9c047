package p;
component InnerHeir {
  component Inner extends InnerHeir { }
}
