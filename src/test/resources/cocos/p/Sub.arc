package p;
component Sub { port in String x, out String y; }
