/*
 * Builds, once when the class loads, a fixed set of type entries for the nine Java primitive
 * keywords (void included) and 35 java.lang types, and hands them out through static lookups so
 * that all callers share the same instances. Primitive entries carry their keyword as name and
 * state FULL, and their serialize does nothing. The java.lang entries carry the qualified name and
 * state QUALIFIED, but they are looked up by simple name. The static initializer fills five
 * collections from these entries: primitives by name, numeric primitives as a list, every entry by
 * lookup name, a list of the java.lang entries, and the qualified names of the wrapper types plus
 * String. The two-argument lookups return the shared entry when the dimension is zero or less, and
 * otherwise a new array entry that is stored nowhere.
 */
package mc.umlp.arcd.ets;

import interfaces2.STEntryState;
import interfaces2.helper.SerializedSTEntries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.umlp.arcd.ets.entries.ArcdTypeEntry;

/**
 * Klasse zum Speichern aller immer gleichen Standardtypen.
 * 
 */
public final class BasicTypeCreator {

	//basic types fields
	private static final ArcdTypeEntry INT_TYPE;
	/**
	 * Each primitive field is assigned exactly once in the static block and holds the one shared
	 * entry for its keyword, returned by its getter and by the lookups.
	 */
	private static final ArcdTypeEntry LONG_TYPE;
	private static final ArcdTypeEntry SHORT_TYPE;
	private static final ArcdTypeEntry BYTE_TYPE;
	private static final ArcdTypeEntry BOOLEAN_TYPE;
	/**
	 * void is treated as a basic type, so getBasicType("void") finds it and getAllBasicTypes
	 * includes it; it is left out of the numeric list.
	 */
	private static final ArcdTypeEntry VOID_TYPE;
	/**
	 * char is a basic type but is not added to ALL_NUMERIC_TYPES, so getAllNumericTypes never
	 * contains it.
	 */
	private static final ArcdTypeEntry CHAR_TYPE;
	private static final ArcdTypeEntry FLOAT_TYPE;
	private static final ArcdTypeEntry DOUBLE_TYPE;
	
	//types from java.lang (including interfaces) fields
	private static final ArcdTypeEntry abstractStringBuilderObjectType;
	/**
	 * Each java.lang field holds one shared entry named with the full "java.lang." prefix; the
	 * static block stores it in ALL_TYPES under the simple name without the prefix.
	 */
	private static final ArcdTypeEntry booleanObjectType;
	private static final ArcdTypeEntry byteObjectType;
	private static final ArcdTypeEntry characterObjectType;
	private static final ArcdTypeEntry charSequenceObjectType;
	private static final ArcdTypeEntry classObjectType;
	private static final ArcdTypeEntry classLoaderObjectType;
	private static final ArcdTypeEntry cloneableObjectType;
	private static final ArcdTypeEntry comparableObjectType;
	private static final ArcdTypeEntry compilerObjectType;
	private static final ArcdTypeEntry deprecatedObjectType;
	private static final ArcdTypeEntry doubleObjectType;
	private static final ArcdTypeEntry enumObjectType;
	private static final ArcdTypeEntry exceptionType;
	private static final ArcdTypeEntry floatObjectType;
	private static final ArcdTypeEntry integerObjectType;
	private static final ArcdTypeEntry iterableObjectType;
	private static final ArcdTypeEntry longObjectType;
	private static final ArcdTypeEntry mathObjectType;
	private static final ArcdTypeEntry numberObjectType;
	private static final ArcdTypeEntry objectObjectType;
	private static final ArcdTypeEntry overrideObjectType;
	private static final ArcdTypeEntry processObjectType;
	private static final ArcdTypeEntry readableObjectType;
	private static final ArcdTypeEntry runnableObjectType;
	private static final ArcdTypeEntry shortObjectType;
	private static final ArcdTypeEntry shutdownObjectType;
	/**
	 * String is the one non-wrapper type whose qualified name also goes into
	 * ALL_BASIC_OBJECT_TYPES.
	 */
	private static final ArcdTypeEntry stringObjectType;
	private static final ArcdTypeEntry stringBufferObjectType;
	private static final ArcdTypeEntry stringBuilderObjectType;
	private static final ArcdTypeEntry suppressWarningsObjectType;
	private static final ArcdTypeEntry systemObjectType;
	private static final ArcdTypeEntry threadObjectType;
	private static final ArcdTypeEntry throwableObjectType;
	private static final ArcdTypeEntry voidObjectType;
	
