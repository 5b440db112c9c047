package p;
component TwoPorts { port in Integer x, out Integer x; }
