package p;
import java.util.List;
component Unused { }