	//common helper fields
	private static final Map<String, ArcdTypeEntry> ALL_BASIC_TYPES;
	/**
	 * Holds qualified strings such as "java.lang.Integer" rather than simple names, so only the
	 * qualified form counts as a basic object type.
	 */
	private static final Set<String> ALL_BASIC_OBJECT_TYPES;
	/**
	 * Six entries in the order int, long, short, byte, float, double; boolean, char and void are
	 * not included.
	 */
	private static final List<ArcdTypeEntry> ALL_NUMERIC_TYPES;
	/**
	 * Filled in creation order with all 35 java.lang entries.
	 */
	private static final List<ArcdTypeEntry> JAVA_LANG_TYPES;
	/**
	 * Keys are the primitive keywords ("int") and the simple java.lang names ("String"); no key
	 * has the "java.lang." prefix, so a qualified name finds nothing here.
	 */
	private static final Map<String, ArcdTypeEntry> ALL_TYPES;
	static {
		// The primitives are anonymous subclasses with an empty serialize, so serializing them
		// writes nothing. The java.lang entries below are plain ArcdTypeEntry objects
		// and keep the inherited serialize.
		INT_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		INT_TYPE.setName("int");
		// Every entry built in this class passes itself as the second argument to setEntryState,
		// including the array entries created on lookup.
		INT_TYPE.setEntryState(STEntryState.FULL, INT_TYPE);

		LONG_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		LONG_TYPE.setName("long");
		LONG_TYPE.setEntryState(STEntryState.FULL, LONG_TYPE);

		SHORT_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		SHORT_TYPE.setName("short");
		SHORT_TYPE.setEntryState(STEntryState.FULL, SHORT_TYPE);

		BYTE_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		BYTE_TYPE.setName("byte");
		BYTE_TYPE.setEntryState(STEntryState.FULL, BYTE_TYPE);

		BOOLEAN_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		BOOLEAN_TYPE.setName("boolean");
		BOOLEAN_TYPE.setEntryState(STEntryState.FULL, BOOLEAN_TYPE);

		VOID_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		VOID_TYPE.setName("void");
		VOID_TYPE.setEntryState(STEntryState.FULL, VOID_TYPE);

		CHAR_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		CHAR_TYPE.setName("char");
		CHAR_TYPE.setEntryState(STEntryState.FULL, CHAR_TYPE);

		FLOAT_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		FLOAT_TYPE.setName("float");
		FLOAT_TYPE.setEntryState(STEntryState.FULL, FLOAT_TYPE);
		DOUBLE_TYPE = new ArcdTypeEntry(){
			public void serialize(final SerializedSTEntries e) {} 
		};
		DOUBLE_TYPE.setName("double");
		DOUBLE_TYPE.setEntryState(STEntryState.FULL, DOUBLE_TYPE);
		
		//initialisiere die Hilfsmengen
		ALL_BASIC_TYPES = new HashMap<String, ArcdTypeEntry>();
		// Keys come from getName(), so these puts must follow the setName calls above; the result
		// is nine keys, "int" through "double".
		ALL_BASIC_TYPES.put(BasicTypeCreator.INT_TYPE.getName(), BasicTypeCreator.INT_TYPE);
		ALL_BASIC_TYPES.put(BasicTypeCreator.LONG_TYPE.getName(), BasicTypeCreator.LONG_TYPE);
		ALL_BASIC_TYPES.put(BasicTypeCreator.SHORT_TYPE.getName(), BasicTypeCreator.SHORT_TYPE);
		ALL_BASIC_TYPES.put(BasicTypeCreator.BYTE_TYPE.getName(), BasicTypeCreator.BYTE_TYPE);
		ALL_BASIC_TYPES.put(BasicTypeCreator.BOOLEAN_TYPE.getName(), BasicTypeCreator.BOOLEAN_TYPE);
		ALL_BASIC_TYPES.put(BasicTypeCreator.VOID_TYPE.getName(), BasicTypeCreator.VOID_TYPE);
		ALL_BASIC_TYPES.put(BasicTypeCreator.CHAR_TYPE.getName(), BasicTypeCreator.CHAR_TYPE);
		ALL_BASIC_TYPES.put(BasicTypeCreator.FLOAT_TYPE.getName(), BasicTypeCreator.FLOAT_TYPE);
		ALL_BASIC_TYPES.put(BasicTypeCreator.DOUBLE_TYPE.getName(), BasicTypeCreator.DOUBLE_TYPE);
		
		// Insertion order here is the order getAllNumericTypes hands back.
		ALL_NUMERIC_TYPES = new ArrayList<ArcdTypeEntry>();
		ALL_NUMERIC_TYPES.add(BasicTypeCreator.INT_TYPE);
		ALL_NUMERIC_TYPES.add(BasicTypeCreator.LONG_TYPE);
		ALL_NUMERIC_TYPES.add(BasicTypeCreator.SHORT_TYPE);
		ALL_NUMERIC_TYPES.add(BasicTypeCreator.BYTE_TYPE);
		ALL_NUMERIC_TYPES.add(BasicTypeCreator.FLOAT_TYPE);
		ALL_NUMERIC_TYPES.add(BasicTypeCreator.DOUBLE_TYPE);

		// Same nine primitives as ALL_BASIC_TYPES; byte is inserted before short, which has no
		// effect on a HashMap.
		ALL_TYPES = new HashMap<String, ArcdTypeEntry>();
		ALL_TYPES.put(BasicTypeCreator.INT_TYPE.getName(), BasicTypeCreator.INT_TYPE);
		ALL_TYPES.put(BasicTypeCreator.LONG_TYPE.getName(), BasicTypeCreator.LONG_TYPE);
		ALL_TYPES.put(BasicTypeCreator.BYTE_TYPE.getName(), BasicTypeCreator.BYTE_TYPE);
		ALL_TYPES.put(BasicTypeCreator.SHORT_TYPE.getName(), BasicTypeCreator.SHORT_TYPE);
		ALL_TYPES.put(BasicTypeCreator.BOOLEAN_TYPE.getName(), BasicTypeCreator.BOOLEAN_TYPE);
		ALL_TYPES.put(BasicTypeCreator.VOID_TYPE.getName(), BasicTypeCreator.VOID_TYPE);
		ALL_TYPES.put(BasicTypeCreator.CHAR_TYPE.getName(), BasicTypeCreator.CHAR_TYPE);
		ALL_TYPES.put(BasicTypeCreator.FLOAT_TYPE.getName(), BasicTypeCreator.FLOAT_TYPE);
		ALL_TYPES.put(BasicTypeCreator.DOUBLE_TYPE.getName(), BasicTypeCreator.DOUBLE_TYPE);
		
		//Typgenerierung und Pflege der Hilfsobjekte für java.lang.*-Typen
		JAVA_LANG_TYPES = new ArrayList<ArcdTypeEntry>();
		// Every java.lang entry follows the same four steps: set the qualified name, mark it
		// QUALIFIED, append it to JAVA_LANG_TYPES, and put it in ALL_TYPES under the simple name.
		// For example, getType("AbstractStringBuilder") returns an entry named
		// "java.lang.AbstractStringBuilder".
		abstractStringBuilderObjectType = new ArcdTypeEntry();
		abstractStringBuilderObjectType.setName("java.lang.AbstractStringBuilder");
		abstractStringBuilderObjectType.setEntryState(STEntryState.QUALIFIED, abstractStringBuilderObjectType);
		JAVA_LANG_TYPES.add(abstractStringBuilderObjectType);
		ALL_TYPES.put("AbstractStringBuilder", abstractStringBuilderObjectType);
		
		booleanObjectType = new ArcdTypeEntry();
		booleanObjectType.setName("java.lang.Boolean");
		booleanObjectType.setEntryState(STEntryState.QUALIFIED, booleanObjectType);
		JAVA_LANG_TYPES.add(booleanObjectType);
		ALL_TYPES.put("Boolean", booleanObjectType);
		
		byteObjectType = new ArcdTypeEntry();
		byteObjectType.setName("java.lang.Byte");
		byteObjectType.setEntryState(STEntryState.QUALIFIED, byteObjectType);
		JAVA_LANG_TYPES.add(byteObjectType);
		ALL_TYPES.put("Byte", byteObjectType);
		
		characterObjectType = new ArcdTypeEntry();
		characterObjectType.setName("java.lang.Character");
		characterObjectType.setEntryState(STEntryState.QUALIFIED, characterObjectType);
		JAVA_LANG_TYPES.add(characterObjectType);
		ALL_TYPES.put("Character", characterObjectType);
		
		charSequenceObjectType = new ArcdTypeEntry();
		charSequenceObjectType.setName("java.lang.CharSequence");
		charSequenceObjectType.setEntryState(STEntryState.QUALIFIED, charSequenceObjectType);
		JAVA_LANG_TYPES.add(charSequenceObjectType);
		ALL_TYPES.put("CharSequence", charSequenceObjectType);
		
		classObjectType = new ArcdTypeEntry();
		classObjectType.setName("java.lang.Class");
		classObjectType.setEntryState(STEntryState.QUALIFIED, classObjectType);
		JAVA_LANG_TYPES.add(classObjectType);
		ALL_TYPES.put("Class", classObjectType);
		
		classLoaderObjectType = new ArcdTypeEntry();
		classLoaderObjectType.setName("java.lang.ClassLoader");
		classLoaderObjectType.setEntryState(STEntryState.QUALIFIED, classLoaderObjectType);
		JAVA_LANG_TYPES.add(classLoaderObjectType);
		ALL_TYPES.put("ClassLoader", classLoaderObjectType);
		
		cloneableObjectType = new ArcdTypeEntry();
		cloneableObjectType.setName("java.lang.Cloneable");
		cloneableObjectType.setEntryState(STEntryState.QUALIFIED, cloneableObjectType);
		JAVA_LANG_TYPES.add(cloneableObjectType);
		ALL_TYPES.put("Cloneable", cloneableObjectType);
		
		comparableObjectType = new ArcdTypeEntry();
		comparableObjectType.setName("java.lang.Comparable");
		comparableObjectType.setEntryState(STEntryState.QUALIFIED, comparableObjectType);
		JAVA_LANG_TYPES.add(comparableObjectType);
		ALL_TYPES.put("Comparable", comparableObjectType);
		
		compilerObjectType = new ArcdTypeEntry();
		compilerObjectType.setName("java.lang.Compiler");
		compilerObjectType.setEntryState(STEntryState.QUALIFIED, compilerObjectType);
		JAVA_LANG_TYPES.add(compilerObjectType);
		ALL_TYPES.put("Compiler", compilerObjectType);
		
		deprecatedObjectType = new ArcdTypeEntry();
		deprecatedObjectType.setName("java.lang.Deprecated");
		deprecatedObjectType.setEntryState(STEntryState.QUALIFIED, deprecatedObjectType);
		JAVA_LANG_TYPES.add(deprecatedObjectType);
		ALL_TYPES.put("Deprecated", deprecatedObjectType);
		
		doubleObjectType = new ArcdTypeEntry();
		doubleObjectType.setName("java.lang.Double");
		doubleObjectType.setEntryState(STEntryState.QUALIFIED, doubleObjectType);
		JAVA_LANG_TYPES.add(doubleObjectType);
		ALL_TYPES.put("Double", doubleObjectType);
		
		enumObjectType = new ArcdTypeEntry();
		enumObjectType.setName("java.lang.Enum");
		enumObjectType.setEntryState(STEntryState.QUALIFIED, enumObjectType);
		JAVA_LANG_TYPES.add(enumObjectType);
		ALL_TYPES.put("Enum", enumObjectType);
		
		exceptionType = new ArcdTypeEntry();
		exceptionType.setName("java.lang.Exception");
		exceptionType.setEntryState(STEntryState.QUALIFIED, exceptionType);
		JAVA_LANG_TYPES.add(exceptionType);
		ALL_TYPES.put("Exception", exceptionType);
		
		floatObjectType = new ArcdTypeEntry();
		floatObjectType.setName("java.lang.Float");
		floatObjectType.setEntryState(STEntryState.QUALIFIED, floatObjectType);
		JAVA_LANG_TYPES.add(floatObjectType);
		ALL_TYPES.put("Float", floatObjectType);
		
		integerObjectType = new ArcdTypeEntry();
		integerObjectType.setName("java.lang.Integer");
		integerObjectType.setEntryState(STEntryState.QUALIFIED, integerObjectType);
		JAVA_LANG_TYPES.add(integerObjectType);
		ALL_TYPES.put("Integer", integerObjectType);
		
		iterableObjectType = new ArcdTypeEntry();
		iterableObjectType.setName("java.lang.Iterable");
		iterableObjectType.setEntryState(STEntryState.QUALIFIED, iterableObjectType);
		JAVA_LANG_TYPES.add(iterableObjectType);
		ALL_TYPES.put("Iterable", iterableObjectType);
		
		longObjectType = new ArcdTypeEntry();
		longObjectType.setName("java.lang.Long");
		longObjectType.setEntryState(STEntryState.QUALIFIED, longObjectType);
		JAVA_LANG_TYPES.add(longObjectType);
		ALL_TYPES.put("Long", longObjectType);
		
		mathObjectType = new ArcdTypeEntry();
		mathObjectType.setName("java.lang.Math");
		mathObjectType.setEntryState(STEntryState.QUALIFIED, mathObjectType);
		JAVA_LANG_TYPES.add(mathObjectType);
		ALL_TYPES.put("Math", mathObjectType);
		
		numberObjectType = new ArcdTypeEntry();
		numberObjectType.setName("java.lang.Number");
		numberObjectType.setEntryState(STEntryState.QUALIFIED, numberObjectType);
		JAVA_LANG_TYPES.add(numberObjectType);
		ALL_TYPES.put("Number", numberObjectType);
		
		objectObjectType = new ArcdTypeEntry();
		objectObjectType.setName("java.lang.Object");
		objectObjectType.setEntryState(STEntryState.QUALIFIED, objectObjectType);
		JAVA_LANG_TYPES.add(objectObjectType);
		ALL_TYPES.put("Object", objectObjectType);
		
		overrideObjectType = new ArcdTypeEntry();
		overrideObjectType.setName("java.lang.Override");
		overrideObjectType.setEntryState(STEntryState.QUALIFIED, overrideObjectType);
		JAVA_LANG_TYPES.add(overrideObjectType);
		ALL_TYPES.put("Override", overrideObjectType);
		
		processObjectType = new ArcdTypeEntry();
		processObjectType.setName("java.lang.Process");
		processObjectType.setEntryState(STEntryState.QUALIFIED, processObjectType);
		JAVA_LANG_TYPES.add(processObjectType);
		ALL_TYPES.put("Process", processObjectType);
		
		readableObjectType = new ArcdTypeEntry();
		readableObjectType.setName("java.lang.Readable");
		readableObjectType.setEntryState(STEntryState.QUALIFIED, readableObjectType);
		JAVA_LANG_TYPES.add(readableObjectType);
		ALL_TYPES.put("Readable", readableObjectType);
		
		runnableObjectType = new ArcdTypeEntry();
		runnableObjectType.setName("java.lang.Runnable");
		runnableObjectType.setEntryState(STEntryState.QUALIFIED, runnableObjectType);
		JAVA_LANG_TYPES.add(runnableObjectType);
		ALL_TYPES.put("Runnable", runnableObjectType);
		
		shortObjectType = new ArcdTypeEntry();
		shortObjectType.setName("java.lang.Short");
		shortObjectType.setEntryState(STEntryState.QUALIFIED, shortObjectType);
		JAVA_LANG_TYPES.add(shortObjectType);
		ALL_TYPES.put("Short", shortObjectType);
		
		shutdownObjectType = new ArcdTypeEntry();
		shutdownObjectType.setName("java.lang.Shutdown");
		shutdownObjectType.setEntryState(STEntryState.QUALIFIED, shutdownObjectType);
		JAVA_LANG_TYPES.add(shutdownObjectType);
		ALL_TYPES.put("Shutdown", shutdownObjectType);
		
		stringObjectType = new ArcdTypeEntry();
		stringObjectType.setName("java.lang.String");
		stringObjectType.setEntryState(STEntryState.QUALIFIED, stringObjectType);
		JAVA_LANG_TYPES.add(stringObjectType);
		ALL_TYPES.put("String", stringObjectType);
		
		stringBufferObjectType = new ArcdTypeEntry();
		stringBufferObjectType.setName("java.lang.StringBuffer");
		stringBufferObjectType.setEntryState(STEntryState.QUALIFIED, stringBufferObjectType);
		JAVA_LANG_TYPES.add(stringBufferObjectType);
		ALL_TYPES.put("StringBuffer", stringBufferObjectType);
		
		stringBuilderObjectType = new ArcdTypeEntry();
		stringBuilderObjectType.setName("java.lang.StringBuilder");
		stringBuilderObjectType.setEntryState(STEntryState.QUALIFIED, stringBuilderObjectType);
		JAVA_LANG_TYPES.add(stringBuilderObjectType);
		ALL_TYPES.put("StringBuilder", stringBuilderObjectType);
		
		suppressWarningsObjectType = new ArcdTypeEntry();
		suppressWarningsObjectType.setName("java.lang.SuppressWarnings");
		suppressWarningsObjectType.setEntryState(STEntryState.QUALIFIED, suppressWarningsObjectType);
		JAVA_LANG_TYPES.add(suppressWarningsObjectType);
		ALL_TYPES.put("SuppressWarnings", suppressWarningsObjectType);
		
		systemObjectType = new ArcdTypeEntry();
		systemObjectType.setName("java.lang.System");
		systemObjectType.setEntryState(STEntryState.QUALIFIED, systemObjectType);
		JAVA_LANG_TYPES.add(systemObjectType);
		ALL_TYPES.put("System", systemObjectType);
		
		threadObjectType = new ArcdTypeEntry();
		threadObjectType.setName("java.lang.Thread");
		threadObjectType.setEntryState(STEntryState.QUALIFIED, threadObjectType);
		JAVA_LANG_TYPES.add(threadObjectType);
		ALL_TYPES.put("Thread", threadObjectType);
		
		throwableObjectType = new ArcdTypeEntry();
		throwableObjectType.setName("java.lang.Throwable");
		throwableObjectType.setEntryState(STEntryState.QUALIFIED, throwableObjectType);
		JAVA_LANG_TYPES.add(throwableObjectType);
		ALL_TYPES.put("Throwable", throwableObjectType);
		
		voidObjectType = new ArcdTypeEntry();
		voidObjectType.setName("java.lang.Void");
		voidObjectType.setEntryState(STEntryState.QUALIFIED, voidObjectType);
		JAVA_LANG_TYPES.add(voidObjectType);
		ALL_TYPES.put("Void", voidObjectType);

		//initialisiere Hilfsmenge für alle _Object_-Typen der Basistypen
		ALL_BASIC_OBJECT_TYPES = new HashSet<String>();
		// The names are read from the java.lang entries created above, so the set holds nine
		// qualified strings: the eight wrappers and "java.lang.String".
		ALL_BASIC_OBJECT_TYPES.add(byteObjectType.getName());
		ALL_BASIC_OBJECT_TYPES.add(shortObjectType.getName());
		ALL_BASIC_OBJECT_TYPES.add(integerObjectType.getName());
		ALL_BASIC_OBJECT_TYPES.add(longObjectType.getName());
		ALL_BASIC_OBJECT_TYPES.add(floatObjectType.getName());
		ALL_BASIC_OBJECT_TYPES.add(doubleObjectType.getName());
		ALL_BASIC_OBJECT_TYPES.add(booleanObjectType.getName());
		ALL_BASIC_OBJECT_TYPES.add(characterObjectType.getName());
		ALL_BASIC_OBJECT_TYPES.add(stringObjectType.getName());
		
	}
	
