package p;
component Gen<T> { }
