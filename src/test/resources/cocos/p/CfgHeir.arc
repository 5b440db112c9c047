package p;
component CfgHeir extends G<Integer> { }