	/**
	 * Privater Konstruktor, die Klasse wird nicht instanziiert
	 */
	private BasicTypeCreator() {}

	/**
	 * Liefert alle basic-Typen des Java-Modells.
	 * 
	 * @return	Alle im Java-Modell vorhandenen basic-Typen.
	 */
	public static Collection<ArcdTypeEntry> getAllBasicTypes() {
		// Returns the HashMap's values view, not a copy, in no defined order; removing through the
		// view removes from the shared map.
		return BasicTypeCreator.ALL_BASIC_TYPES.values();
	}

	/**
	 * Liefert den int-Typ.
	 * 
	 * @return	int-Typ
	 */
	public static ArcdTypeEntry getIntType() {
		// Each call returns the same shared instance; the long, short and byte getters below work
		// the same way.
		return BasicTypeCreator.INT_TYPE;
	}

	/**
	 * Liefert den long-Typ.
	 * 
	 * @return	long-Typ
	 */
	public static ArcdTypeEntry getLongType() {
		return BasicTypeCreator.LONG_TYPE;
	}

	/**
	 * Liefert den short-Typ.
	 * 
	 * @return	short-Typ
	 */
	public static ArcdTypeEntry getShortType() {
		return BasicTypeCreator.SHORT_TYPE;
	}

	/**
	 * Liefert den byte-Typ.
	 * 
	 * @return	byte-Typ
	 */
	public static ArcdTypeEntry getByteType() {
		return BasicTypeCreator.BYTE_TYPE;
	}

