package p;
import p.Sub;
import p.Sub;
component TwoImports { component Sub s; }
