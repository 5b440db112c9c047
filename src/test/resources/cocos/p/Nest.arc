package p;
component Nest<T> { port in java.util.List<java.util.List<T>> x; }