	/**
	 * Liefert eine Liste mit allen numerischen Typen.
	 * 
	 * @return	Liste mit allen numerischen Typen.
	 */
	public static List<ArcdTypeEntry> getAllNumericTypes() {
		// This is the shared static list, not a copy, so a change made through it is seen by every
		// later caller.
		return BasicTypeCreator.ALL_NUMERIC_TYPES;
	}

	/**
	 * Liefert den eindeutigen Basistypen mit dem angegebenen Namen. Es gilt der Namensraum des Java-Modells!
	 * 
	 * @param name	Der Name des gesuchten Typs
	 * @return	Den Basistypen, falls ein Typ mit diesem Namen bereits existiert.<br>null, wenn kein Basistyp mit diesem Namen existiert.
	 */
	public static ArcdTypeEntry getBasicType(final String name) {
		// Only primitive keywords match: "int" gives INT_TYPE, while "Integer",
		// "java.lang.Integer" and null all give null, because ALL_BASIC_TYPES contains no such
		// key.
		return BasicTypeCreator.ALL_BASIC_TYPES.get(name);
	}

	/**
	 * Liefert den eindeutigen Basistypen mit dem angegebenen Namen. Es gilt der Namensraum des Java-Modells!<br>Liefert einen
	 * neuen Arraytypen, falls der <b>arrayDimension</b>-Parameter größer Null ist.
	 * 
	 * @param name	Der Name des gesuchten Typ
	 * @param arrayDimension	Gibt an, welche Dimension der Array hat.<br>0 bedeutet, dass es kein Array ist. 1 oder größer ist die Information für den Array
	 * @return	Den Basistypen, falls ein Typ mit diesem Namen bereits existiert.<br>null, wenn kein Basistyp mit diesem<br>Name existiert.
	 */
	public static ArcdTypeEntry getBasicType(final String name, final int arrayDimension) {
		// An unknown name gives null whatever the dimension, since the array branch needs a
		// non-null base entry.
		ArcdTypeEntry resultEntry = BasicTypeCreator.ALL_BASIC_TYPES.get(name);
		// A dimension of zero or less skips the branch and returns the shared primitive entry, so
		// a negative dimension behaves like 0.
		if(resultEntry != null && arrayDimension > 0) {
			// Each call with a positive dimension creates a fresh entry that is never cached or
			// registered, so two identical calls give two distinct objects; like the primitives,
			// its serialize writes nothing.
			ArcdTypeEntry arrayType = new ArcdTypeEntry(){
				public void serialize(final SerializedSTEntries e) {}
			};
			arrayType.setName(resultEntry.getName());
			// The array entry is always marked FULL, the same state as the primitive it copies.
			arrayType.setEntryState(STEntryState.FULL, arrayType);
			// For example, ("double", 2) gives a new entry named "double" with array dimension 2,
			// ("double", 0) gives DOUBLE_TYPE itself, and ("Double", 1) gives null.
			arrayType.setArrayDimension(arrayDimension);
			resultEntry = arrayType;
		}
		
		return resultEntry;
	}

