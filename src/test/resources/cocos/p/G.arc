package p;
component G<T>[int n] { port in T x; }
