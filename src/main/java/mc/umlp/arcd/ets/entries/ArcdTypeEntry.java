/*
 * Symbol-table entry describing a type: its fields, type parameters, interfaces, superclass, array
 * dimension and the interface, enum, class and generic flags, all marked for STEntrySerializer.
 * Most accessors first ask getBestKnownVersion, and when another entry comes back they read from
 * it or also write to it, so both entries carry the same values. print and toString build readable
 * text. getChildren exposes the fields and the superclass as child entries.
 */
package mc.umlp.arcd.ets.entries;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.Glass;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.IModelloader;
import mc.ets.serialization.STEntrySerializer;

public class ArcdTypeEntry extends AbstractSTEntry<ArcdTypeEntry> {
	
	/**
	 * getKind returns this constant, so every instance that doesn't override getKind reports this
	 * kind.
	 */
	public static final String KIND = "ArcdTypeEntry";
	
	public ArcdTypeEntry() {
		// Type entries load with ST_KIND_PUBLIC by default.
		super("ST_KIND_PUBLIC");
	}
	
	@STEntrySerializer.Serialized
	@STEntrySerializer.EmbeddedEntry
	private final List<ArcdFieldEntry> fields = new ArrayList<ArcdFieldEntry>();
	
	@STEntrySerializer.Serialized
	@STEntrySerializer.EmbeddedEntry
	private final List<ArcdTypeReferenceEntry> typeParameters = new ArrayList<ArcdTypeReferenceEntry>();
	
	@STEntrySerializer.Serialized
	private int arrayDimension = 0;
	
	public int getArrayDimension() {
		return this.arrayDimension;
	}
	
	public void setArrayDimension(int arrayDimension) {
		// Setters write the best-known version first and then this entry, so either entry reads
		// the new value afterwards.
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.setArrayDimension(arrayDimension);
		this.arrayDimension = arrayDimension;
	}
	
	@STEntrySerializer.Serialized
	@STEntrySerializer.EmbeddedEntry
	private ArcdTypeReferenceEntry superClass;
	
	public ArcdTypeReferenceEntry getSuperClass() {
		// When the best-known version differs, only its value is read and this entry's own field
		// is left unread.
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			return bestKnown.getSuperClass();
		return this.superClass;
	}

	public void setSuperClass(ArcdTypeReferenceEntry superClass) {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.setSuperClass(superClass);
		this.superClass = superClass;
	}
	
	@STEntrySerializer.Serialized
	@STEntrySerializer.EmbeddedEntry
	private final List<ArcdTypeReferenceEntry> interfaces = new ArrayList<ArcdTypeReferenceEntry>();
	
	@STEntrySerializer.Serialized
	private boolean isInterface = false;
	
	public boolean isInterface() {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			return bestKnown.isInterface();
		return this.isInterface;
	}

	public void setInterface(boolean isInterface) {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.setInterface(isInterface);
		this.isInterface = isInterface;
	}
	
	@STEntrySerializer.Serialized
	private boolean isEnum = false;

	public boolean isEnum() {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			return bestKnown.isEnum();
		return this.isEnum;
	}

	public void setEnum(boolean isEnum) {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.setEnum(isEnum);
		this.isEnum = isEnum;
	}
	
	@STEntrySerializer.Serialized
	private boolean isClass = false;
	
	public boolean isClass() {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			return bestKnown.isClass();
		return this.isClass;
	}

	public void setClass(boolean isClass) {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.setClass(isClass);
		this.isClass = isClass;
	}
	
	@STEntrySerializer.Serialized
	private boolean isGeneric = false;
	
	public boolean isGeneric() {
		return this.isGeneric;
	}

	public void setGeneric(boolean isGeneric) {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.setGeneric(isGeneric);
		this.isGeneric = isGeneric;
	}
	
	@Override
	public String toString() {
		// Same layout as the base toString, but with a space before the parenthesised state.
		StringBuffer sb = new StringBuffer();
		sb.append(getKind());
		sb.append(" ");
		sb.append(getName());
		sb.append(" (");
		sb.append(getEntryState());
		sb.append(")");
		sb.append("[");
		sb.append(hashCode());
		sb.append("]");
		return sb.toString();
	}

	@Override
	public String getLanguage() {
		return "ARCD_LANGUAGE_ID";
	}

	public void addField(ArcdFieldEntry f) {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.addField(f);
		fields.add(f);
	}

	public List<ArcdFieldEntry> getFields() {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			return bestKnown.getFields();
		return fields;
	}
	
	public void addInterface(ArcdTypeReferenceEntry i) {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			bestKnown.addInterface(i);
		interfaces.add(i);
	}

	public List<ArcdTypeReferenceEntry> getInterfaces() {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this)
			return bestKnown.getInterfaces();
		return interfaces;
	}

	public Collection<ArcdFieldEntry> getFields(String kind) {
		// Filtering by kind is left to Glass.look over the full list from getFields, so it follows
		// the best-known version.
		return Glass.look(kind, getFields());
	}

	public void addTypeParameter(ArcdTypeReferenceEntry typeParameterEntry) {
		typeParameters.add(typeParameterEntry);
	}
	
	public List<ArcdTypeReferenceEntry> getTypeParameters() {
		return this.typeParameters;
	}
	

	public Collection<ArcdTypeReferenceEntry> getTypeParameter(String kind) {
		// Glass.look filters this entry's own type-parameter list by the given kind.
		return Glass.look(kind, getTypeParameters());
	}

	@Override
	public String getKind() {
		return KIND;
	}

	@Override
	public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> deserializers) throws EntryLoadingErrorException {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this) {
			bestKnown.loadFullVersion(loader, deserializers);
			this.setEntryState(STEntryState.FULL, bestKnown);
		}
	}
	
	/**
	 * A new list is built on each call with all fields first, then the superclass reference if one
	 * is set. Interfaces and type parameters are not included.
	 */
	public List<ISTEntry> getChildren() {
		ArcdTypeEntry bestKnown = getBestKnownVersion();
		if(bestKnown != this) {
			return bestKnown.getChildren();
		}
		
		java.util.List<ISTEntry> children = new ArrayList<ISTEntry>();
		children.addAll(getFields());
		ArcdTypeReferenceEntry superC = getSuperClass();
		if(superC != null)
			children.add(superC);
		return children;
	}
	
	/**
	 * Lists the adapted entry kinds of the best-known version: kinds A and B give " (A, B)", and
	 * no kinds give " ()". sep is empty only before the first kind, so no comma comes first.
	 */
	public String printAdaptedEntryKinds() {
		StringBuilder ret = new StringBuilder();
		ret.append(" (");
		String sep = "";
		for (String adapter : getBestKnownVersion().getAllAdaptedEntryKinds()) {
			ret.append(sep);
			sep = ", ";
			ret.append(adapter);
		}
		ret.append(")");	
		return ret.toString();
	}
	
	/**
	 * Example: name Map, parameters that print as K and V, and dimension 1 give Map<K, V>[].
	 * Without parameters no angle brackets are written.
	 */
	public String print() {
		StringBuffer sb = new StringBuffer();
		sb.append(getName());
		if(!getTypeParameters().isEmpty()) {
			sb.append("<");
			String sep = "";
			for (ArcdTypeReferenceEntry typeParam : getTypeParameters()) {
				sb.append(sep); sep = ", ";
				sb.append(typeParam.print());
			}
			sb.append(">");
		}
		if(getArrayDimension() != 0) {
			for(int i = 0; i < getArrayDimension(); i++)
				sb.append("[]");
		}
			
		return sb.toString();
	}

	
}
