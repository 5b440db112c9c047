package p;
component ImplicitPorts { port in Integer, in Integer j; }
