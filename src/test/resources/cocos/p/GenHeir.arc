package p;
component GenHeir extends Gen { }
