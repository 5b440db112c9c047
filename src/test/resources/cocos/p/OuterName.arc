package p;
component OuterName o { }
