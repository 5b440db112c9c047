package mc.umlp.arcd.ets.check.coco;

import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Defines methods to test for type compatibility.
 */
public interface IPortCompatibilityChecker {

	/**
	 * Returns a port where each generic type was replaced with the type used
	 * in the given component reference.
	 * 
	 * @param port
	 * @param componentReference
	 * @return the port with replaced generic types
	 */
	public abstract PortEntry replaceGenericByUsedTypes(PortEntry port,
			ComponentReferenceEntry componentReference);

	/**
	 * Replaces the generic types of the super class of a type parameter by the
	 * given type argument.
	 * 
	 * @param typeParameter
	 * @param superClass
	 * @param typeArgument
	 */
	public abstract void replaceGenericTypes(ArcdTypeEntry typeParameter, ArcdTypeReferenceEntry superClass,
			ArcdTypeReferenceEntry typeArgument);

	/**
	 * Returns true if one of the types is compatible to the other and false otherwise.
	 * 
	 * @param typeReference
	 * @param otherTypeReference
	 * @return true if the types match
	 */
	public abstract boolean doTypesMatch(ArcdTypeReferenceEntry typeReference,
			ArcdTypeReferenceEntry otherTypeReference);

	/**
	 * Returns true if the types of both ports are compatible and false otherwise.
	 * 
	 * @param sourcePort
	 * @param targetPort
	 * @return true if the port types match
	 */
	public abstract boolean doPortTypesMatch(PortEntry sourcePort,
			PortEntry targetPort);

}
