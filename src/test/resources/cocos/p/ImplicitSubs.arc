package p;
component ImplicitSubs { component Sub; component Sub s2; }
