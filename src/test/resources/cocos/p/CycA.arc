package p;
component CycA extends CycB { }
