package p;
component CycB extends CycA { }
