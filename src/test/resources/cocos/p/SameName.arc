package p;
component SameName { port in String x; component Sub x; }
