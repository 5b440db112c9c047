/*
 * Holds a symbol-table reference to a type entry, together with an array dimension and an ordered
 * list of nested references used as type arguments. print and toString both render it in source
 * form, for example a List reference with one String argument and dimension 2 becomes
 * "List<String>[][]". The fields marked for serialization are written by the generic serializer in
 * serialize, with the type arguments embedded in this entry rather than stored as separate
 * entries. The entry is FULL from construction, so there is nothing for loadFullVersion to load
 * later.
 */
package mc.umlp.arcd.ets.entries;

import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.IModelloader;
import mc.ets.serialization.STEntrySerializer;

/**
 * Reference to a Type entry.
 * 
 */
public class ArcdTypeReferenceEntry extends STEntry {
	
	/**
	 * Returned by getKind to identify this entry kind.
	 */
	public static final String KIND = "ArcdTypeReferenceEntry";
	
	@STEntrySerializer.Serialized
	private int arrayDimension;
	@STEntrySerializer.Serialized
	private ArcdTypeEntry referencedType;
	@STEntrySerializer.Serialized
	@STEntrySerializer.EmbeddedEntry
	private final List<ArcdTypeReferenceEntry> typeParameters = new ArrayList<ArcdTypeReferenceEntry>();

	protected ArcdTypeReferenceEntry() {
		super("ST_KIND_PUBLIC");
		// Because the entry starts out FULL, loadFullVersion below is left empty.
		setEntryState(STEntryState.FULL, this);
	}

	public void addTypeParameter(final ArcdTypeReferenceEntry param) {
		this.typeParameters.add(param);
	}

	public int getArrayDimension() {
		return this.arrayDimension;
	}
	
	@Override
	public String getKind() {
		return KIND;
	}
	
	@Override
	public String getLanguage() {
		return "ARCD_LANGUAGE_ID";
	}

	public ArcdTypeEntry getType() {
		return this.referencedType;
	}

	public List<ArcdTypeReferenceEntry> getTypeParameters() {
		// Returns the field itself, so changes callers make to the list change this entry's type
		// arguments.
		return this.typeParameters;
	}

	/**
	 * setType must have been called first, since the referenced type's name is read without a null
	 * check.
	 */
	public String print() {
		final StringBuffer sb = new StringBuffer();
		sb.append(getType().getName());
		if (!getTypeParameters().isEmpty()) {
			sb.append("<");
			String sep="";
			for (final ArcdTypeReferenceEntry typeParam : getTypeParameters()) {
				// The separator starts empty and becomes ", " after the first argument, so commas
				// appear only between arguments.
				sb.append(sep); sep=", ";
				sb.append(typeParam.print());
			}
			sb.append(">");
		}
		if (getArrayDimension() != 0) {
			// Appends one "[]" per dimension; a zero or negative dimension appends nothing.
			for (int i = 0; i < getArrayDimension(); i++) {
				sb.append("[]");
			}
		}
		return sb.toString();
	}
	

	
	/**
	 * Prints the type parameters
	 * @return
	 */
	public String printTypeParameters() {
		// Produces the same argument text print does, without the type name or brackets, and an
		// empty string when there are no type arguments.
		final StringBuilder sb = new StringBuilder();
		if (!getTypeParameters().isEmpty()) {
			sb.append("<");
			String sep="";
			for (final ArcdTypeReferenceEntry typeParam : getTypeParameters()) {
				sb.append(sep); sep=", ";
				sb.append(typeParam.print());
			}
			sb.append(">");
		}
		return sb.toString();
	}

	public void setArrayDimension(final int arrayDimension) {
		this.arrayDimension = arrayDimension;

	}

	public void setType(final ArcdTypeEntry referencedType) {
		this.referencedType = referencedType;
	}

	@Override
	public String getName() {
		// Only the referenced type's name; type arguments and array brackets are left out.
		return getType().getName();
	}

	public void serialize(SerializedSTEntries entries) {
		// Writes every field annotated as serialized, with typeParameters nested inside this
		// entry.
		STEntrySerializer.serialize(this, entries);
	}

	@Override
	public void loadFullVersion(IModelloader loader,
			Collection<STEntryDeserializer> d)
			throws EntryLoadingErrorException {
	}
	
	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append(getType().getName());
		if (!getTypeParameters().isEmpty()) {
			sb.append("<");
			String sep="";
			for (ArcdTypeReferenceEntry par : getTypeParameters()) {
				sb.append(sep); sep=", ";
				// Nested arguments are rendered through toString rather than print, though both
				// produce the same text.
				sb.append(par.toString());
			}
			sb.append(">");
		}
		for (int i=0;i<getArrayDimension();i++)
			sb.append("[]");
		
		return sb.toString();
	}
}
