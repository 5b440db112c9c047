package p;
component lower { }