	/**
	 * Überprüft, ob der angegebene Name für einen der _Object_-Typen der Basistypen steht.
	 * 
	 * @param name	Der zu überprüfende Name.
	 * @return Steht der Name für einen der _Object_-Typen der Basistypen, so wird true geliefert.
	 */
	public static boolean isBasicObjectType(final String name) {
		// Only exact qualified strings match: "java.lang.Integer" and "java.lang.String" return
		// true, while "Integer", "int" and null return false.
		return BasicTypeCreator.ALL_BASIC_OBJECT_TYPES.contains(name);
	}

	/**
	 * Liefert den eindeutigen Type für die angegebene Zeichenkette.
	 * 
	 * @param name	Der Name des gesuchten Typs
	 * @return	Den ArcdTypeEntry für die angegebene Zeichenkette, falls er existiert. Sonst null.
	 */
	public static ArcdTypeEntry getType(final String name) {
		// Unlike getBasicType, this also finds java.lang types, by simple name: "String" gives the
		// entry named "java.lang.String", and "java.lang.String" gives null.
		return BasicTypeCreator.ALL_TYPES.get(name);
	}

	/**
	 * Schaut, ob ein passender Typ für die Zeichenkette existiert. Für einen 0 übergebenen Wert
	 * wird die getType(String) Methode exakt gleich verwendet.
	 * 
	 * @param name	Die Zeichenkette, für die der Typ gesucht werden soll.
	 * @param arrayDimension	Die Arraydimension
	 * @return	Einen eindeutigen Typ für den übergebenen String, falls einer existiert. Dann wird noch die Arraydimension gesetzt. Das Objekt, das zurückgeliefert wird, <b>muss sich nicht im eindeutigen Namensraum befinden!</b> Ansonsten null.
	 */
	public static ArcdTypeEntry getType(final String name, final int arrayDimension) {
		// Stays null only when the lookup below finds nothing, because in that case the else
		// branch assigns the null result.
		ArcdTypeEntry result = null;
		
		// Goes through the one-argument lookup, so the same keys apply: primitive keywords and
		// simple java.lang names.
		ArcdTypeEntry type = BasicTypeCreator.getType(name);
		if(type != null && arrayDimension > 0) {
			// The copy always gets an empty serialize, even when the source is a java.lang entry
			// that keeps the inherited serialize.
			result = new ArcdTypeEntry() {
				public void serialize(final SerializedSTEntries e) {}
			};
			// Copies the stored name, so getType("String", 1) gives an entry named
			// "java.lang.String", not "String".
			result.setName(type.getName());
			// Unlike getBasicType, the copy keeps the source state: FULL for a primitive,
			// QUALIFIED for a java.lang type.
			result.setEntryState(type.getEntryState(), result);
			// For example, ("int", 3) gives a fresh FULL entry named "int" with dimension 3; it is
			// not put into ALL_TYPES.
			result.setArrayDimension(arrayDimension);
		}
		else {
			// Reached when the name is unknown or the dimension is zero or less; the caller then
			// gets null or the shared entry itself, exactly as with getType(name).
			result = type;
		}
		
		return result;
	}
}
